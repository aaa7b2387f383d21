package com.selveria.basic.hotfix;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Parses a JSON object of name → text pairs. Entries whose value is not a string are skipped; a
 * stream that is not a JSON object gives an empty table.
 */
final class JsonParser implements Parser {

    @Override
    public StringResources parseStrings(InputStream stream) {
        Map<String, CharSequence> map = new HashMap<>();
        try (InputStreamReader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            JsonElement root = com.google.gson.JsonParser.parseReader(reader);
            if (root.isJsonObject()) {
                JsonObject object = root.getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                    JsonElement value = entry.getValue();
                    if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
                        map.put(entry.getKey(), value.getAsString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new StringResources(map);
    }
}
