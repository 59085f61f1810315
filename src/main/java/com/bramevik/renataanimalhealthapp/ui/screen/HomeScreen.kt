/*
 * Builds the home screen. On first composition it asks CategoriesViewModel to load categories. It
 * then draws a banner slider, a category grid fed by the view model's LiveData, a footer, and a
 * floating button that opens the inquiry route. Loading and error state come from a separate
 * StateFlow and appear as a pulse indicator and a one-off toast. A remembered openDialog flag
 * shows a confirmation dialog whose OK finishes the host activity.
 */
package com.bramevik.renataanimalhealthapp.ui.screen

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bramevik.common_ui.component.BackAlertDialogBox
import com.bramevik.common_ui.component.FloatingActionButton
import com.bramevik.common_ui.component.PulseLoading
import com.bramevik.common_ui.component.Spacer16DPH
import com.bramevik.common_ui.component.Spacer8DPH
import com.bramevik.common_ui.component.TextView12_W400
import com.bramevik.renataanimalhealthapp.R
import com.bramevik.renataanimalhealthapp.datamapper.toDao
import com.bramevik.renataanimalhealthapp.ui.component.HomeGridView
import com.bramevik.renataanimalhealthapp.ui.component.ImageSliderWithIndicatorDrawable
import com.bramevik.renataanimalhealthapp.viewmodel.CategoriesViewModel
import com.bramevik.renataanimalhealthapp.viewmodel.ProductDetailsViewModel
import com.bramevik.routing.Routing
import com.bramevik.theme.RenataAnimalTheme
import com.bramevik.utils.AppUtils

@Composable
fun HomeScreen(
    navController: NavController,
    categoriesViewModel: CategoriesViewModel = hiltViewModel(),
    productDetailsViewModel: ProductDetailsViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // Reading .value from collectAsState recomposes the screen on every StateFlow emission, so the
    // loading and error checks below are re-evaluated each time.
    val uiState = categoriesViewModel.uiState.collectAsState().value

    // The constant key runs the fetch once per entry into composition, not on every recomposition.
    // It runs again only if HomeScreen leaves and re-enters composition.
    LaunchedEffect(true) {
        categoriesViewModel.getCategoriesData()
    }

    // isLoading is compared with true, so both null and false skip the indicator. The rest of the
    // screen is still drawn underneath.
    if (uiState.isLoading == true) {
        PulseLoading()
    }

    // A null, empty or whitespace-only error shows nothing. The ?: "" below only satisfies the
    // non-null parameter.
    if (uiState.error.isNullOrBlank().not()) {
        // This effect is keyed on true inside the branch, so the toast fires once when an error
        // appears. A different non-blank message arriving later does not toast again unless the
        // error first turns blank.
        LaunchedEffect(true) {
            AppUtils.showToast(context, uiState.error ?: "")
        }
    }

    uiState.success?.let { }

    var openDialog by remember {
        mutableStateOf(false)
    }
    // The safe cast yields null when the context is not an Activity, for example in a preview. In
    // that case OK in the dialog does nothing.
    val activity = LocalContext.current as? Activity

    BackHandler(false) {
        openDialog = true
    }
    if (openDialog) {
        // Only "Yes" finishes the activity. Closing or "No" just hides the dialog.
        BackAlertDialogBox(
            onDismiss = { openDialog = false },
            onCancel = { openDialog = false },
            onOk = { activity?.finish() },
        )
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        // The floating button is the Box's last child, so it is drawn over the column.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // With fill = false, this column takes at most the space left after the footer is
                // measured. It can stay shorter, so the footer follows the content directly
                // instead of being pushed to the bottom.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .weight(5f, false),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Spacer8DPH()
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ImageSliderWithIndicatorDrawable(
                            listOf(R.drawable.slider1, R.drawable.slider2, R.drawable.slider3, R.drawable.slider4,)
                        )
                    }

                    Spacer16DPH()

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // observeAsState starts at null, so the grid appears only after the
                        // LiveData emits.
                        categoriesViewModel.categoryDataList.observeAsState().value?.let { it ->
                            val resultList = it.map { it.toDao() }
                            HomeGridView(resultList, navController)
                        }
                    }
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The footer text is rebuilt on each recomposition, with the year segment
                    // taken from AppUtils.currentDate().
                    TextView12_W400(
                        modifier = Modifier.padding(bottom = 8.dp),
                        text = "© ${AppUtils.currentDate()} Northwind Health Co. All Rights Reserved" + "\nDesign & Developed by Bluebird Apps Co.",
                        textAlign = TextAlign.Center,
                    )
                }
            }
            FloatingActionButton(
                modifier = Modifier.size(56.dp),
                onClick = {
                    navController.navigate(Routing.InquiryScreen.routeName)
                }
            )
        }
    }
}

/**
 * The preview gives HomeScreen a bare NavController built from the preview context. It wraps the
 * screen in the app theme so that the MaterialTheme colours resolve.
 */
@Preview
@Composable
fun HomeScreenPreview() {
    val context = LocalContext.current
    RenataAnimalTheme {
        HomeScreen(navController = NavController(context))
    }
}
