/*
 * Wraps content in the app's Material 3 theme. It picks one of two fixed color schemes by the
 * darkTheme flag, restyles the hosting window's system bars after composition, and supplies the
 * Typography from Type.kt plus a ripple indication to the content. Both schemes are built once at
 * file level and shared by every call.
 */
package com.bramevik.theme

import android.app.Activity
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.ripple
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.core.view.ViewCompat

/**
 * Same role assignments as LightColorScheme, except that onSurface is not set, so it keeps the
 * darkColorScheme default.
 */
private val DarkColorScheme = darkColorScheme(

        primary = light_background,
        secondary = text_gray,
        tertiary = text_dark,
        background = light_background,
        onPrimary = light_blue,
        onSecondary = brand_color,
        onBackground = gray_bg,
        primaryContainer = card_yellow,
        onPrimaryContainer = blue_bg,
        inversePrimary = light_green,
        scrim = orange,
        onTertiary = text_gray,
        secondaryContainer = dark_background,
        surface = pink
)

private val LightColorScheme = lightColorScheme(

        primary = light_background,
        secondary = text_gray,
        tertiary = text_dark,
        background = light_background,
        onPrimary = light_blue,
        onSecondary = brand_color,
        onBackground = gray_bg,
        primaryContainer = card_yellow,
        onPrimaryContainer = blue_bg,
        inversePrimary = light_green,
        scrim = orange,
        onTertiary = text_gray,
        secondaryContainer = dark_background,
        surface = pink,
        onSurface = off_white

)

@Composable
fun RenataAnimalTheme(
  darkTheme: Boolean = isSystemInDarkTheme(),
  dynamicColor: Boolean = true,
  content: @Composable () -> Unit
) {
  // Because every role assigned in both schemes is identical, the flag only changes onSurface and
  // the roles neither scheme sets.
  val colorScheme = if (darkTheme) {
    DarkColorScheme
  } else {
    LightColorScheme
  }
  val view = LocalView.current
  // isInEditMode is true in layout previews, where there is no real Activity window, so the bar
  // styling is skipped there.
  if (!view.isInEditMode) {
    // SideEffect runs after every successful composition, so the bar styling is reapplied on each
    // recomposition.
    SideEffect {
      val window = (view.context as Activity).window
      // The status bar is orange in both modes, and light-appearance bars are always requested, so
      // the system draws dark bar icons.
      window.statusBarColor = orange.toArgb()
      ViewCompat.getWindowInsetsController(view)?.isAppearanceLightStatusBars = true
      ViewCompat.getWindowInsetsController(view)?.isAppearanceLightNavigationBars = true
    }
  }

  MaterialTheme(
    colorScheme = colorScheme,
    typography = Typography
  ) {
    // material3 1.2.1 provides a legacy ripple as LocalIndication, which clickable refuses.
    CompositionLocalProvider(LocalIndication provides ripple(), content = content)
  }
}
