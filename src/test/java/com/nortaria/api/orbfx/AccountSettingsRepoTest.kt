/*
 * Tests the repository that reads the account settings endpoint, using a loopback server that
 * serves queued answers and records each request. The first test queues a single answer and calls
 * every getter. It expects one recorded GET to serve them all, so the result of a successful fetch
 * must be kept. The second test queues a failure and then a success. It expects the failure to
 * come back as an Error and the next call to fetch again.
 */
package com.nortaria.api.orbfx

import com.nortaria.api.DataResult
import com.nortaria.api.services.OrbfxApiService
import com.nortaria.api.testing.LocalHttp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class AccountSettingsRepoTest {
    private val http = LocalHttp()
    /**
     * The repository is built over a Retrofit service aimed at the local server, so every fetch it
     * makes shows up in http.asked.
     */
    private val repo = AccountSettingsRepo(http.retrofit().create(OrbfxApiService::class.java))

    @After
    fun tearDown() = http.close()

    @Test
    fun readsTheSettingsAnswerOnceAndMapsItsFields() = runBlocking {
        // Only one answer is queued, so any second request would get the server's 404 fallback.
        // Three of the fields are JSON text stored inside JSON strings, and the repository has to
        // parse them a second time.
        http.answer(
            200,
            """{"transactionMemosEnabled":true,
               "message_account_types":"[{\"CoreName\":\"Share Draft\",\"Message\":\"Dividends paid monthly\"}]",
               "account_list_payment_info_account_types":"Loan,CreditCard",
               "additional_account_detail_fields":"{\"AdditionalColumns\":[{\"Pattern\":\"Share.*\",\"DisplayName\":\"Routing number\",\"Field\":\"RoutingNumber\",\"Value\":\"211274450\"}]}"}"""
        )

        assertEquals(true, (repo.getMemoEnabled() as DataResult.Success).data)
        // Asking for "Share" finds the entry whose CoreName is "Share Draft", so the lookup does
        // not require exact equality. Asking for "Loan" matches nothing and is still a Success,
        // holding an empty string.
        assertEquals("Dividends paid monthly", (repo.getMessageForCoreName("Share") as DataResult.Success).data)
        assertEquals("", (repo.getMessageForCoreName("Loan") as DataResult.Success).data)
        // The comma-separated string "Loan,CreditCard" comes back as a two-item list.
        assertEquals(listOf("Loan", "CreditCard"), repo.getAccountListPaymentInfoAccountTypes().dataOrNull)
        // The column's Pattern "Share.*" matches "Share Draft". "Loan" and a null core name give
        // either no data or a column whose field is null.
        assertEquals("211274450", repo.getRoutingNumberColumnForCoreName("Share Draft").dataOrNull?.value)
        assertNull(repo.getRoutingNumberColumnForCoreName("Loan").dataOrNull?.field)
        assertNull(repo.getRoutingNumberColumnForCoreName(null).dataOrNull?.field)
        assertEquals(1, http.asked.size)
        assertEquals("GET /orbfx/v1/accountsettings", http.asked.single().line)
    }

    @Test
    fun aFailedFetchIsAnErrorAndIsTriedAgain() = runBlocking {
        // answer returns the server itself, so the calls chain. Answers are served in queue order:
        // 500 first, then 200.
        http.answer(500, "{}").answer(200, """{"transactionMemosEnabled":false}""")

        assertTrue(repo.getMemoEnabled() is DataResult.Error)
        // After the failed call, a second fetch is made rather than the error being kept. That
        // second fetch is why two requests are recorded.
        assertEquals(false, repo.getMemoEnabled().dataOrNull)
        assertEquals(2, http.asked.size)
    }
}
