// Stand-in for BannerViewPager (com.zhpan.bannerview; not served): a ViewPager2 that pages the adapter's items,
// turning to the next one (wrapping round) every interval while its lifecycle is resumed, with a row of dots showing
// the current page.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;
import java.util.List;

public class BannerViewPager<T> extends FrameLayout implements DefaultLifecycleObserver {
    private final ViewPager2 pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private int interval = 3000;
    private int indicatorGap;
    private boolean looping;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            int count = adapter == null ? 0 : adapter.getItemCount();
            // Turning from the last page back to 0 scrolls back across every page, unlike the
            // library, which loops by giving the pager far more items than the list holds so the
            // next page always follows on.
            if (count > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
            handler.postDelayed(this, interval);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }
        });
    }

    /** setAdapter */
    public BannerViewPager<T> T(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        pager.setAdapter(adapter);
        return this;
    }

    /** registerLifecycleObserver: turns pages only while the lifecycle is resumed. */
    public BannerViewPager<T> n0(Lifecycle lifecycle) {
        lifecycle.addObserver(this);
        return this;
    }

    /** setInterval, in milliseconds */
    public BannerViewPager<T> m0(int interval) {
        this.interval = interval;
        return this;
    }

    /** setPageMargin */
    public BannerViewPager<T> d0(int pageMargin) {
        pager.setPageTransformer(new MarginPageTransformer(pageMargin));
        return this;
    }

    /** setIndicatorSliderGap */
    public BannerViewPager<T> Z(int gap) {
        indicatorGap = gap;
        return this;
    }

    /** setRevealWidth: how much of the pages on either side shows. */
    public BannerViewPager<T> h0(int left, int right) {
        RecyclerView rv = (RecyclerView) pager.getChildAt(0);
        rv.setPadding(left, 0, right, 0);
        rv.setClipToPadding(false);
        return this;
    }

    /** setIndicatorMargin */
    public BannerViewPager<T> a0(int left, int top, int right, int bottom) {
        ((LayoutParams) indicator.getLayoutParams()).setMargins(left, top, right, bottom);
        indicator.requestLayout();
        return this;
    }

    /** create: shows the items and starts turning pages. */
    public void k(List<T> data) {
        L(data);
        startLoop();
    }

    /** refreshData */
    public void L(List<T> data) {
        adapter.setData(data);
        indicator.removeAllViews();
        int size = Math.round(6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The dots here are always white, with the current one fully opaque, whereas the
            // library draws its indicator in normal and checked colours that can be set.
            dot.setColor(0xFFFFFFFF);
            View v = new View(getContext());
            v.setBackground(dot);
            v.setAlpha(i == pager.getCurrentItem() ? 1f : 0.4f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            if (i > 0) lp.leftMargin = indicatorGap;
            indicator.addView(v, lp);
        }
    }

    /** getCurrentItem */
    public int o() {
        return pager.getCurrentItem();
    }

    private void startLoop() {
        if (looping) return;
        looping = true;
        handler.postDelayed(turn, interval);
    }

    private void stopLoop() {
        looping = false;
        handler.removeCallbacks(turn);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        if (adapter != null && adapter.getItemCount() > 0) startLoop();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        stopLoop();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopLoop();
    }
}
