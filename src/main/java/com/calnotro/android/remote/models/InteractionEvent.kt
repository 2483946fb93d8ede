/*
 * Serializable record of a named interaction with optional attribute entries and a blacklist flag.
 */
package com.calnotro.android.remote.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Serializable
@Keep
internal data class InteractionEvent(
    val name: String,
    val props: List<InteractionAttrsEntry>?,
    val isBlacklisted: Boolean,
)
