/*
 * Small UI helpers: a short toast, and the year from a calendar in the device's default time zone
 * and locale, as digits.
 */
package com.bramevik.utils

import android.content.Context
import android.widget.Toast
import java.util.Calendar

object AppUtils {

    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * The current year, for the copyright footer.
     */
    fun currentDate(): String = Calendar.getInstance().get(Calendar.YEAR).toString()
}
