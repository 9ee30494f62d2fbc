// Stands in for the Kotlin Android Extensions' synthetic views of layout biometric_settings.
package kotlinx.android.synthetic.main.biometric_settings

import android.app.Activity
import android.widget.Switch
import android.widget.TextView
import com.nymeocu.nymeocu.R

val Activity.biometric_settings_switch: Switch get() = findViewById(R.id.biometric_settings_switch)

val Activity.biometric_settings_modify_button: TextView get() = findViewById(R.id.biometric_settings_modify_button)

val Activity.biometric_settings_tooltip: TextView get() = findViewById(R.id.biometric_settings_tooltip)
