/*
 * Date helpers: one formats the current moment with a pattern in the device's locale; the other
 * bridges Compose state to Android's DatePickerDialog, so showing, picking and closing are all
 * driven by MutableState values.
 */
package com.bramevik.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateTimeUtils {

    fun getCurrentDateTime(pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    /**
     * Shows Android's date picker while showDialog is true, opened on the date dialogState holds.
     * The picked date is written to selectedDate as "dd MMM yyyy", and closing the picker clears
     * showDialog.
     */
    @Composable
    fun DatePickerDialog(
        selectedDate: MutableState<String>,
        dialogState: MutableState<String>,
        showDialog: MutableState<Boolean>,
        context: Context
    ) {
        if (showDialog.value) {
            // Keyed on Unit, the effect shows the dialog once for each time showDialog turns true
            // and disposes when it turns false or the composable leaves.
            DisposableEffect(Unit) {
                val format = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
                val calendar = Calendar.getInstance()
                format.parse(dialogState.value)?.let { calendar.time = it }
                // Both Calendar and the picker count months from 0, so picking 5 March 2024 passes
                // month 2 and, in an English locale, writes "05 Mar 2024".
                val dialog = android.app.DatePickerDialog(
                    context,
                    { _, year, month, dayOfMonth ->
                        calendar.set(year, month, dayOfMonth)
                        selectedDate.value = format.format(calendar.time)
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                dialog.setOnDismissListener { showDialog.value = false }
                dialog.show()
                onDispose { dialog.dismiss() }
            }
        }
    }
}
