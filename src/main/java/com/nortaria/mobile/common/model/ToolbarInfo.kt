package com.nortaria.mobile.common.model

/**
 * What a screen asks of the toolbar: its title, its left and right buttons, or no toolbar at all
 * ([ToolbarMode.NONE]).
 */
class ToolbarInfo(
    @JvmField var title: String?,
    @JvmField var left: ToolbarButtonInfo?,
    @JvmField var right: ToolbarButtonInfo?,
    @JvmField var mode: ToolbarMode
) {
    enum class ToolbarMode { NONE, DEFAULT }

    constructor(title: String?, leftButton: ToolbarButtonInfo.LeftButton) :
        this(title, ToolbarButtonInfo(leftButtonType = leftButton), null, ToolbarMode.DEFAULT)

    constructor(mode: ToolbarMode) : this(null, null, null, mode)
}
