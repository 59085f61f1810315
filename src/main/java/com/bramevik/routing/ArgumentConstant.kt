/*
 * Key strings for navigation arguments, shared by the screen that passes a value and the screen
 * that reads it, so both sides must use the same constant.
 */
package com.bramevik.routing

const val ARTICLE_ID: String = "article_id"
const val POST_ARTICLE_ID: String = "post_article_id"
const val TITLE_KEY: String = "title_key"
const val WEEK_NUMBER_KEY: String = "week_number_key"
const val ISSUE_ID_KEY: String = "issue_id_key"
const val WEEK_GUIDE_SELECTABLE_INDEX: String = "week_guide_selectable_index"
const val TYPE_KEY: String = "type_key"
const val VIDEO_URL_KEY: String = "video_url_key"
const val ID: String = "id"
const val PROFILE_SLUG: String = "profile_slug"
const val PARAM_PHONE_NUMBER = "phone"
const val PRODUCT_ID = "product_id"
const val PRODUCT_CATEGORY_ID = "category_id"
