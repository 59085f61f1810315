/*
 * Holds one composable lambda that shows DropdownItem over five sample entries inside a padded
 * column, with a divider below it. The selection sits in remembered mutable state, seeded from the
 * first entry and handed straight to DropdownItem.
 */
package com.bramevik.common_ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bramevik.theme.gray_bg

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsDropdownItemKt {
    internal val `lambda-1` =
        @Composable {
            // All five entries are the same string, so any selection yields the same text.
            val contractProcurementList =
                listOf(
                    "Contract Procurement",
                    "Contract Procurement",
                    "Contract Procurement",
                    "Contract Procurement",
                    "Contract Procurement",
                )

            // remember keeps this state object across recompositions, so the selection does not
            // reset to entry 0 on each redraw.
            val valueOfContractProcurement =
                remember {
                    mutableStateOf(contractProcurementList[0])
                }

            // Padding comes before background, so the primary colour fills only the area inside
            // the 16 dp inset.
            Column(
                modifier =
                    Modifier
                        .wrapContentHeight()
                        .padding(16.dp)
                        .background(MaterialTheme.colorScheme.primary),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Passes the MutableState holder itself rather than its current value.
                DropdownItem(
                    contractProcurementList,
                    valueOfContractProcurement,
                    placeholder = "Select",
                )
                Divider(color = gray_bg)
            }
        }
}
