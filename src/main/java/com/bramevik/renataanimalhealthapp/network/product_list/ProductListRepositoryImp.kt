/*
 * Fetches product details from the API and, on success, replaces the locally stored products and
 * their images with the new data before returning the response. apiCall wraps the network call in
 * a DataState. A Success clears both tables, then on the IO dispatcher maps the non-null products
 * to entities and inserts them, and inserts each product's images. The Error and Exception states
 * rethrow the exception they carry.
 */
package com.bramevik.renataanimalhealthapp.network.product_list

import android.util.Log
import com.bramevik.dao.ProductListDao
import com.bramevik.network.DataState
import com.bramevik.network.apiCall
import com.bramevik.renataanimalhealthapp.datamapper.toEntity
import com.bramevik.renataanimalhealthapp.model.product.ProductDetailsResponse
import com.bramevik.renataanimalhealthapp.network.ApiInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("NAME_SHADOWING")
class ProductListRepositoryImp @Inject constructor(
    private val apiInterface: ApiInterface,
    val productListDao: ProductListDao
) : ProductListRepository {
    override suspend fun getProductDetails(): ProductDetailsResponse {
        // An empty response, used only in the error logs below.
        val response=ProductDetailsResponse()

        when (val result = apiCall { apiInterface.getProductDetails() }) {
            is DataState.Success ->{
                // Both tables are cleared before any insert, so the stored rows reflect only the
                // latest successful response. If data is null, the tables are left empty.
                productListDao.deleteProductDetails()
                productListDao.deleteProductImage()

                val list=result.result.data
                withContext(Dispatchers.IO) {
                    if (list != null) {
                        // Null elements are skipped.
                        val toDatabaseList = list.filterNotNull().map { it.toEntity() }
                        productListDao.insertProductDetails(toDatabaseList)

                        // Each product's images, if any, are stored under its product_category_id.
                        for(product in list.filterNotNull()){
                            // orEmpty turns a null images list into an empty one, so
                            // insertProductImage is still called, with an empty list.
                            val imageEntityList=product.images.orEmpty().map {
                                it.toEntity(product.product_category_id) }
                            productListDao.insertProductImage(imageEntityList)
                        }
                    }
                }

                Log.d("data",result.result.toString())
                // The raw response is returned rather than the stored entities, so callers still
                // see any null elements that were not saved.
                return result.result
            }
            is DataState.Error -> {
                // Error and Exception are thrown on to the use case, which reports them, and leave
                // stored data untouched.
                Log.d("data",response.toString())
                throw result.exception
            }
            is DataState.Exception -> {
                Log.d("data",response.toString())
                throw result.exception
            }
        }
    }
}
