package com.nortaria.android.widget

/** A native widget that a module contributes to the app, known by its name. */
data class WidgetInfo(val name: String)

/** Whether a widget with this name is among the contributed ones. */
fun Set<WidgetInfo>.includes(name: String): Boolean = any { it.name == name }
