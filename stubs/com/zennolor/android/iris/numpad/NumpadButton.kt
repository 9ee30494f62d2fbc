// Stand-in for the Iris UI kit's number pad keys (vendor library not in the registry).
package com.zennolor.android.iris.numpad

/** A key of [IrisNumpadView]: a digit (its text is the digit) or the back key. */
enum class NumpadButton(private val label: String) {
    BUTTON_0("0"), BUTTON_1("1"), BUTTON_2("2"), BUTTON_3("3"), BUTTON_4("4"),
    BUTTON_5("5"), BUTTON_6("6"), BUTTON_7("7"), BUTTON_8("8"), BUTTON_9("9"),
    BUTTON_BACK("\u232B");

    override fun toString(): String = label
}
