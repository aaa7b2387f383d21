/*
 * Context wrapper whose getResources returns DynamicStringsResources built on the base context's
 * resources, so string lookups through it check the downloaded table first. Other calls go to the
 * base context. Instances are created only through wrap.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

public class DynamicStringsContextWrapper extends ContextWrapper {
    private final DynamicStringsResources resources;

    private DynamicStringsContextWrapper(Context base, DynamicStrings dynamicStrings) {
        super(base);
        // Built once per wrapper and returned by every getResources call.
        resources = new DynamicStringsResources(base.getResources(), dynamicStrings);
    }

    static Context wrap(Context context, DynamicStrings dynamicStrings) {
        return new DynamicStringsContextWrapper(context, dynamicStrings);
    }

    @Override
    public Resources getResources() {
        return resources;
    }
}
