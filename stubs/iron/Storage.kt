// Stand-in for the "iron" encrypted-storage library: the sealed bytes, Base64 text in the app's
// private SharedPreferences file "iron".
package iron

import android.content.Context
import android.util.Base64

class Storage(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("iron", Context.MODE_PRIVATE)

    fun read(key: String): ByteArray? = prefs.getString(key, null)?.let { Base64.decode(it, Base64.NO_WRAP) }

    fun write(key: String, bytes: ByteArray) {
        prefs.edit().putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply()
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
