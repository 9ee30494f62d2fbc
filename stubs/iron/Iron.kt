// Stand-in for the "iron" encrypted-storage library (not served by any registry): one encrypted
// value per key, kept in SharedPreferences, read back by any Iron over the same Storage.
package iron

/**
 * One value of type [T] under [key]: written encrypted, read back decrypted, cleared on demand.
 */
class Iron<T>(
    private val key: String,
    private val converter: Converter<T>,
    private val cipher: Cipher,
    private val storage: Storage
) {
    fun read(): T? {
        val stored = storage.read(key) ?: return null
        return try {
            converter.fromBytes(cipher.decrypt(stored))
        } catch (e: Exception) {
            null
        }
    }

    fun write(value: T?) {
        if (value == null) {
            clear()
        } else {
            storage.write(key, cipher.encrypt(converter.toBytes(value)))
        }
    }

    fun clear() {
        storage.remove(key)
    }
}
