/*
 * Carries the inquiry form fields that Moshi writes under matching JSON names and checks them in a
 * fixed order before use.
 */
package com.bramevik.renataanimalhealthapp.model.inquiry

import android.util.Patterns
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostInquiryModel(
    @Json(name = "name") var name: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "subject") var subject: String? = null,
    @Json(name = "details") var details: String? = null
){
    /**
     * Returns only the first failing rule, so branch order picks the message; an empty email and
     * empty name yield the email message.
     */
    fun isValid(): Validation {
        return when {
            // Each !! throws NullPointerException on a null field, so every field must be set
            // first.
            email!!.isEmpty() -> {
                Validation(false, "Email can't be empty")
            }
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> {
                Validation(false, "Please enter valid email")
            }
            name!!.isEmpty() -> {
                Validation(false, "User Name can't be empty")
            }
            phone!!.isEmpty() -> {
                Validation(false, "Phone can't be empty")
            }
            // Fails only on an exact placeholder match; an empty subject passes.
            subject!! == "Select from list" -> {
                Validation(false, "Please Select Subject")
            }
            details!!.isEmpty() -> {
                Validation(false, "Details can't be empty")
            }
            else -> {
                Validation(true)
            }
        }
    }
}
