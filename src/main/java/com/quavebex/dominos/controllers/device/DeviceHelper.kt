/*
 * Wraps device-level Firebase and Play services behind callbacks that run asynchronously when each
 * task finishes. checkForcedUpdate reads one value from a database path chosen by the production
 * flag and hands it to VersionCheckListener. That listener may store the version in preferences
 * and call back. requestReview runs the in-app review flow and calls back whether or not the flow
 * started. fetchFcmToken passes the messaging token to its callback only on success.
 */
package com.quavebex.dominos.controllers.device

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.messaging.FirebaseMessaging
import config.AppConfig
import logging.Logger
import preferences.AppPreferences

class DeviceHelper {

    fun checkForcedUpdate(prefs: AppPreferences, function: () -> Unit) {
        // For example, a production build reads "versioning/prod/android" and any other build
        // reads "versioning/dev/android".
        val path =
            "versioning/${if (AppConfig.instance.isProduction()) "prod" else "dev"}/android"
        // A single-value listener reads the node once and gets no later changes.
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(
            VersionCheckListener(
                prefs,
                function
            )
        )
    }

    fun requestReview(
        activity: Activity,
        prefs: AppPreferences?,
        function: (() -> Unit)? = null
    ) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The callback runs on both branches, so callers go on however the request ends; it does
        // not show whether the user left a review.
        request.addOnCompleteListener { value ->
            if (value.isSuccessful) {
                val reviewInfo = value.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener {
                    function?.invoke()
                }
            } else {
                function?.invoke()
            }
        }
    }

    fun fetchFcmToken(context: Context, function: (String) -> Unit) {
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener {
                // The callback runs only on success; on failure it is never called.
                function(it)
            }
            .addOnCompleteListener {
                it.isSuccessful
            }
    }

    class VersionCheckListener(
        private val prefs: AppPreferences,
        private val function: () -> Unit
    ) : ValueEventListener {

        // A remote version above 15 forces an update, exactly 15 clears the stored one
        override fun onDataChange(snapshot: DataSnapshot) {
            // A value that is not a Long counts as 0. For example, 16 is stored and triggers the
            // callback, 15 removes the stored key, and 14 or a missing value does nothing.
            if (((snapshot.value as? Long) ?: 0L) > 15L) {
                prefs.setForceUpdateVersion((snapshot.value as? Long) ?: 0L)
                function.invoke()
            } else if (((snapshot.value as? Long) ?: 0L) == 15L) {
                prefs.remove("force_update_version")
            }
        }

        /**
         * A cancelled read is only logged, and the callback is not called.
         */
        override fun onCancelled(error: DatabaseError) {
            Logger.instance.error(error.message)
        }
    }
}
