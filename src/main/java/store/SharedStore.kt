package store

// SKELETON: its owner replaces this.
class SharedStore
