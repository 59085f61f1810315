/*
 * String names for the two user role types, admin and user.
 */
package com.bramevik.cachemanager

object RoleConstant {

    const val TYPE_ADMIN = "Admin"
    const val TYPE_USER = "User"
}
