/*
 * Defines the app palette as top-level Compose Color values written as ARGB hex literals, where
 * the first byte is alpha.
 */
package com.bramevik.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val pink = Color(0xFFFF9F9F)
val Purple40 = Color(0xFF6650a4)
val PurpleGrey40 = Color(0xFF625b71)
val Pink40 = Color(0xFF7D5260)

val text_dark = Color(0xFF121212)
val text_light = Color(0xFFFFFFFF)
val text_heading = Color(0xFF222222)
val text_color = Color(0xFF3C3C3C)
val text_gray = Color(0xFF808080)
val light_background=Color(0xFFFFFFFF)
val dark_background = Color(0xFF3C3C40)
val light_blue =  Color(0xFFF1FBFF)
val card_yellow =   Color(0xFFFFF7D1)
val light_green = (Color(0xFFD6F7DF))
val brand_color =   Color(0xFFEE2677)
val lime_green =  Color(
    0xFF45B649
)
val lime = (Color(0xFFDCE35B))
val lime_light =  Color(
    0xFFB9E4BB
)
val shadow_color =   Color(0xFFE3EDF7)
/**
 * Alpha byte 0x14 is 20 of 255, about 8% opaque black, which makes a faint overlay.
 */
val shadow_color_gray = Color(0x14000000)
val green_color =  (Color(0xFF27AE60))
val green_primary = Color(0xFF6FCF97)
val green_light =  Color(
    0xFF6BC208
)
/**
 * Holds the same value as green_primary, but changing one does not change the other.
 */
val green_inactive = Color(0xFF6FCF97)
val blue =    Color(0xFF007AFF)
val blue_bg = (Color(0xFFD3E8FF))
val gray_bg =   Color(0xFFDBDADD)

val background =   Color(0xFFFFFFFF)
val off_white =   Color(0xFFEBEBEB)
val grayCardColor = Color(0xFFF1F1F1)
val grayRowColor = Color(0xFFF4F7F5)
val icon_gray = (Color(
    0xFF8A8A8E
))


val surface_bg = Color(
    0xFFF2F2F7
)


val orange = Color(0xFFF68B1F)

val orange_light =Color(0xFFFED9AC)

/**
 * Not the same as shadow_color, which is the default tint used by drawColoredShadow.
 */
val shadowColor = Color(0XFFC7C7C7)
