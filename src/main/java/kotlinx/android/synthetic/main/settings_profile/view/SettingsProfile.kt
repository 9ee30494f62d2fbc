// Stands in for the Kotlin Android Extensions' synthetic views of layout settings_profile.
package kotlinx.android.synthetic.main.settings_profile.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.nymeocu.nymeocu.R

val View.settings_profile_fullname: TextView get() = findViewById(R.id.settings_profile_fullname)

val View.settings_profile_username: TextView get() = findViewById(R.id.settings_profile_username)

val View.settings_profile_avatar: ImageView get() = findViewById(R.id.settings_profile_avatar)
