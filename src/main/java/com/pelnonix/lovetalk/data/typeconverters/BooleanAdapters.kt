/*
 * Moshi adapter that reads a Boolean from a JSON string, boolean or number token, and writes
 * Booleans back as 1 or 0.
 */
package com.pelnonix.lovetalk.data.typeconverters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.ToJson
import java.util.Locale

class BooleanAdapters {
    @FromJson fun fromJson(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            // Case is ignored, so "TRUE" is true; any other string is false.
            JsonReader.Token.STRING -> reader.nextString().lowercase(Locale.getDefault()) == "true"
            JsonReader.Token.BOOLEAN -> reader.nextBoolean()
            // Only exactly 1 counts as true; 0 or 2 give false.
            JsonReader.Token.NUMBER -> reader.nextInt() == 1
            else -> false
        }
    }
    @ToJson fun toJson(value: Boolean) = if (value) 1 else 0
}
