/*
 * Inflates the keypad key layout into this view and fills its number and letter labels from the
 * KeypadButton attributes set in XML. The number is kept so callers can read it back through
 * getNumber.
 */
package com.nortaria.mobile.widgets.authentication.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nymeocu.nymeocu.R;

public class KeypadButton extends LinearLayout {

	private String mNumber;

	public KeypadButton(Context context,
			AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater.from(context).inflate(R.layout.keypad_button, this);

		final TypedArray ta = context.obtainStyledAttributes(attrs, com.nortaria.mobile.orb.R.styleable.KeypadButton);
		// This is null when the XML leaves keypadNumber unset, and getNumber then returns null.
		mNumber = ta.getString(com.nortaria.mobile.orb.R.styleable.KeypadButton_keypadNumber);
		final String letters = ta.getString(com.nortaria.mobile.orb.R.styleable.KeypadButton_keypadLetters);

		((TextView) this.findViewById(R.id.number)).setText(mNumber);
		LetterSpacingTextView letterText = this.findViewById(R.id.letters);
		letterText.setText(letters);
		letterText.setSpacing(10.0F);

		// Recycling comes after the getString calls because the array can't be read once it is
		// recycled.
		ta.recycle();
	}

	public String getNumber() {
		return mNumber;
	}

}
