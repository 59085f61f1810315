package com.bramevik.renataanimalhealthapp.network.categories

import android.util.Log
import com.bramevik.dao.CategoryDao
import com.bramevik.model.CategoryEntity
import com.bramevik.network.DataState
import com.bramevik.network.apiCall
import com.bramevik.renataanimalhealthapp.datamapper.toDao
import com.bramevik.renataanimalhealthapp.datamapper.toEntityPost
import com.bramevik.renataanimalhealthapp.model.category.ProductCategoriesResponse
import com.bramevik.renataanimalhealthapp.network.ApiInterface
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoriesRepositoryImp @Inject constructor(
    private val apiInterface: ApiInterface,
    internal val categoryDao: CategoryDao
) : CategoriesRepository {

    /**
     * A successful fetch replaces the local category table and is returned as is. An error status
     * is thrown on to the use case; with no answer the result is built from the local table.
     */
    override suspend fun getCategories(): ProductCategoriesResponse {
        var data = ProductCategoriesResponse()
        val response = apiCall {
            apiInterface.getCategoriesData()
        }
        if (response is DataState.Success) {
            // The old rows are deleted before inserting, so the cache holds only the latest server
            // list.
            categoryDao.deleteCategoryList()

            val category : List<CategoryEntity>? =   response.result.data?.map {
                it.toEntityPost()
            }

            withContext(Dispatchers.IO) {
                categoryDao.insertCategory(category.orEmpty())
            }
            data = response.result
            Log.d("data", data.toString())
        } else if (response is DataState.Error) {

            Log.d("data", data.toString())
            // An error status reaches the use case, which reports it; the stored categories stay.
            throw response.exception
        } else {

            // Fall back to the locally cached categories
            withContext(Dispatchers.IO) {
                val categoryEntities = categoryDao.getCategory()

                data.data = categoryEntities.map { it.toDao() }
            }
            data.statusCode = 200
            Log.d("data", data.toString())
            data.message = ""
        }

        return data
    }

}
