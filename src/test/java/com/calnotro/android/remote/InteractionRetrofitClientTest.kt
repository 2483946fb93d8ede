/*
 * Checks that InteractionRetrofitClient requests and decodes interaction configs from a local
 * MockWebServer. Each test queues a canned JSON body through fetch, blocks on getInteractions,
 * then checks the recorded request path, the decoded fields or the thrown exception.
 */
package com.calnotro.android.remote

import com.calnotro.android.remote.models.InteractionAttrsEntry
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.SerializationException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class InteractionRetrofitClientTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    /**
     * The response must be queued before the call, because the server answers requests in queue
     * order.
     */
    private fun fetch(client: InteractionRetrofitClient, body: String) = runBlocking {
        server.enqueue(MockResponse().setBody(body))
        client.apiService.getInteractions()
    }

    @Test
    fun getInteractionsDecodesConfigs() {
        // The server accepts the unknown key x, so the decoder ignores keys it does not know.
        val configs = fetch(InteractionRetrofitClient(server.url("/a/").toString()), """{"data":[
            {"events":[{"name":"open","props":[{"name":"n","value":"v","operator":"eq"}],"isBlacklisted":false,"x":1}]},
            {"events":[{"name":"close","isBlacklisted":true}]}]}""").data
        assertEquals("/a/", server.takeRequest().path)
        assertEquals(listOf(InteractionAttrsEntry("n", "v", "eq")), configs[0].events[0].props)
        assertEquals("close", configs[1].events[0].name)
        // An event with no props field decodes to null.
        assertEquals(null, configs[1].events[0].props)
    }

    @Test
    fun newInstanceUsesOtherUrl() {
        // The first client's URL is never contacted; only the new instance's /b/ base receives the
        // request.
        fetch(InteractionRetrofitClient("http://unused/").newInstance(server.url("/b/").toString()), """{"data":[]}""")
        assertEquals("/b/", server.takeRequest().path)
    }

    @Test
    fun errorPaths() {
        val client = InteractionRetrofitClient(server.url("/c").toString())
        // The base URL /c has no trailing slash, so building apiService throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { client.apiService }
        val ok = InteractionRetrofitClient(server.url("/").toString())
        assertThrows(SerializationException::class.java) { fetch(ok, """{"error":"e"}""") }
        assertThrows(SerializationException::class.java) {
            // A prop with no operator fails to decode, so operator is a required field.
            fetch(ok, """{"data":[{"events":[{"name":"o","props":[{"name":"n","value":"v"}],"isBlacklisted":false}]}]}""")
        }
    }
}
