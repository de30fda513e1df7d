/*
 * Gson adapter that turns a JSON string into a Date by trying three formats, the longest first.
 */
package com.prinotec.havucum.network.customeserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the API's dates: date and time, with or without milliseconds, or a date alone.
 */
public class DateDeserializer implements JsonDeserializer<Date> {
    private static final String[] PATTERNS = {"yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    @Override
    public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        String text = json.getAsString();
        // Order matters because parse needs only a matching prefix. "2021-03-05T10:20:30" fails
        // the millisecond pattern and matches the second. "2021-03-05" falls through to the third,
        // and a date-only pattern placed first would cut the time off.
        for (String pattern : PATTERNS) {
            try {
                // A new formatter for each attempt, since SimpleDateFormat is not thread-safe; it
                // reads the text in the device's default zone.
                return new SimpleDateFormat(pattern, Locale.US).parse(text);
            } catch (ParseException ignored) {
                // Tries the next pattern.
            }
        }
        throw new JsonParseException("Unparseable date: " + text);
    }
}
