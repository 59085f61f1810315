/*
 * Holds one composable lambda that draws CustomButtonComponent at a fixed 150 by 40 dp size, with
 * a placeholder drawable and an empty trailing lambda.
 */
package com.bramevik.common_ui.component

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bramevik.resource.R

@Suppress("ktlint:standard:backing-property-naming")
object ComposableSingletonsCustomButtonComponentKt {
    internal val `lambda-1` =
        @Composable {
            CustomButtonComponent(
                modifier =
                    Modifier
                        .width(
                            150.dp,
                        ).height(40.dp),
                title = "\u09b8\u0982\u09b0\u0995\u09cd\u09b7\u09a3 \u0995\u09b0\u09c1\u09a8",
                imageId = R.drawable.placeholder,
            ) {}
        }
}
