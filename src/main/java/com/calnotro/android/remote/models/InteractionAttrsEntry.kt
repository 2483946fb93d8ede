/*
 * Serializable name/value/operator triple; @Keep retains it under code shrinking.
 */
package com.calnotro.android.remote.models

import androidx.annotation.Keep

@kotlinx.serialization.Serializable
@Keep
data class InteractionAttrsEntry(
    val name: String,
    val value: String,
    val operator: String
)
