// Example: a local okhttp3 MockWebServer stands in for the interactions server and serves a JSON file.
package com.calnotro.android.remote

import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer

/**
 * Takes a JSON file path as its only argument, and use shuts the server down after the result is
 * printed.
 */
fun main(args: Array<String>) = MockWebServer().use { server ->
    server.enqueue(MockResponse().setBody(File(args[0]).readText()))
    // The server answers this single request with the file's contents, and runBlocking waits for
    // the decoded response before it is printed.
    println(runBlocking { InteractionRetrofitClient(server.url("/").toString()).apiService.getInteractions() })
}
