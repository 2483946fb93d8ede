/*
 * Declares one suspending Retrofit call that returns the wrapped list of interaction configs.
 */
package com.calnotro.android.remote

import com.calnotro.android.remote.models.ApiResponse
import com.calnotro.android.remote.models.InteractionConfig
import retrofit2.http.GET

interface InteractionApiService {
    /**
     * "." requests the client's base URL itself.
     */
    @GET(".")
    suspend fun getInteractions(): ApiResponse<List<InteractionConfig>>
}
