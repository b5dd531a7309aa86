/*
 * STAND-IN for the Firebase Realtime Database client, which is not served and whose server can't
 * be reached: an in-memory tree of values under slash-separated paths, with the calls the app makes.
 */
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    private val values = mutableMapOf<String, Any?>()

    fun getReference(path: String) = DatabaseReference(values, path.trim('/'))

    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance() = instance
    }
}

class DatabaseReference internal constructor(
    private val values: MutableMap<String, Any?>,
    private val path: String
) {
    fun setValue(value: Any?) {
        values[path] = value
    }

    /** Hands the value now at this path to [listener], once. */
    fun addListenerForSingleValueEvent(listener: ValueEventListener) {
        listener.onDataChange(DataSnapshot(values[path]))
    }
}

class DataSnapshot internal constructor(val value: Any?)

class DatabaseError(val message: String)

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}
