package com.selveria.basic.hotfix;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A table of downloaded strings keyed by resource entry name.
 */
public final class StringResources {
    private final Map<String, CharSequence> strings;

    public StringResources(Map<String, CharSequence> strings) {
        this.strings = strings;
    }

    public static StringResources empty() {
        return new StringResources(new HashMap<>());
    }

    /** The text for a resource entry name, or null when the table has none. */
    @Nullable
    public CharSequence getText(String name) {
        return strings.get(name);
    }

    public Map<String, CharSequence> asMap() {
        return Collections.unmodifiableMap(strings);
    }

    public void reset() {
        strings.clear();
    }
}
