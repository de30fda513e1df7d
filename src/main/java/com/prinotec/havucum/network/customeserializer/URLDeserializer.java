/*
 * Gson deserializer that builds a java.net.URL from the element's string value; a
 * MalformedURLException is wrapped in JsonParseException, so Gson reports a bad URL as an ordinary
 * parse failure.
 */
package com.prinotec.havucum.network.customeserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Reads a URL from its string form.
 */
public class URLDeserializer implements JsonDeserializer<URL> {
    @Override
    public URL deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return new URL(json.getAsString());
        } catch (MalformedURLException e) {
            throw new JsonParseException(e);
        }
    }
}
