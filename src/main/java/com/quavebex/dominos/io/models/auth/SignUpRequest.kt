/*
 * Carries the sign-up form between screens as a Parcelable and to the server as JSON. Parceling
 * writes the eight text fields as one string array and the gdpr map as a serializable HashMap. The
 * parcel constructor reads them back in that same order.
 */
package com.quavebex.dominos.io.models.auth

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A new account: the sign-up form's fields, the consents given (gdpr) and a referral code. */
class SignUpRequest() : Parcelable {
    @SerializedName("firstName") var firstName: String? = null
    @SerializedName("lastName") var lastName: String? = null
    @SerializedName("email") var email: String? = null
    @SerializedName("contactPhone") var contactPhone: String? = null
    @SerializedName("countryCode") var countryCode: String? = null
    @SerializedName("password") var password: String? = null
    @SerializedName("confirmPassword") var confirmPassword: String? = null
    @SerializedName("referralCode") var referralCode: String? = null
    @SerializedName("gdpr") var gdpr: MutableMap<String, Boolean>? = null

    /**
     * Indices 0 to 7 follow the order of the array written in writeToParcel, so a new text field
     * must be added at the same position in both places.
     */
    private constructor(parcel: Parcel) : this() {
        val texts = parcel.createStringArray()!!
        firstName = texts[0]; lastName = texts[1]; email = texts[2]; contactPhone = texts[3]
        countryCode = texts[4]; password = texts[5]; confirmPassword = texts[6]; referralCode = texts[7]
        @Suppress("UNCHECKED_CAST")
        gdpr = parcel.readSerializable() as MutableMap<String, Boolean>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(
            arrayOf(firstName, lastName, email, contactPhone, countryCode, password, confirmPassword, referralCode)
        )
        // The map is copied into a HashMap because a MutableMap is not necessarily Serializable. A
        // null gdpr is written as null and read back as null.
        parcel.writeSerializable(gdpr?.let { HashMap(it) })
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SignUpRequest> {
        override fun createFromParcel(parcel: Parcel) = SignUpRequest(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SignUpRequest>(size)
    }
}
