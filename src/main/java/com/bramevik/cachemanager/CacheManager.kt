package com.bramevik.cachemanager

import android.content.Context

/**
 * Built once by LocalCashModule on the application context; its callers call no member yet.
 */
class CacheManager(private val context: Context)
