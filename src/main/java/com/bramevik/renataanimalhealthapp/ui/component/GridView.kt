/*
 * Shows products and categories as two-column lazy grids of clickable cards, and each click
 * navigates to a route built from the item's id. GridView pairs each product with an image URL
 * that getImage finds in a separate image list, then passes the name, title and URL to
 * ProductListItem. HomeGridView does the same for categories through HomeCardItem and opens the
 * product list for the chosen category.
 */
package com.bramevik.renataanimalhealthapp.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.bramevik.model.ImageEntity
import com.bramevik.renataanimalhealthapp.model.category.CategoryData
import com.bramevik.renataanimalhealthapp.model.product.Product
import com.bramevik.routing.Routing
import com.bramevik.theme.RenataAnimalTheme

@Composable
fun GridView(list: List<Product?>?, imageList: List<ImageEntity?>, navController: NavController) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues(horizontal = 8.dp)
    ) {
        // A null product list gives no cells, while a non-null list gives one cell per entry, null
        // entries included.
        list?.size?.let {
            // A click appends "/" and the product id to the details route, so id 7 gives routeName
            // + "/7", and a null id leaves only the trailing slash.
            items(it) { index ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(5.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Name and title are forced non-null, so a null entry or a missing field
                    // throws while the cell is composed.
                    ProductListItem(
                        title = list[index]?.name!!,
                        subtitle = list[index]?.title!!,
                        imageUrl = getImage((list[index]?.id).toString(), imageList),
                        itemClick = {
                            navController.navigate(
                                Routing.ProductDetailsScreen.routeName.plus(
                                    "/${list[index]?.id ?: ""}"
                                )
                            )
                        }
                    )
                }
            }
        }
    }
}

/**
 * Walks the images in order and returns the product_image of the first entry whose product_id, as
 * a string, equals productId; with no match the result is an empty string.
 */
fun getImage(productId: String, imageList: List<ImageEntity?>): String {
    imageList.forEach {
        if (it?.product_id.toString() == productId) {
            return it?.product_image!!
        }
    }
    return ""
}

@Composable
fun HomeGridView(dataList: List<CategoryData>, navController: NavController) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        contentPadding = PaddingValues()
    ) {
        // Each category cell builds its route as routeName plus "/" plus the category id, and a
        // missing category image becomes an empty string.
        items(dataList.size) { index ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(5.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                HomeCardItem(
                    title = dataList[index].name!!,
                    image = dataList[index].categoryImage ?: "",
                    itemClick = {
                        navController.navigate(
                            Routing.ProductListScreen.routeName.plus(
                                "/${dataList[index].id ?: ""}"
                            )
                        )
                    }
                )
            }
        }
    }
}

@Composable
@Preview
fun GridViewPreview() {
    RenataAnimalTheme {
    }
}
