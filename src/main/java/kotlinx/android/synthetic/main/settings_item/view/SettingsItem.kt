// Stands in for the Kotlin Android Extensions' synthetic views of layout settings_item.
package kotlinx.android.synthetic.main.settings_item.view

import android.view.View
import android.widget.TextView
import com.nymeocu.nymeocu.R

val View.settings_item_textview: TextView get() = findViewById(R.id.settings_item_textview)
