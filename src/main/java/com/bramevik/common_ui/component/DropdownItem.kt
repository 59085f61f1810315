/*
 * A full-width dropdown selector that shows the caller's current value, or a gray placeholder,
 * next to an expand icon. Tapping the row opens a menu with one entry per string, and picking one
 * writes it into the caller's MutableState and closes the menu. Whether the menu is open is held
 * locally, so only the selected value reaches the caller.
 */
package com.bramevik.common_ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.bramevik.theme.RenataAnimalTheme
import com.bramevik.theme.gray_bg
import com.bramevik.theme.light_background
import com.bramevik.theme.text_gray

/**
 * An empty string in currentValue means nothing is selected; the caller reads the choice back from
 * the same state object it passed in.
 */
@Composable
fun DropdownItem(
    list: List<String>,
    currentValue: MutableState<String>,
    color: Color = MaterialTheme.colorScheme.tertiary,
    backgroundColor: Color = MaterialTheme.colorScheme.primary,
    placeholder: String = ""
) {
    // Remembered so the open or closed state survives recomposition, while staying hidden from the
    // caller.
    val expanded = remember { mutableStateOf(false) }
    Surface(modifier = Modifier.fillMaxWidth(), color = light_background) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(light_background),
                contentAlignment = Alignment.TopStart
            ) {
                // Tapping anywhere on the row toggles the menu, so a second tap closes it. With
                // placeholder "Choose" and an empty value, the text reads "Choose" in text_gray;
                // after picking "Cat" it reads "Cat" in color. With an empty placeholder the value
                // is shown as is, even when empty.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { expanded.value = !expanded.value }
                        .align(Alignment.Center),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Placeholder is shown in gray until a value has been selected
                    TextView14_W400(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(5f),
                        text = if (placeholder.isEmpty() || currentValue.value != "") currentValue.value else placeholder,
                        color = if (placeholder.isNotEmpty() && currentValue.value == "") text_gray else color
                    )
                    // No content description is given, so accessibility services treat the icon as
                    // decorative.
                    Icon(
                        imageVector = Icons.Filled.ExpandMore,
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterVertically),
                        tint = text_gray
                    )
                    // The menu is declared inside the Row and so is anchored to it. Dismissing it
                    // by tapping outside closes it without changing the selection.
                    DropdownMenu(
                        expanded = expanded.value,
                        onDismissRequest = { expanded.value = false }
                    ) {
                        // Entries follow the list order. An empty list opens an empty menu, and
                        // duplicate strings give identical entries that set the same value.
                        list.forEach { selectedOption ->
                            DropdownMenuItem(
                                modifier = Modifier
                                    .background(light_background),
                                onClick = {
                                    currentValue.value = selectedOption
                                    expanded.value = false
                                }

                            ){
                                TextView14_W400(text = selectedOption)
                            }
                        }
                    }
                }
            }
            // A thin line drawn under the field, outside the clickable row.
            Divider(color = gray_bg)
        }
    }
}

@Composable
@Preview
private fun DropDownPreview() {
    // The theme wrapper has no content, so this preview renders nothing from the dropdown.
    RenataAnimalTheme {
    }
}
