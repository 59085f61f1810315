/*
 * Keeps one composable lambda, created once with the object, that renders ProductDetailsScreen.
 */
package com.bramevik.renataanimalhealthapp.ui.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController

internal object ComposableSingletonsProductDetailsScreen {
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
    val context = LocalContext.current
    // Each run builds a new NavController from the current Context, without remember.
    ProductDetailsScreen(NavController(context))
  }
}
