/*
 * Base activity that returns the application's DynamicStrings for the service name and installs
 * its inflater factory before super.onCreate, so views inflated from layouts take their text from
 * the downloaded table. Both the service lookup and the factory install are gated by
 * DynamicStringsUtils.isEnabled.
 */
package com.selveria.basic.hotfix;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class DynamicStringsActivity extends RxAppCompatActivity {

    public DynamicStrings getDynamicStrings() {
        return findDynamicStrings(this);
    }

    /**
     * 从 Application 中获取 DynamicStrings 服务
     */
    protected DynamicStrings findDynamicStrings(Context context) {
        // Goes through the application's getSystemService, which yields null for this name when
        // the feature is disabled there.
        return  (DynamicStrings) context.getApplicationContext().getSystemService(DynamicStrings.SERVICE_NAME);
    }

    @Override
    public Object getSystemService(String name) {
        Object object =  getDynamicStrings();
        // The DynamicStrings instance is returned only for its own service name; every other name
        // falls through to the normal lookup.
        if (DynamicStringsUtils.isEnabled(this) && object != null  && ((DynamicStrings) object).isServiceName(name)) {
            return object;
        }
        return super.getSystemService(name);
    }


    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        if (DynamicStringsUtils.isEnabled(this)) {
            LayoutInflaterCompat.setFactory2(getLayoutInflater(), getDynamicStrings().createLayoutInflaterFactory(getDelegate()));
        }
        super.onCreate(savedInstanceState, persistentState);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // LayoutInflater throws IllegalStateException if a factory is set twice, so the check
        // comes first; setting it before super.onCreate stops AppCompat from installing its own,
        // and passing getDelegate lets this factory still create AppCompat widgets.
        if (DynamicStringsUtils.isEnabled(this) && getLayoutInflater().getFactory() == null) {
            LayoutInflaterCompat.setFactory2(getLayoutInflater(), getDynamicStrings().createLayoutInflaterFactory(getDelegate()));
        }
        super.onCreate(savedInstanceState);
    }
}
