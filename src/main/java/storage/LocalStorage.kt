package storage

// SKELETON: its owner replaces this.
class LocalStorage
