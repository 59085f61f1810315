/*
 * Shared string tags for the category, article and pregnancy-week-guide content types.
 */
package com.bramevik.cachemanager

object ArticleTypeConstant {

    const val CATEGORY = "category"
    const val ARTICLE = "article"
    const val PREGNANCY_WEEK_GUIDE = "preg-week-guide"

}
