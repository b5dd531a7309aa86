package com.quavebex.dominos.ui.base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.quavebex.dominos.ui.main.dialog.ConfirmDialog
import com.quavebex.dominos.ui.main.dialog.InfoDialog
import com.quavebex.dominos.ui.main.dialog.LinkMessageDialog

/**
 * Shows messages as the app's dialogs, laid over the current screen; back or the dialog's button
 * closes them.
 */
class MessageDisplay(private val activity: FragmentActivity, @IdRes private val containerId: Int) {

    fun showMessage(message: String) {
        show(InfoDialog().apply { arguments = Bundle().apply { putString("message", message) } }, INFO)
    }

    fun showConfirm(message: String?, listener: ConfirmDialog.Listener) {
        val dialog = ConfirmDialog(false, listener)
        ConfirmDialog.newInstance(message ?: "", dialog)
        show(dialog, CONFIRM)
    }

    /** A message with a phone link; its button copies the number. */
    fun showLinkMessage(message: String) {
        val dialog = LinkMessageDialog()
        LinkMessageDialog.newInstance(message, dialog)
        show(dialog, LINK)
    }

    private fun show(dialog: DialogFragment, tag: String) {
        val fragments = activity.supportFragmentManager
        val entry = fragments.beginTransaction()
            .add(containerId, dialog, tag)
            .addToBackStack(tag)
            .commit()
        // A dialog closed by its own button (removed, not popped) takes its back-stack entry along.
        dialog.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            val top = fragments.backStackEntryCount - 1
            if (event == Lifecycle.Event.ON_STOP && !fragments.isStateSaved && top >= 0 &&
                fragments.getBackStackEntryAt(top).id == entry
            ) fragments.popBackStack()
        })
    }

    companion object {
        const val INFO = "info"
        const val CONFIRM = "confirm"
        const val LINK = "link"
    }
}
