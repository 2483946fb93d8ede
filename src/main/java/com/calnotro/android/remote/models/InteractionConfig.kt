/*
 * Serializable holder for one config's interaction events, kept intact by @Keep.
 */
package com.calnotro.android.remote.models

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class InteractionConfig internal constructor(
    internal val events: List<InteractionEvent>,
)
