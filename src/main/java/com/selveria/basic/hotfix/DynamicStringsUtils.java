package com.selveria.basic.hotfix;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.selveria.basic.util.MultiLanguageUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Loads the downloaded string table of the current language (see DynamicManagerHelper) into the
 * application's DynamicStrings. The feature is on once a table has been loaded.
 */
public final class DynamicStringsUtils {

    /** Path of the string files on the mapi host; %s is "<projectId>_<language>". */
    public static final String PATH_SEGMENT = "/i18n/strings/%s";

    private static volatile boolean loaded;

    private DynamicStringsUtils() {
    }

    public static String getCacheDirPath() {
        return new File(Utils.getApp().getFilesDir(), "dynamic_strings").getAbsolutePath();
    }

    public static boolean isEnabled(Context context) {
        return loaded;
    }

    /** Loads the cached table of the current language, if one was downloaded. */
    public static void init() {
        load();
    }

    /** Reloads after a new file was downloaded. */
    public static void refresh() {
        load();
    }

    /** The language changed: drops the old table and loads the new language's one. */
    public static void reloadStrings() {
        DynamicStrings strings = dynamicStrings();
        if (strings != null) {
            strings.reset();
        }
        loaded = false;
        load();
    }

    private static DynamicStrings dynamicStrings() {
        DynamicStringsApplication app = DynamicStringsApplication.getInstance();
        return app != null ? app.getDynamicStrings() : null;
    }

    private static void load() {
        DynamicStrings strings = dynamicStrings();
        if (strings == null) {
            return;
        }
        File file = new File(getCacheDirPath(), MultiLanguageUtil.INSTANCE.getCurrentLanguage() + ".json");
        if (!file.isFile()) {
            return;
        }
        try (InputStream stream = new FileInputStream(file)) {
            strings.loadStrings(stream);
            loaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
