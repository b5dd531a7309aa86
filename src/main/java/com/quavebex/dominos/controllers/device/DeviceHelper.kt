package com.quavebex.dominos.controllers.device

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.database.a_2
import com.google.firebase.database.c_2
import com.google.firebase.messaging.FirebaseMessaging
import config.AppConfig
import listeners.ListenerError
import listeners.ValueListener
import logging.Logger
import prefs.SharedPrefsController

class DeviceHelper {

    /**
     * Reads versioning/prod/android or versioning/dev/android, depending on the build environment.
     */
    fun checkForcedUpdate(sharedPrefsController: SharedPrefsController, function: () -> Unit) {
        val path =
            "versioning/${if (AppConfig.instance.isProduction()) "prod" else "dev"}/android"
        c_2.b().e(path).b(
            VersionCheckListener(
                sharedPrefsController,
                function
            )
        )
    }

    fun requestReview(
        activity: Activity,
        sharedPrefsController: SharedPrefsController?,
        function: (() -> Unit)? = null
    ) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        // The callback runs once the review attempt ends, whether or not the flow could be
        // launched.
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
        // The callback is only invoked on success; a failed token fetch calls nothing.
        FirebaseMessaging.getInstance().token
            .addOnSuccessListener {
                function(it)
            }
            .addOnCompleteListener {
                it.isSuccessful
            }
    }

    companion object

    class VersionCheckListener(
        private val sharedPrefs: SharedPrefsController,
        private val function: () -> Unit
    ) : ValueListener {

        // A remote version above 15 forces an update, exactly 15 clears the stored one
        override fun onDataChange(snapshot: a_2) {
            // A missing or non-Long value counts as 0 and changes nothing; values below 15 leave
            // the stored version as it is.
            if (((snapshot.c() as? Long) ?: 0L) > 15L) {
                sharedPrefs.setForceUpdateVersion((snapshot.c() as? Long) ?: 0L)
                function.invoke()
            } else if (((snapshot.c() as? Long) ?: 0L) == 15L) {
                sharedPrefs.remove("force_update_version")
            }
        }

        override fun onCancelled(error: ListenerError) {
            Logger.instance.error(error.message)
        }
    }
}
