/*
 * Shared string constants named for the user role and the user.
 */
package com.bramevik.cachemanager

object Constant {
 const val USER_ROLE = "user_role"
 const val USER = "user"
}
