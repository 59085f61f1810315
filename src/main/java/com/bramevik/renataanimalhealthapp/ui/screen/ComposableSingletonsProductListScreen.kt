/*
 * Keeps one composable lambda with an empty body, so invoking it draws nothing.
 */
package com.bramevik.renataanimalhealthapp.ui.screen

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProductListScreen {
  internal val `lambda-1`: @Composable () -> Unit = @Composable {
  }
}
