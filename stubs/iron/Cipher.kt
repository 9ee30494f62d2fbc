// Stand-in for the "iron" encrypted-storage library: AES/GCM with a key made once and kept in the
// app's private SharedPreferences (no Android Keystore, so it also runs under Robolectric).
package iron

import android.content.Context
import android.util.Base64
import java.security.SecureRandom
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

class Cipher(context: Context) {
    private val key: SecretKey = loadKey(context.applicationContext)

    /** Returns the 12-byte nonce followed by the sealed bytes. */
    fun encrypt(plain: ByteArray): ByteArray {
        val nonce = ByteArray(NONCE_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = javax.crypto.Cipher.getInstance(TRANSFORMATION)
        cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, key, GCMParameterSpec(TAG_BITS, nonce))
        return nonce + cipher.doFinal(plain)
    }

    fun decrypt(sealed: ByteArray): ByteArray {
        val cipher = javax.crypto.Cipher.getInstance(TRANSFORMATION)
        cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key, GCMParameterSpec(TAG_BITS, sealed, 0, NONCE_SIZE))
        return cipher.doFinal(sealed, NONCE_SIZE, sealed.size - NONCE_SIZE)
    }

    private companion object {
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        const val NONCE_SIZE = 12
        const val TAG_BITS = 128
        const val PREFS = "iron_key"
        const val KEY = "key"

        @Synchronized
        fun loadKey(context: Context): SecretKey {
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            prefs.getString(KEY, null)?.let { return SecretKeySpec(Base64.decode(it, Base64.NO_WRAP), "AES") }
            val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
            prefs.edit().putString(KEY, Base64.encodeToString(key.encoded, Base64.NO_WRAP)).commit()
            return key
        }
    }
}
