/*
 * Navigation holds a bank's drawer menu in three nullable lists (favorites, others, links), along
 * with the user and the start and route names. The mutating methods replace those lists with
 * filtered or extended copies. The lookups search getAllWidgets, which joins the lists in the
 * fixed order favorites, others, links, so earlier lists win ties.
 */
package com.nortaria.api.data

import com.google.gson.GsonBuilder

data class Navigation(
    var bankName: String?,
    var user: User?,
    var favoriteWidgets: List<DrawerMenuItem>?,
    var otherWidgets: List<DrawerMenuItem>?,
    var links: List<DrawerMenuItem>?,
    var selectedPosition: Int = -1,
    var startPageName: String,
    var routeName: String
) {
    fun toLoggableString(): String {
        return try {
            // Serializes a copy with user set to null so user data stays out of logs; any
            // exception yields a message string instead of throwing.
            return GsonBuilder()
                .create()
                .toJson(
                    Navigation(
                        bankName = bankName,
                        user = null,
                        favoriteWidgets = favoriteWidgets,
                        otherWidgets = otherWidgets,
                        links = links,
                        selectedPosition = selectedPosition,
                        startPageName = startPageName,
                        routeName = routeName
                    )
                )
        } catch (ex: Exception) {
            String.format(
                "An exception occurred while trying to convert the Navigation object to a loggable string: %s",
                ex.message
            )
        }
    }

    fun addMessageCenter() {
        // Puts the message center item first and drops any existing entry with the same name, so
        // repeated calls keep exactly one; null links becomes a one-item list.
        links = listOf(DrawerMenuItem.apptentiveMessageCenter) + (links ?: emptyList()).filter {
            it.name != DrawerMenuItem.apptentiveMessageCenter.name
        }
    }

    fun addNativeSettings() {
        links = listOf(DrawerMenuItem.settings) + (links ?: emptyList()).filter {
            // Removes links whose url contains "settings" in any case; entries with a null url are
            // kept.
            it.url?.toLowerCase()?.contains("settings") != true
        }
    }

    fun getAllWidgets(): List<DrawerMenuItem> {
        // Null lists count as empty; duplicates across lists are kept.
        return (favoriteWidgets ?: emptyList()) + (otherWidgets ?: emptyList()) + (links ?: emptyList())
    }

    fun removeDuplicateRdcEntries() {
        // RDCv1 entries are removed only when an RDCv2 entry exists; a null list stays null.
        if (getAllWidgets().any { it.name == RdcVersion.RDCv2_NAME }) {
            favoriteWidgets = favoriteWidgets?.filterNot { it.name == RdcVersion.RDCv1_NAME }
            otherWidgets = otherWidgets?.filterNot { it.name == RdcVersion.RDCv1_NAME }
            links = links?.filterNot { it.name == RdcVersion.RDCv1_NAME }
        }
    }

    fun removeWidget(widgetName: String) {
        // Removes every entry with this name from all three lists.
        if (getAllWidgets().any { it.name == widgetName }) {
            favoriteWidgets = favoriteWidgets?.filterNot { it.name == widgetName }
            otherWidgets = otherWidgets?.filterNot { it.name == widgetName }
            links = links?.filterNot { it.name == widgetName }
        }
    }

    /**
     * Returns the first named widget matching user.defaultWidget, else the last MyAccounts or
     * MyAccountsV2 seen, else the first item of the first non-empty list, else settings; user must
     * be non-null once a named widget is reached.
     */
    fun getLandingWidget(): DrawerMenuItem {
        // backup in case none can be found
        val default: DrawerMenuItem = when {
            !favoriteWidgets.isNullOrEmpty() -> favoriteWidgets!![0]
            !otherWidgets.isNullOrEmpty() -> otherWidgets!![0]
            !links.isNullOrEmpty() -> links!![0]
            else -> DrawerMenuItem.settings
        }

        var matchedMyAccounts: DrawerMenuItem? = null
        for (widget in getAllWidgets()) {
            // a widget without a name ends the search
            val name = widget.name ?: break

            // if widget is one of the my accounts widgets
            if (name == "MyAccountsV2" || name == "MyAccounts") {
                val startingPointUrl = if (widget.useNative) {
                    // if widget is native create the uri so we can parse it
                    "native://" + widget.name
                } else {
                    // otherwise use url
                    widget.url
                }
                // Overwritten on each match, so the last one scanned before a break wins.
                matchedMyAccounts = widget
            }

            // if account name matches default widget
            if (name == user!!.defaultWidget) return widget
        }

        // otherwise return my accounts or backup
        return matchedMyAccounts ?: default
    }

    /**
     * Matches "Transfer", "TransferA" and "TransferA12", but not "Transfer1", because digits must
     * follow one letter.
     */
    fun getTransferWidget(): DrawerMenuItem? =
        getAllWidgets().firstOrNull { it.name?.matches(Regex("Transfer([a-zA-Z][0-9]+|[a-zA-Z]|)")) == true }

    fun hasRDCWidget(): Boolean {
        // True if either RDC version name appears in any list.
        return (getAllWidgets().any {
            it.name == RdcVersion.RDCv1_NAME || it.name == RdcVersion.RDCv2_NAME
        })
    }
}
