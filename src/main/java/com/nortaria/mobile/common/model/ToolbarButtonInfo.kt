package com.nortaria.mobile.common.model

/**
 * One toolbar button: its kind (a left or a right button) and the callback name the web widget
 * gave for it, handed back to the widget when the button is tapped.
 */
class ToolbarButtonInfo @JvmOverloads constructor(
    var leftButtonType: LeftButton? = null,
    var rightButtonType: RightButton? = null,
    var callback: String? = null
) {
    enum class LeftButton { NONE, DRAWER, BACK, CLOSE, SNAPSHOT }

    enum class RightButton { NONE, BIO_LOGIN, PIN_LOGIN, CUSTOM }
}
