/*
 * Holds a single composable lambda, made once when the object loads, that draws a fixed paragraph
 * with TextView14_W400 in its default styling.
 */
package com.bramevik.common_ui.component

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:backing-property-naming")
internal object ComposableSingletonsExpandableCardKt {
    /**
     * internal keeps it inside this module, and every read of this val returns the same lambda
     * instance.
     */
    internal val `lambda-1` =
        @Composable {
            // A single long paragraph is held in an object val, so this lambda and its text are
            // created once and reused by every caller.
            TextView14_W400(
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Etiam eu turpis molestie, dictum est a, mattis tellus. Sed dignissim, metus nec fringilla accumsan, risus sem sollicitudin lacus, ut interdum tellus elit sed risus. Maecenas eget condimentum velit, sit amet feugiat lectus. Class aptent taciti sociosqu ad litora torquent per conubia nostra, per inceptos himenaeos. Praesent auctor purus luctus enim egestas, ac scelerisque ante pulvinar. Donec ut rhoncus ex. Suspendisse ac rhoncus nisl, eu tempor urna. Curabitur vel bibendum lorem. Morbi convallis convallis diam sit amet lacinia. Aliquam in elementum tellus.",
            )
        }
}
