/*
 * Shows a grid of products with a top bar and loading and error feedback, all driven by a
 * Hilt-provided view model. Loading and error flags come from one state flow, products from a
 * second flow and images from LiveData. Each recomposition re-reads all three, and the grid
 * appears only once the product list is non-null.
 */
package com.bramevik.renataanimalhealthapp.ui.screen

import android.util.Log
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.bramevik.common_ui.component.PulseLoading
import com.bramevik.common_ui.component.helper.CommonUiState
import com.bramevik.common_ui.component.tool_bar.TopBar
import com.bramevik.common_ui.component.tool_bar.TopBarState
import com.bramevik.model.ImageEntity
import com.bramevik.renataanimalhealthapp.datamapper.toDao
import com.bramevik.renataanimalhealthapp.ui.component.GridView
import com.bramevik.renataanimalhealthapp.viewmodel.ProductDetailsViewModel
import com.bramevik.routing.Routing
import com.bramevik.theme.RenataAnimalTheme
import com.bramevik.utils.AppUtils

@Composable
fun ProductListScreen(
    navController: NavController,
    model: ProductDetailsViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // Reading the collected state's value subscribes the whole composable, so every uiState
    // emission recomposes it.
    val commonState: CommonUiState = model.uiState.collectAsState().value
    // Reset to empty on every recomposition, so the grid gets no images until the LiveData has
    // emitted a value.
    var imageList: List<ImageEntity> = emptyList()
    
    // Comparing with true treats a null flag as not loading; the loader is drawn alongside the
    // surface, not instead of it.
    if (commonState.isLoading == true) {
        PulseLoading()
    }

    if( !commonState.error.isNullOrBlank()){
        // The constant key runs the toast once while this branch stays composed; a changed message
        // shows only after the error goes blank and returns.
        LaunchedEffect(true) {
            AppUtils.showToast(context, commonState.error.orEmpty())
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            TopBar(
                "Medicine List",
                Icons.Default.ArrowBack,
                TopBarState(false, false, false, true),
                {
                    // The first callback opens search, the second leaves the screen.
                    navController.navigate(Routing.SearchScreen.routeName)
                }, {
                    navController.popBackStack()
                })
            Column(Modifier.padding(8.dp)) {
                // observeAsState gives null before the first emission, which the check below
                // skips.
                val productImages = model.getProductImageList().observeAsState().value
                Log.d("image", productImages.toString())
                if (productImages != null) {
                    imageList= productImages
                }

                val data = model.productDataList.collectAsState()
                data.value?.let {
                    // No grid is drawn while the list itself is null.
                    GridView(it.map { it.toDao() }, imageList,  navController)
                }
            }
        }
    }
}

@Preview
@Composable
fun ProductListScreenPreview() {
    // Wrapped in the app theme so the preview matches runtime colours.
    RenataAnimalTheme {
        ProductListScreen(navController = rememberNavController())
    }
}
