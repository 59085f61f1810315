/*
 * Draws the app's orange top bar with rounded bottom corners on every route except the login
 * screen. The current route comes from the NavController's back stack as Compose state, so the bar
 * appears or disappears on recomposition after each navigation. Clicks on the account icon go to
 * the caller's callback.
 */
package com.bramevik.renataanimalhealthapp.ui.component.nav

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState
import com.bramevik.routing.Routing
import com.bramevik.theme.orange

/**
 * The opt-in covers the experimental Material3 top bar API used below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavTopBar(navController: NavController, onNavigationIconClick: () -> Unit) {
    // Delegating with `by` makes this composable recompose whenever the top back stack entry
    // changes.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    // This is a plain string compared to the login route name, so only an exact match hides the
    // bar.
    val currentRoute = currentBackStackEntry?.destination?.route
    // The top bar is hidden until a route is known and on the login screen
    if (currentRoute != null && currentRoute != Routing.LoginScreen.routeName) {
        // The clip rounds only the bottom corners by 24dp, keeping the top edge flush, and trims
        // the orange container to that shape.
        TopAppBar(
            title = { Text(text = "test title") },
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomEnd = 24.dp,
                        bottomStart = 24.dp
                    )
                ),
            navigationIcon =
            {
                IconButton(
                    onClick = onNavigationIconClick,
                    content = {
                        Image(
                            painter = painterResource(id = com.bramevik.icons.R.drawable.account_circle),
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                            modifier = Modifier.size(32.dp)
                        )
                    }
                )
            },
            colors = androidx.compose.material3.TopAppBarDefaults.smallTopAppBarColors(
                containerColor = orange
            )
        )
    }
}
