/*
 * Renders a product detail page from three view-model flows: product id, images and details. A
 * pulse loader is drawn while loading, and a toast is shown when an error is present. The top bar
 * title starts empty in local state and is filled in once details arrive. The slider shows only
 * the images that getImageList matches to the current id. Each text field becomes an expandable
 * card, and a Resource card hands the insert address to openURL.
 */
package com.bramevik.renataanimalhealthapp.ui.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.RemoveRedEye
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
import com.bramevik.common_ui.component.ExpandableCard
import com.bramevik.common_ui.component.PulseLoading
import com.bramevik.common_ui.component.Spacer16DPH
import com.bramevik.common_ui.component.Spacer4DPW
import com.bramevik.common_ui.component.Spacer8DPH
import com.bramevik.common_ui.component.TextView14_W400
import com.bramevik.common_ui.component.TextView14_W700
import com.bramevik.common_ui.component.TextView16_W700
import com.bramevik.common_ui.component.mDivider
import com.bramevik.common_ui.component.tool_bar.TopBar
import com.bramevik.common_ui.component.tool_bar.TopBarState
import com.bramevik.model.ImageEntity
import com.bramevik.renataanimalhealthapp.ui.component.ImageSliderWithIndicator
import com.bramevik.renataanimalhealthapp.viewmodel.ProductDetailsViewModel
import com.bramevik.theme.RenataAnimalTheme
import com.bramevik.theme.orange
import com.bramevik.utils.AppUtils

@Composable
fun ProductDetailsScreen(navController: NavController
                 , productDetailsViewModel: ProductDetailsViewModel = hiltViewModel()) {
    val scrollState = rememberScrollState()
    val context = LocalContext.current
    // Reading the collected value means each new UI state emission recomposes the whole screen.
    val state = productDetailsViewModel.uiState.collectAsState().value
    // Remembered so the title survives recomposition; it stays empty until the product details
    // compose.
    val productTitle = remember { mutableStateOf("") }

    // The loader is drawn alongside the Surface below, not in place of it.
    if (state.isLoading==true){
        PulseLoading()
    }

    if (!state.error.isNullOrBlank()) {
        // The key is constant, so the toast fires once when this branch enters composition; a
        // changed error while the branch stays present does not relaunch it.
        LaunchedEffect(true) {
            AppUtils.showToast(context, state.error ?: "")
        }
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            TopBar(
                productTitle.value,
                icon = Icons.Default.ArrowBack,
                topBarState = TopBarState(),
                onSearchClick = {},
                navigation = { navController.popBackStack() }
            )
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .verticalScroll(scrollState)
            ) {
                val productId by productDetailsViewModel.productId.collectAsState()
                val productImage by productDetailsViewModel.productImage.collectAsState()
                productImage?.let {
                    // An id of 0 is treated as no product yet, so the slider is skipped even if
                    // images have arrived.
                    if (productId != 0) {
                        ImageSliderWithIndicator(getImageList(productId, it))
                    }
                }

                val productDetails by productDetailsViewModel.productDetails.collectAsState()
                productDetails?.let { product ->
                    val title = product.name.orEmpty()
                    // Writing the remembered title here recomposes TopBar with the product name.
                    productTitle.value = title
                    Spacer16DPH()
                    TextView16_W700(
                        text = title,
                        color = orange
                    )
                    Spacer8DPH()
                    TextView14_W400(
                        text = product.title.orEmpty(),
                        color = orange
                    )
                    Spacer8DPH()
                    mDivider(0, 0)

                    // The list order is the card order on screen; a null field still gets a card,
                    // showing empty text through orEmpty.
                    val sections = listOf(
                        "Composition" to product.composition,
                        "Indication" to product.indication,
                        "Dosage & Administration" to product.dosage,
                        "Precaution & Contraindication" to product.precaution,
                        "Use in Pregnancy & Lactation" to product.use_in_pregnancy,
                        "Side Effects" to product.side_effects,
                        "Storage" to product.storage,
                        "Pack Size" to product.pack_size
                    )

                    // The destructured title shadows the product name declared above, only inside
                    // this lambda.
                    sections.forEach { (title, content) ->
                        ExpandableCard(title,MaterialTheme.colorScheme.tertiary) {
                            TextView14_W400(text = content.orEmpty())
                        }
                    }

                    ExpandableCard("Resource", MaterialTheme.colorScheme.tertiary) {
                        ResourceItem(title = "View the product insert.") {
                            // The insert is shown through the Google Docs viewer; its address is
                            // encoded as the viewer's url parameter.
                            openURL("http://docs.google.com/viewer?url=${Uri.encode(product.resource.orEmpty())}", context)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Walks the images in order and keeps the product_image of each entry whose product_id equals
 * productId. For example, ids [3, 5, 3] with productId 3 yield the first and third images, and an
 * empty input yields an empty list. A matching entry with a null product_image throws
 * NullPointerException.
 */
fun getImageList(productId: Int, imageList: List<ImageEntity>): List<String> {
    val list = ArrayList<String>()
    for (i in imageList.indices) {
        if (imageList[i] != null && imageList[i].product_id == productId){
            list.add(imageList[i].product_image!!)
        }
    }
    return list
}

/**
 * Builds an ACTION_VIEW intent typed text/html and starts it from the given context. If no
 * installed app can handle it, startActivity throws ActivityNotFoundException.
 */
fun openURL(s: String, context: Context) {
    val address: Uri = Uri.parse(s)
    val openLink = Intent(Intent.ACTION_VIEW)
    openLink.setDataAndType(address, "text/html")
    context.startActivity(openLink)
}

/**
 * A full-width clickable row with an eye icon and bold text, used as the tappable link inside the
 * Resource card.
 */
@Composable
fun ResourceItem(title: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable{ onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The description is null because the adjacent text already carries the meaning.
        Icon(Icons.Default.RemoveRedEye, contentDescription = null, tint = MaterialTheme.colorScheme.scrim)
        Spacer4DPW()
        TextView14_W700(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            color = MaterialTheme.colorScheme.scrim
        )
    }
}

@Preview
@Composable
fun ProductDetailsScreenPreview() {
    RenataAnimalTheme{

    }
}
