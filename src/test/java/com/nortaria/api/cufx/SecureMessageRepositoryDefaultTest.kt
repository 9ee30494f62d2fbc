/*
 * Tests that SecureMessageRepositoryDefault caches the loaded message body. A repeated load makes
 * no second request until clearCache is called. A load that gets an empty list yields an empty
 * string.
 */
package com.nortaria.api.cufx

import android.app.Application
import com.nortaria.api.testing.LocalHttp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureMessageRepositoryDefaultTest {
    private val http = LocalHttp()
    private val repo = SecureMessageRepositoryDefault(http.retrofit().create(CufxApiService::class.java), RuntimeEnvironment.getApplication())

    @After
    fun tearDown() = http.close()

    @Test
    fun aLoadedMessageIsKeptUntilTheCacheIsCleared() = runBlocking {
        http.answer(200, """[{"alertType":"ServiceUpdate","subjectLine":"All","body":"Down tonight"}]""")
            .answer(200, "[]")

        assertEquals("Down tonight", repo.loadSecureMessage().dataOrNull)
        assertEquals("Down tonight", repo.loadSecureMessage().dataOrNull)
        // Only the first load reached the stub. The second came from cache.
        assertEquals(1, http.asked.size)

        repo.clearCache()
        // The second answer, "[]", has no message and gives "".
        assertEquals("", repo.loadSecureMessage().dataOrNull)
        assertEquals(2, http.asked.size)
    }
}
