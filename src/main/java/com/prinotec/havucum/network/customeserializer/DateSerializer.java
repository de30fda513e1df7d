/*
 * Gson adapter that writes each Date as a string which the first DateDeserializer pattern reads
 * back.
 */
package com.prinotec.havucum.network.customeserializer;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes dates as date and time with milliseconds, in the device's zone.
 */
public class DateSerializer implements JsonSerializer<Date> {
    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // A new formatter for each call, since SimpleDateFormat is not thread-safe. The text has
        // no zone suffix, for example "2021-03-05T10:20:30.123".
        return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).format(src));
    }
}
