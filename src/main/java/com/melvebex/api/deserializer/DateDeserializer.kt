/*
 * Parses JSON date strings by trying each pattern in order with the US locale. It returns the
 * first successful result, or null when no pattern matches.
 */
package com.melvebex.api.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateDeserializer(private val dateFormats: Array<String> = DATE_FORMATS) :
    JsonDeserializer<Date> {
     companion object {
        private val DATE_FORMATS =
            arrayOf<String>("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd")
    }

    @Throws(JsonParseException::class)
    override fun deserialize(jsonElement: JsonElement, typeOF: Type, context: JsonDeserializationContext): Date? {
        // Patterns are tried from longest to shortest, so a full timestamp keeps its time before
        // the date-only pattern gets a chance.
        for (format: String in dateFormats) {
            try {
                // A new SimpleDateFormat is made on every attempt, so no formatter state is shared
                // between calls.
                return SimpleDateFormat(format, Locale.US).parse(jsonElement.asString)
            } catch (e: ParseException) {
                // try the next format
            }
        }
        return null;
    }
}
