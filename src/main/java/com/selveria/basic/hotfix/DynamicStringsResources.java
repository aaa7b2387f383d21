/*
 * Resources subclass that looks each string id up by its entry name in the downloaded table and
 * falls back to the packaged resource when the table has no value. It shares the assets, display
 * metrics and configuration of the Resources it wraps.
 */
package com.selveria.basic.hotfix;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class DynamicStringsResources extends Resources {
    private final DynamicStrings dynamicStrings;

    DynamicStringsResources(Resources impl, DynamicStrings dynamicStrings) {
        super(impl.getAssets(), impl.getDisplayMetrics(), impl.getConfiguration());
        this.dynamicStrings = dynamicStrings;
    }

    @Nullable
    private CharSequence findText(int id) {
        // The table is keyed by entry name, so R.string.app_name is looked up as "app_name"; an
        // unknown id throws NotFoundException here.
        String name = getResourceEntryName(id);
        CharSequence value = dynamicStrings.getResources().getText(name);
        return value;
    }

    @NonNull
    @Override
    public String getString(int id) throws NotFoundException {
        CharSequence text = findText(id);
        if (text != null) {
            return text.toString();
        }
        return super.getString(id);
    }

    @NonNull
    @Override
    public CharSequence getText(int id) throws NotFoundException {
        CharSequence text = findText(id);
        if (text != null) {
            return text;
        }
        return super.getText(id);
    }

    @Override
    public CharSequence getText(int id, CharSequence def) {
        CharSequence text;
        try {
            text = findText(id);
        } catch (NotFoundException e) {
            // An unknown id yields the supplied default instead of an exception.
            return def;
        }
        if (text != null) {
            return text;
        }
        return super.getText(id, def);
    }

    @NonNull
    @Override
    public String getString(int id, Object... formatArgs) throws NotFoundException {
        String raw = getString(id);
        // Formats the text, which may come from the table, with the configuration's locale; "%1$d
        // items" with 3 gives "3 items".
        return String.format(getConfiguration().locale, raw, formatArgs);
    }
}
