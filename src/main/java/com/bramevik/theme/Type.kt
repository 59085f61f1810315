/*
 * Defines the app's Material 3 type scale, with every style in one font family. Headline and title
 * styles share the sizes 16, 14 and 12sp and differ only in weight, W500 against W700. Body styles
 * step down through 14, 12 and 10sp at W400.
 */
package com.bramevik.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Roles not passed here, such as the display styles and labelMedium, keep the Material 3 defaults.
 * bodyLarge and bodySmall leave letterSpacing unspecified, and labelLarge is the only style with
 * an explicit lineHeight.
 */
val Typography = Typography(
  headlineLarge = TextStyle(
      fontFamily = fonts_noto,
      fontSize = 16.sp,
      fontWeight = FontWeight.W500,
      letterSpacing = 0.5.sp
    ),

  headlineMedium = TextStyle(
      fontFamily = fonts_noto,
      fontSize = 14.sp,
      fontWeight = FontWeight.W500,
      letterSpacing = 0.5.sp
    ),
    headlineSmall = TextStyle(
      fontFamily = fonts_noto,
      fontSize = 12.sp,
      fontWeight = FontWeight.W500,
      letterSpacing = 0.5.sp
    ),

  titleLarge = TextStyle(
      fontFamily = fonts_noto,
      fontSize = 16.sp,
      fontWeight = FontWeight.W700,
      letterSpacing = 0.5.sp

    ),
  titleMedium = TextStyle(
      fontFamily = fonts_noto,
      fontSize = 14.sp,
      fontWeight = FontWeight.W700,
      letterSpacing = 0.5.sp
    ),
    titleSmall = TextStyle(
      fontFamily = fonts_noto,
      fontSize = 12.sp,
      fontWeight = FontWeight.W700,
      letterSpacing = 0.5.sp
    ),

  bodyLarge = TextStyle(
      fontFamily = fonts_noto,
      fontSize = 14.sp,
      fontWeight = FontWeight.W400
    ),
  bodyMedium = TextStyle(
      fontFamily = fonts_noto,
      fontSize = 12.sp,
      fontWeight = FontWeight.W400,
      letterSpacing = 0.1.sp
    ),
        bodySmall = TextStyle(
          fontFamily = fonts_noto,
          fontSize = 10.sp,
          fontWeight = FontWeight.W400
        ),

  labelLarge = TextStyle(
      fontFamily = fonts_noto,
      fontSize = 12.sp,
      fontWeight = FontWeight.W500,
      letterSpacing = 0.5.sp,
      lineHeight = 16.sp
    )
)
