/*
 * Holds invoice details and the server's answer to listing or changing them. An Invoice parcels
 * itself as one JSON string made by Gson, so every field, isSelected included, crosses the parcel.
 * A new field therefore needs no parcel code.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.quavebex.dominos.io.models._base.BaseResponse

/** A company's details to print on the order's invoice. */
class Invoice : Parcelable {
    var invoiceId: String? = null
    var companyName: String? = null
    var vatNumber: String? = null
    var taxOffice: String? = null
    var street: String? = null
    var city: String? = null
    var isSelected = false

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Invoice> {
        /**
         * Reads back the single string that writeToParcel wrote, and Gson builds a new Invoice
         * from it.
         */
        override fun createFromParcel(parcel: Parcel): Invoice = Gson().fromJson(parcel.readString(), Invoice::class.java)
        override fun newArray(size: Int) = arrayOfNulls<Invoice>(size)
    }
}

/** The user's invoices, after a change with its [invoiceStatus]. */
class InvoiceResponse : BaseResponse() {
    val invoices: List<Invoice>? = null
    val invoiceStatus: InvoiceStatus? = null
}

class InvoiceStatus {
    val type: InvoiceStatusType? = null
    /**
     * This is nullable, so an answer that leaves it out stays null rather than false.
     */
    val success: Boolean? = null
}

enum class InvoiceStatusType { ADD, EDIT, DELETE }
