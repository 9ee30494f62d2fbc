package com.nortaria.mobile.common.settings

/**
 * What the settings list shows: loading rows, the items, an error message, or a move to one item's
 * screen.
 */
sealed class SettingsViewState {
    object Loading : SettingsViewState()
    class Complete(val widgets: List<SettingsWidgetItem>) : SettingsViewState()
    class Error(val errorMsg: String) : SettingsViewState()
    class LoadWidget(val widget: SettingsWidgetItem) : SettingsViewState()
}
