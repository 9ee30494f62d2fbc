package com.nortaria.mobile.widgets.authentication.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose letters are spread apart, as under a keypad digit ("A B C").
 */
public class LetterSpacingTextView extends AppCompatTextView {

	public LetterSpacingTextView(Context context) {
		super(context);
	}

	public LetterSpacingTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LetterSpacingTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * @param spacing the extra space between letters, in hundredths of the text size (an em).
	 */
	public void setSpacing(float spacing) {
		setLetterSpacing(spacing / 100f);
	}
}
