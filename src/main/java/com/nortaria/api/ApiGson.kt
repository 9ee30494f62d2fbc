package com.nortaria.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * The Gson that reads and writes the bank's JSON (ApiModule.provideGson returns it):
 * - dates are ISO 8601 text with a zone, e.g. "2024-05-01T09:30:00Z" ([DATE_FORMAT]);
 * - a byte array is a JSON string whose characters are the bytes, e.g. an artifact's Base64 text
 *   (ArtifactRepoKt.toBitmap decodes that text).
 */
object ApiGson {
    const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"

    @JvmStatic
    fun create(): Gson = GsonBuilder()
        .setDateFormat(DATE_FORMAT)
        .registerTypeAdapter(ByteArray::class.java, TextBytesAdapter().nullSafe())
        .create()

    private class TextBytesAdapter : TypeAdapter<ByteArray>() {
        override fun write(out: JsonWriter, value: ByteArray) {
            out.value(String(value, Charsets.UTF_8))
        }

        override fun read(reader: JsonReader): ByteArray {
            return reader.nextString().toByteArray(Charsets.UTF_8)
        }
    }
}
