/*
 * A closed set of app destinations, each pairing a display title with its route string taken from
 * the RoutingKt constants.
 */
package com.bramevik.routing

import androidx.core.splashscreen.R

/**
 * icon is a mutable var that defaults to a splash-screen library drawable, so an assignment to one
 * of these singleton objects lasts for the whole process.
 */
sealed class Routing(val title: String, val routeName : String, var icon: Int = R.drawable.icon_background) {
    object HomeScreen : Routing("Home", HOME_SCREEN)
    object LoginScreen : Routing("Login", SIGN_IN_SCREEN)
    object OtpScreen : Routing("Otp", OTP_SCREEN)
    object ProductDetailsScreen : Routing("Product Details", PRODUCT_DETAILS_SCREEN)
    object ProductListScreen : Routing("Product List", PRODUCT_LIST_SCREEN)
    object InquiryScreen : Routing("Inquiry", INQUIRY_SCREEN)
    object SearchScreen : Routing("Search", SEARCH_SCREEN)
}
