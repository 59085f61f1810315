/*
 * Navigation drawer content: a column of rows, each pairing a route's icon with its title. The
 * list order is the order on screen, and each row's tap handler first navigates and then closes,
 * so the drawer shuts after the navigation has been requested.
 */
package com.bramevik.renataanimalhealthapp.ui.component.nav

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bramevik.common_ui.component.Spacer8DPW
import com.bramevik.common_ui.component.TextView14_W500
import com.bramevik.routing.Routing

/**
 * The drawer's entries, one per destination that takes no argument. A tap navigates there and
 * then calls close.
 */
@Composable
fun DrawerBody(navController: NavController, close: () -> Unit) {
    val items = listOf(
        Routing.HomeScreen to Icons.Default.Home,
        Routing.SearchScreen to Icons.Default.Search,
        Routing.InquiryScreen to Icons.Default.Email,
    )
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        // clickable comes before padding in the row's modifier, so the whole padded row, not just
        // its content, takes the tap.
        items.forEach { (routing, icon) ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // launchSingleTop stops a tap on the entry for the screen already on top
                        // from stacking a second copy of it.
                        navController.navigate(routing.routeName) { launchSingleTop = true }
                        close()
                    }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title beside the icon labels the row, so the icon gets no content
                // description.
                Icon(icon, contentDescription = null, tint = MaterialTheme.colorScheme.scrim)
                Spacer8DPW()
                TextView14_W500(text = routing.title)
            }
        }
    }
}
