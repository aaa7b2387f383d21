/*
 * Application that owns one DynamicStrings instance, created by an instance initializer before
 * onCreate, and returns it from getSystemService for the service name when the feature is enabled,
 * which is how activities and views find it. instance is set only in onCreate, so getInstance
 * returns null before then.
 */
package com.selveria.basic.hotfix;

import androidx.multidex.MultiDexApplication;

public class DynamicStringsApplication extends MultiDexApplication {

    public static DynamicStringsApplication instance;

    public DynamicStrings dynamicStrings;

    {
        dynamicStrings = new DynamicStrings();
    }


    public static DynamicStringsApplication getInstance() {
        return instance;
    }

    public DynamicStrings getDynamicStrings() {
        return dynamicStrings;
    }

    @Override
    public Object getSystemService(String name) {
        if (DynamicStringsUtils.isEnabled(this) && dynamicStrings.isServiceName(name)) {
            return dynamicStrings;
        }
        return super.getSystemService(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
