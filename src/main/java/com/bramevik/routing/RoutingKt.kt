@file:JvmName("RoutingKt")

package com.bramevik.routing

/**
 * Route strings identify destinations, so each must stay distinct.
 */
const val SIGN_IN_SCREEN = "SIGN_IN"
const val OTP_SCREEN = "OPT_SCREEN"

//Home
const val HOME_SCREEN = "HOME"

//Product List Screen
const val PRODUCT_LIST_SCREEN = "PRODUCT_LIST_SCREEN"

//Product Details Screen
const val PRODUCT_DETAILS_SCREEN = "PRODUCT_DETAILS_SCREEN"

//Search Screen
const val SEARCH_SCREEN = "SEARCH_SCREEN"

//Inquiry Screen
const val INQUIRY_SCREEN = "INQUIRY_SCREEN"
