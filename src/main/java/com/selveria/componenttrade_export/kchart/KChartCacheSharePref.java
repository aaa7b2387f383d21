/*
 * Stores the chart's last selected symbol and K value in one SharedPreferences file and,
 * separately, the K value per symbol and user in a second file, which getSavedKey reads back.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.selveria.basic.manager.UserManager;

public class KChartCacheSharePref {
    public static final String PREF_NAME = "KChartCacheSharePref";
    public static final String KEY_LAST_SYMBOL = "last_symbol";
    public static final String KEY_LAST_K = "last_K";
    public static final String KEY_KLINE_CHART = "key_of_kline_chart";

    public static void saveChartState(Context ctx, String symbol, String k) {
        // With no context nothing is stored, not even the last symbol.
        if (ctx == null) {
            return;
        }
        UserManager userManager = UserManager.INSTANCE;
        // All logged-out users share the "DEMO" id, so they read and write the same per-symbol
        // entry; getSavedKey builds the id the same way and must stay in step with this.
        String userId = userManager.isLoggedIn() ? "" + userManager.getUserId() : "DEMO";
        SharedPreferences preferences = ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        //记录上一次选择的symbol
        editor.putString(KEY_LAST_SYMBOL, symbol);
        //记录上一次Symbol下的k线
        editor.putString(KEY_LAST_K, k);
        // apply() writes asynchronously: a read right after it sees the new value in memory, but
        // the disk write may still be pending.
        editor.apply();

        //存储不同K线的选中状态
        SharedPreferences saveKeyPreferences = ctx.getSharedPreferences("saveKey", Context.MODE_PRIVATE);
        SharedPreferences.Editor saveKeyEditor = saveKeyPreferences.edit();
        // The key is "key" + symbol + userId with no separator, e.g. symbol ABC and user 42 give
        // "keyABC42".
        saveKeyEditor.putString("key" + symbol + userId, k);
        saveKeyEditor.apply();
    }

    /**
     * 获取保存的K线类型，展示的时候默认展示上次选中情况
     */
    public static String getSavedKey(String symbol) {
        UserManager userManager = UserManager.INSTANCE;
        String userId = userManager.isLoggedIn() ? "" + userManager.getUserId() : "DEMO";
        SharedPreferences saveKeyPreferences = Utils.getApp().getSharedPreferences("saveKey", Context.MODE_PRIVATE);
        // Falls back to "5" when nothing has been saved for this symbol and user.
        return saveKeyPreferences.getString("key" + symbol + userId, "5");
    }
}
