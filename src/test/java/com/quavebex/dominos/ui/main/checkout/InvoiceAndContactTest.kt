/*
 * Checkout tests of the invoice list and the contact details, each starting from one large
 * margherita. They drive the invoice switch, the invoice form and the contact form through their
 * views. They then check both what the screen shows and what the basket store or the server's
 * account holds. The basket's invoice id follows the ticked box, and deleting the ticked invoice
 * leaves it null.
 */
package com.quavebex.dominos.ui.main.checkout

import android.view.View
import android.widget.CheckBox
import com.dominos.northcy.R
import com.quavebex.dominos.ui.main.activity.MainActivity
import com.quavebex.dominos.ui.main.checkoutUserInfo.CheckoutEditUserInfoFragment
import com.quavebex.dominos.ui.main.invoice.InvoiceAddEditFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InvoiceAndContactTest : CheckoutTestCase() {

    /**
     * Rows read company, newline, VAT number, so a prefix match on the company finds the box.
     * first throws if the row is not bound yet.
     */
    private fun MainActivity.invoiceBox(company: String) =
        views(checkout(this)!!.binding!!.invoice.recyclerView).first { it is CheckBox && it.text.startsWith(company) } as CheckBox

    /**
     * Null once the form has closed, which the tests take as the sign that a save or delete
     * finished.
     */
    private fun MainActivity.form() = screen<InvoiceAddEditFragment>("invoice")

    @Test
    fun anInvoiceIsAddedSelectedAndDeleted() {
        val activity = openCheckout(line("margherita", option = "large"))
        checkout(activity)!!.binding!!.invoice.switchToggle.performClick()
        // With a single saved invoice, turning invoices on both lists that invoice and ticks it.
        // The basket then carries its id.
        waitFor("the only invoice, chosen") { activity.shows("Smith Ltd\nCY10000001L") && activity.invoiceBox("Smith Ltd").isChecked }
        assertEquals("i1", basketStore.basket.invoiceId)

        activity.tap("New invoice")
        waitFor("form") { activity.form()?.view != null }
        activity.form()!!.binding!!.run {
            invoiceCompanyEdt.setText("Ben Co")
            invoiceVatEdt.setText("CY20000002B")
            root.findViewById<View>(R.id.saveButton).performClick()
        }
        // Saving closes the form and lists both invoices. The new one is not ticked, and the
        // basket keeps the first.
        waitFor("two invoices") { activity.form() == null && activity.shows("Ben Co\nCY20000002B", "Smith Ltd\nCY10000001L") }
        assertTrue("the basket's invoice", activity.invoiceBox("Smith Ltd").isChecked)
        // The basket's id changes as soon as the box is tapped. The other box unticks only after
        // the list redraws, hence the wait that follows.
        activity.invoiceBox("Ben Co").performClick()
        assertEquals("i2", basketStore.basket.invoiceId)
        waitFor("one ticked") { !activity.invoiceBox("Smith Ltd").isChecked }

        // The row's edit control is taken to be the first view beside the checkbox that has a
        // click listener.
        views(activity.invoiceBox("Ben Co").parent as View).first { it !is CheckBox && it.hasOnClickListeners() }.performClick()
        waitFor("edit form") { activity.form()?.binding?.invoiceCompanyEdt?.text?.toString() == "Ben Co" }
        activity.form()!!.requireView().findViewById<View>(R.id.deleteButton).performClick()
        waitFor("deleted") { activity.form() == null && !activity.texts().contains("Ben Co\nCY20000002B") }
        // Deleting the invoice the basket used leaves the basket with no invoice, not with the
        // remaining one.
        assertEquals(null, basketStore.basket.invoiceId)
    }

    @Test
    fun anInvoiceWithoutItsCompanyIsNotSaved() {
        val activity = openCheckout(line("margherita", option = "large"))
        checkout(activity)!!.binding!!.invoice.switchToggle.performClick()
        waitFor("invoices") { activity.shows("Smith Ltd\nCY10000001L") }
        activity.tap("New invoice")
        waitFor("form") { activity.form()?.view != null }
        // Saving with the company left empty must show the failure message. Only the message is
        // checked.
        activity.form()!!.requireView().findViewById<View>(R.id.saveButton).performClick()
        waitFor("message") { activity.shows("The invoice details could not be saved.") }
    }

    @Test
    fun editedContactDetailsAreSavedAndShown() {
        val activity = openCheckout(line("margherita", option = "large"), carryOut = true)
        waitFor("contact") { activity.shows("Anna Smith, 99123456") }
        activity.tap("Anna Smith, 99123456")
        // A lambda, so each call looks the form up again. It returns null after the save.
        val form = { activity.screen<CheckoutEditUserInfoFragment>("userInfo") }
        waitFor("form") { form()?.binding?.phoneEdt?.text?.toString() == "99123456" }
        form()!!.binding!!.run {
            fnameEdt.setText("Annie")
            phoneEdt.setText("99777888")
            root.findViewById<View>(R.id.saveButton).performClick()
        }
        waitFor("saved") { form() == null && activity.shows("Annie Smith, 99777888") }
        // The new phone must reach the account record on the server, not only the screen.
        assertEquals("99777888", server.auth.accounts["anna@example.com"]!!["phone"].asString)
    }
}
