// Stand-in for the "iron" encrypted-storage library: forges the Iron for one key and value type.
package iron

import java.lang.reflect.Type

class Furnace(private val converterFactory: Converter.Factory) {
    fun <T> forge(key: String, type: Type, cipher: Cipher, storage: Storage): Iron<T> =
        Iron(key, converterFactory.create(type), cipher, storage)
}
