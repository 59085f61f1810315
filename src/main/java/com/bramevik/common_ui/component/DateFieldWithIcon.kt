/*
 * Renders a labelled date row with the title, then the chosen date beside a calendar icon, then a
 * divider. The date lives in a local selectedDate state, which starts from the caller's
 * MutableState or from today's date, and every recomposition copies it back into the caller's
 * state. Tapping the row sets the datePickerDialog flag, and that flag goes with selectedDate to
 * DateTimeUtils.DatePickerDialog, so the picker and the displayed text share one state object.
 */
package com.bramevik.common_ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bramevik.theme.RenataAnimalTheme
import com.bramevik.theme.gray_bg
import com.bramevik.theme.green_light
import com.bramevik.utils.DateTimeUtils

@Composable
fun DateFieldWithIcon(
    title: String,
    date: MutableState<String>,
) {
    val context = LocalContext.current
    val datePickerDialog = remember { mutableStateOf(false) }
    // Starts at the caller's date, or at today's date formatted "dd MMM yyyy" when it is empty.
    val selectedDate = remember {
        mutableStateOf(date.value.ifEmpty { DateTimeUtils.getCurrentDateTime("dd MMM yyyy") })
    }
    // dialogState holds selectedDate itself, not its string, so dialogState.value is the same
    // state object the picker receives as its first argument.
    val dialogState = remember { mutableStateOf(selectedDate) }

    // Keep the caller's state in sync with the picked date
    date.value = selectedDate.value
    DateTimeUtils.DatePickerDialog(
        selectedDate,
        dialogState.value,
        datePickerDialog,
        context
    )
    TextView12_W500(text = title)
    Spacer8DPH()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { datePickerDialog.value = true },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // Reads date.value, which the assignment above has just set equal to selectedDate.value in
        // this same composition.
        TextView14_W400(text = date.value)
        Icon(
            imageVector = Icons.Filled.CalendarMonth,
            contentDescription = "contentDescription",
            modifier = Modifier.padding(bottom = 4.dp),
            tint = green_light,
        )
    }
    Divider(color = gray_bg, thickness = 1.dp)

}

@Preview(showBackground = true)
@Composable
fun DateFieldWithIconPreview() {
    RenataAnimalTheme {
        // An empty date here takes the ifEmpty branch, so the preview shows today's date.
        DateFieldWithIcon(
            title = "",
            date = remember { mutableStateOf("") },
        )
    }
}
