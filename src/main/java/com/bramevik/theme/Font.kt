/*
 * Wraps three bundled font resources as single-font FontFamily values for use in text styles.
 */
package com.bramevik.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

val fonts_noto = FontFamily(Font(R.font.noto_sanse_bengali))
val fonts_ballo = FontFamily(Font(R.font.ballo_da))
val fonts_noto_serif = FontFamily(Font(R.font.noto_regular))
