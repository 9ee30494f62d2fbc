/*
 * Calls CardNavSSOAppFragment's private parseUrl by reflection on a sign-on answer and reads back
 * its private mParameters map. This shows which query parameters the fragment takes from the
 * returned URL and how it rewrites them.
 */
package com.nortaria.mobile.widgets.cardnav

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardNavSsoUrlTest {

    /** What the fragment hands the card app for the sign-on answer [body]. */
    private fun parameters(body: String): Map<String, String> {
        val fragment = CardNavSSOAppFragment()
        // The fragment is never attached; only parseUrl runs on it.
        CardNavSSOAppFragment::class.java.getDeclaredMethod("parseUrl", String::class.java).apply { isAccessible = true }.invoke(fragment, body)
        @Suppress("UNCHECKED_CAST")
        return CardNavSSOAppFragment::class.java.getDeclaredField("mParameters").apply { isAccessible = true }.get(fragment) as Map<String, String>
    }

    @Test
    fun quotesAreDroppedPlusSignsKeptAndTheReturnLinkAdded() {
        // Surrounding quotes are stripped, %2F and %3D decode to / and =, a literal + stays, %20
        // comes out as +, and an empty pageReferenceId is added.
        assertEquals(mapOf("sessionId" to "a+b/c=", "user" to "J+Doe", "pageReferenceId" to ""),
            parameters("\"https://cards.example.com/launch?sessionId=a+b%2Fc%3D&user=J%20Doe\""))
        // A URL with no query still gets the empty pageReferenceId.
        assertEquals(mapOf("pageReferenceId" to ""), parameters("https://cards.example.com/launch"))
    }
}
