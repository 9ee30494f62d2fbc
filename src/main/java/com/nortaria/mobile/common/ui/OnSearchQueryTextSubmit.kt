package com.nortaria.mobile.common.ui

/** Layout binding listener: the search text was submitted. */
fun interface OnSearchQueryTextSubmit {
    fun onQueryTextSubmit(query: String)
}
