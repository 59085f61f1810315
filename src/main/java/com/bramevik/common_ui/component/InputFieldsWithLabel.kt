/*
 * Builds labelled form inputs, each stacking a small label above an input in a full-width column
 * aligned to the top and start. TextFieldWithLabel puts a BasicTextField under the label, while
 * SpinnerWithLabel adds an 8 dp spacer and then a DropdownItem. Both take a MutableState<String>
 * from the caller and pass it on, so the caller owns the value.
 */
package com.bramevik.common_ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

@Composable
fun TextFieldWithLabel(
    modifier: Modifier = Modifier,
    label: String,
    text: MutableState<String>,
    keyboardType: KeyboardType = KeyboardType.Text,
    maxLine: Int = 1,
    height: Int = 30,
    placeholder: String = "",
    readOnly: Boolean = false
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextView12_W500(
            text = label,
        )

        // Forwards every input setting unchanged, including the caller's text state as inputValue.
        BasicTextField(
            modifier = modifier,
            inputValue = text,
            inputType = keyboardType,
            maxLine = maxLine,
            height = height,
            placeholder = placeholder,
            readOnly = readOnly
        )

    }
}
@Composable
fun SpinnerWithLabel(
    modifier: Modifier = Modifier,
    title: String?,
    list: List<String>?,
    currentValue: MutableState<String>,
    placeholder: String = "",
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null title gives an empty label, yet the spacer below still takes room.
        TextView12_W500(
            text = title ?: "",
        )
        Spacer8DPH()
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Comparing to true treats a null list like an empty one: either way no dropdown
                // is drawn, leaving only the label and spacer.
                if (list?.isNotEmpty() == true) {
                    DropdownItem(
                        list = list,
                        currentValue = currentValue,
                        placeholder = placeholder,
                    )
                }
            }
        }
    }
}
