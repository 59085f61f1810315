/*
 * Hosts the app's single Compose UI. The activity applies the theme and shows MainScreenView,
 * which keeps a navigation controller and a drawer-visibility flag across recompositions and hands
 * both to MainScreen. MainScreen wraps a NavHost in a Scaffold whose top bar and drawer both drive
 * that controller. Each destination writes the shared flag when it is composed, and the top bar
 * reads it, so the bar appears on the home screen and disappears on every other route. Drawer
 * opening and closing run as coroutines in the composition's scope.
 */
package com.bramevik.renataanimalhealthapp

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.bramevik.cachemanager.CacheManager
import com.bramevik.renataanimalhealthapp.ui.component.nav.DrawerBody
import com.bramevik.renataanimalhealthapp.ui.component.nav.NavTopBar
import com.bramevik.renataanimalhealthapp.ui.screen.HomeScreen
import com.bramevik.renataanimalhealthapp.ui.screen.InquiryScreen
import com.bramevik.renataanimalhealthapp.ui.screen.ProductDetailsScreen
import com.bramevik.renataanimalhealthapp.ui.screen.ProductListScreen
import com.bramevik.renataanimalhealthapp.ui.screen.SearchScreen
import com.bramevik.routing.Routing
import com.bramevik.theme.RenataAnimalTheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

const val MY_REQUEST_CODE = 300

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    /**
     * Hilt fills this in during super.onCreate, so it can only be read after that call.
     */
    @Inject
    lateinit var cacheManager: CacheManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RenataAnimalTheme {
                MainScreenView("")
            }
        }
    }
}

@Composable
fun MainScreenView(token: String) {
    val navController = rememberNavController()
    // The flag is remembered so it keeps its value across recompositions. It starts false, which
    // hides the top bar until the home destination sets it.
    val navigationDrawer = remember {
        mutableStateOf(false)
    }
    MainScreen(navController, navigationDrawer, token)
}

@Composable
private fun MainScreen(
    navController: NavHostController,
    navigationDrawer: MutableState<Boolean>,
    token: String?
) {
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()


    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            // The top bar is only shown on screens that enable the drawer
            if (navigationDrawer.value) {
                NavTopBar(navController) {
                    // Opening and closing the drawer are suspending animations, so they are
                    // launched in a scope tied to this composition instead of being called
                    // directly from the click callback.
                    scope.launch {
                        scaffoldState.drawerState.open()
                    }
                }
            }
        },
        drawerContent = {
            DrawerBody(navController) {
                // The drawer body's callback closes the drawer in the same way the top bar opens
                // it.
                scope.launch {
                    scaffoldState.drawerState.close()
                }
            }

        },
        content = {

            NavHost(
                navController = navController,
                startDestination = Routing.HomeScreen.routeName
            ) {
                composable(Routing.HomeScreen.routeName) {
                    // Only this destination turns the top bar on.
                    navigationDrawer.value = true
                    HomeScreen(navController)
                }
                // The placeholder makes this route match only when an id segment follows the route
                // name, for example the route name plus "/42". A bare route name does not reach
                // this screen.
                composable(Routing.ProductListScreen.routeName + "/{product_id}") {

                    navigationDrawer.value = false
                    ProductListScreen(navController)
                }
                composable(Routing.ProductDetailsScreen.routeName + "/{product_id}") {

                    navigationDrawer.value = false
                    ProductDetailsScreen(navController)
                }
                composable(Routing.InquiryScreen.routeName) {

                    navigationDrawer.value = false
                    InquiryScreen(navController)
                }
                composable(Routing.SearchScreen.routeName) {

                    navigationDrawer.value = false
                    SearchScreen(navController)
                }
            }
        }
    )
}
