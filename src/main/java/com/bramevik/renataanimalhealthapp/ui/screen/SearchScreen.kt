/*
 * Shows a searchable medicine list backed by SearchViewModel. Text typed in the top bar is kept in
 * local state and sent to the model only when the search action fires. The model's response list
 * is drawn as rows, and tapping a row navigates to the product details route keyed by that item's
 * id. Loading and error come from the model's uiState flow: a pulse animation is shown while
 * loading, and an error is shown as a toast. SearchItem draws one row, and the preview renders the
 * whole screen inside the app theme.
 */
package com.bramevik.renataanimalhealthapp.ui.screen

import android.util.Log
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ArrowForwardIos
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.bramevik.common_ui.component.PulseLoading
import com.bramevik.common_ui.component.Spacer4DPW
import com.bramevik.common_ui.component.Spacer8DPH
import com.bramevik.common_ui.component.TextView14_W700
import com.bramevik.common_ui.component.tool_bar.TopBarState
import com.bramevik.common_ui.component.tool_bar.TopBarWithSearchView
import com.bramevik.renataanimalhealthapp.viewmodel.SearchViewModel
import com.bramevik.routing.Routing
import com.bramevik.theme.RenataAnimalTheme
import com.bramevik.utils.AppUtils

@Composable
fun SearchScreen(
    navController : NavController,
    model: SearchViewModel = hiltViewModel()
){
    val context = LocalContext.current
    // collectAsState recomposes the screen each time uiState emits, so the loading and error
    // branches below track the flow.
    val uiState by model.uiState.collectAsState()

    // Comparing with true treats a null isLoading as not loading.
    if (uiState.isLoading == true) {
        PulseLoading()
    }

    if (!(uiState.error.isNullOrBlank())) {
        // Keyed on the constant true, the effect runs once each time this branch enters
        // composition. A different error arriving while the branch stays active shows no new toast
        // unless the error first turns blank.
        LaunchedEffect(true) {
            AppUtils.showToast(context, uiState.error ?: "")
        }
    }

    // Holds the latest search text across recompositions; remember alone does not keep it across
    // configuration changes.
    val searchData = remember { mutableStateOf("") }

    Surface(
        modifier = Modifier
            .fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TopBarWithSearchView(
                title = "Medicine List",
                Icons.Default.ArrowBack,
                topBarState = TopBarState(
                    isSearchVisible = true,
                ),
                onNavigationClick = { navController.popBackStack() },
                onSearchTextChange = {
                    Log.d("onSearchTextChange", it)
                    searchData.value = it
                },
                onSearchClick = {
                    model.getSearchData(searchData.value)
                }
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null response lists nothing; an empty list draws an empty LazyColumn.
                model.getSearchDataResponse.value?.let {
                    LazyColumn {
                        itemsIndexed(it){ index, item ->
                            SearchItem(title = item!!.title!!) {
                                // The item id becomes the last path segment, e.g. id 42 gives
                                // routeName + "/42"; a null id gives routeName + "/".
                                navController.navigate(Routing.ProductDetailsScreen.routeName+"/"+(item.id ?: ""))
                            }
                        }
                    }
                }
            }

        }

    }
}

@Composable
fun SearchItem(title : String, onClick : ()-> Unit){
    Row(modifier = Modifier
        .fillMaxWidth()
        .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start){
        // The text is the only weighted child, so it takes all width left after the spacer and
        // icon, pushing the arrow to the row's end.
        TextView14_W700(modifier = Modifier
            .fillMaxWidth()
            .weight(5f),
            text= title,color = MaterialTheme.colorScheme.scrim)
        Spacer4DPW()
        Icon(
            imageVector = Icons.Default.ArrowForwardIos,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.tertiary,
        )
    }
    // Placed after the Row, this spacer adds the vertical gap beneath each list entry.
    Spacer8DPH()
}

@Preview(showBackground = true)
@Composable
fun SearchItemPreview() {
    // Renders the full SearchScreen with a fresh NavController, not just one SearchItem.
    RenataAnimalTheme {
        SearchScreen(navController = rememberNavController())
    }
}
