package com.nortaria.mobile.common.ui

/** Layout binding listener: the search text changed. */
fun interface OnSearchQueryTextChange {
    fun onQueryTextChange(newText: String)
}
