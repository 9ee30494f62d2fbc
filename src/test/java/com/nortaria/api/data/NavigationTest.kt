/*
 * Tests Navigation's widget choices: the landing widget, the transfer widget, and removing RDC
 * version one when version two is present. Menu items are built with a name and a path made from
 * it.
 */
package com.nortaria.api.data

import org.junit.Assert.assertEquals
import org.junit.Test

class NavigationTest {
    private fun item(name: String) = DrawerMenuItem(name = name, url = "/Mobile/$name")

    /**
     * Both lists are searched. The defaultWidget of User decides the landing widget when an item
     * has that name.
     */
    private fun navigation(defaultWidget: String?, favorites: List<DrawerMenuItem>, others: List<DrawerMenuItem> = emptyList()) =
        Navigation("Bank", User(defaultWidget = defaultWidget), favorites, others, emptyList(), startPageName = "", routeName = "")

    @Test
    fun landingWidgetIsTheDefaultWidgetElseMyAccountsElseTheFirst() {
        val accounts = item("MyAccountsV2")
        val transfers = item("Transfers")
        val billPay = item("BillPay")

        // The default widget is found in the second list even though the first list comes first.
        assertEquals(transfers, navigation("Transfers", listOf(billPay, accounts), listOf(transfers)).getLandingWidget())
        assertEquals(accounts, navigation("Unknown", listOf(billPay, accounts)).getLandingWidget())
        assertEquals(billPay, navigation(null, listOf(billPay, transfers)).getLandingWidget())
        // With no items at all, the fixed settings item is returned.
        assertEquals(DrawerMenuItem.settings, navigation(null, emptyList()).getLandingWidget())
    }

    @Test
    fun transferWidgetPassesOverAnUnnamedWidget() {
        val transfer = item("TransferV2")

        // An item with no name comes first, and the transfer lookup passes it by instead of
        // failing.
        assertEquals(transfer, navigation(null, listOf(DrawerMenuItem(url = "/Mobile/Blank"), item("BillPay"), transfer)).getTransferWidget())
    }

    @Test
    fun rdcVersionOneGivesWayToVersionTwo() {
        val nav = navigation(null, listOf(item(RdcVersion.RDCv1_NAME)), listOf(item(RdcVersion.RDCv2_NAME)))

        // This changes nav in place. Afterwards, getAllWidgets has only the version two item.
        nav.removeDuplicateRdcEntries()

        assertEquals(listOf(RdcVersion.RDCv2_NAME), nav.getAllWidgets().map { it.name })
        assertEquals(true, nav.hasRDCWidget())
    }
}
