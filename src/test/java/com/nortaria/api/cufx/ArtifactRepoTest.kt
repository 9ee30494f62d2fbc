/*
 * Tests ArtifactRepo fetching check images from a local HTTP stub. The repository reads the
 * transaction id from the URL path and the account id from its accountId query value. It posts
 * these as one key-value filter, decodes the base64 artifacts, and keeps only those named as check
 * images. A result for a URL is cached, so the same URL is asked only once. A 500 gives an empty
 * list, a 404 gives an error, and a URL with no account id gives an error without any request.
 */
package com.nortaria.api.cufx

import android.app.Application
import android.graphics.Bitmap
import android.util.Base64
import com.google.gson.JsonParser
import org.robolectric.RuntimeEnvironment
import com.nortaria.api.DataResult
import com.nortaria.api.testing.LocalHttp
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArtifactRepoTest {
    private val http = LocalHttp()
    private val repo = ArtifactRepo(http.retrofit().create(CufxApiService::class.java), RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = http.close()

    private fun pngBase64(): String {
        val out = ByteArrayOutputStream()
        // A 4 by 2 PNG is enough for the decoder. NO_WRAP keeps line breaks out of the JSON
        // string.
        Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }

    @Test
    fun asksByTransactionAndLastQueryValueAndKeepsOnlyCheckImages() = runBlocking {
        http.answer(200, """[{"artifactName":"checkimage","artifact":"${pngBase64()}"},{"artifactName":"Statement","artifact":"${pngBase64()}"}]""")
        val url = "https://bank.example/Mobile/CheckImage/T1?side=front&accountId=A9"

        val images = repo.getCheckImages(url)
        // The second call for the same URL is answered from cache, as the request count of 1
        // shows.
        repo.getCheckImages(url)

        assertEquals(1, (images as DataResult.Success).data.size)
        assertEquals(1, http.asked.size)
        assertEquals("POST /cufx/v3/artifact", http.asked.single().line)
        val key = JsonParser.parseString(http.asked.single().body).asJsonObject["artifactFilter"].asJsonObject["artifactIdList"]
            .asJsonObject["artifactId"].asJsonArray[0].asJsonObject["artifactIdKeyValueList"].asJsonObject["valuePair"].asJsonArray[0].asJsonObject
        assertEquals("checkImage", key["name"].asString)
        // T1 comes from the last path segment and A9 from accountId. The side parameter is not
        // sent.
        assertEquals("transactionId=T1&accountIdentifier=A9", key["value"].asString)
    }

    @Test
    fun missingAccountIdIsAnErrorAndAServerFaultIsNoImage() = runBlocking {
        // This fails before any request is made, which is why only two requests are counted below.
        assertTrue(repo.getCheckImages("https://bank.example/Mobile/CheckImage/T1") is DataResult.Error)

        http.answer(500, "{}").answer(404, "{}")
        assertEquals(emptyList<Bitmap?>(), repo.getCheckImages("https://bank.example/CheckImage/T2?accountId=A9").dataOrNull)
        assertTrue(repo.getCheckImages("https://bank.example/CheckImage/T3?accountId=A9") is DataResult.Error)
        assertEquals(2, http.asked.size)
    }
}
