package storage

/** Data the repositories keep on the device between screens; none is kept yet. */
class LocalStorage
