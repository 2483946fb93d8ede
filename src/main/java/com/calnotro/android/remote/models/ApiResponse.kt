/*
 * Generic response envelope carrying the payload in data and an optional error message.
 */
package com.calnotro.android.remote.models

import kotlinx.serialization.Serializable

@Serializable
data class ApiResponse<T>(
    val data: T,
    val error: String? = null
)
