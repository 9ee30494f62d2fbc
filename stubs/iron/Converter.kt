// Stand-in for the "iron" encrypted-storage library: turns values into bytes and back (Gson JSON).
package iron

import com.google.gson.Gson
import java.lang.reflect.Type

class Converter<T>(private val gson: Gson, private val type: Type) {
    fun toBytes(value: T): ByteArray = gson.toJson(value, type).toByteArray(Charsets.UTF_8)

    fun fromBytes(bytes: ByteArray): T = gson.fromJson(String(bytes, Charsets.UTF_8), type)

    class Factory(private val gson: Gson) {
        fun <T> create(type: Type): Converter<T> = Converter(gson, type)
    }
}
