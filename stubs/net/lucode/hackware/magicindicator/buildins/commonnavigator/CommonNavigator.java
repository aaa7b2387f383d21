// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator; not served): lays out the adapter's titles in a row
// (stretched to fill in adjust mode, else scrolling), the adapter's indicator over them, and tells each title when its
// page is selected, deselected, entered or left.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private int mLeftPadding;
    private int mRightPadding;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    private int mCurrentIndex;
    private float mLastPositionOffsetSum;
    private int mScrollState;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
    }

    private void init() {
        removeAllViews();
        mTitles.clear();
        mIndicator = null;
        FrameLayout content = new FrameLayout(getContext());
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);
        int rowWidth = mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT;
        content.addView(mTitleContainer, new LayoutParams(rowWidth, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mAdapter == null) return;
        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(getContext(), i);
            mTitles.add(title);
            if (title instanceof View) {
                // Every title gets weight 1 in adjust mode, unlike the library, which asks the
                // adapter's getTitleWeight for each index.
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, lp);
            }
        }
        // The library also hands the indicator each title's position data through
        // onPositionDataProvide after layout. This stub's indicator gets only the pager's page
        // events.
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mCurrentIndex >= count) mCurrentIndex = Math.max(0, count - 1);
        dispatchSelection();
    }

    private void dispatchSelection() {
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mTitles.get(i);
            if (title == null) continue;
            if (i == mCurrentIndex) title.onSelected(i, count);
            else title.onDeselected(i, count);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        init();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        float sum = position + positionOffset;
        boolean leftToRight = mLastPositionOffsetSum <= sum;
        mLastPositionOffsetSum = sum;
        int count = mTitles.size();
        if (mScrollState == 0 || positionOffset == 0f || position + 1 >= count) return;
        IPagerTitleView current = mTitles.get(position);
        IPagerTitleView next = mTitles.get(position + 1);
        if (current == null || next == null) return;
        if (leftToRight) {
            current.onLeave(position, count, positionOffset, true);
            next.onEnter(position + 1, count, positionOffset, true);
        } else {
            next.onLeave(position + 1, count, 1f - positionOffset, false);
            current.onEnter(position, count, 1f - positionOffset, false);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mIndicator != null) mIndicator.onPageSelected(position);
        dispatchSelection();
        // Smooth only once the strip is laid out: a smooth scroll started before (to 0, the titles had no widths) would
        // end at 0 on the next drawn frame, after onLayout had scrolled to the title.
        scrollToCurrent(mScrollView != null && mScrollView.isLaidOut());
    }

    /** Centres the current title in the strip (as far as the strip scrolls). */
    private void scrollToCurrent(boolean smooth) {
        if (mScrollView != null && mTitleContainer != null && mCurrentIndex < mTitleContainer.getChildCount()) {
            View title = mTitleContainer.getChildAt(mCurrentIndex);
            // This stub always centres the current title. The library's navigator has
            // setScrollPivotX, setFollowTouch and setSmoothScroll to change where and how the
            // strip scrolls, and this stub has none of them.
            int target = Math.max(0, mTitleContainer.getLeft() + title.getLeft() + title.getWidth() / 2 - mScrollView.getWidth() / 2);
            if (smooth) mScrollView.smoothScrollTo(target, 0);
            else mScrollView.scrollTo(target, 0);
        }
    }

    /** A page selected before the titles had their widths (e.g. a sub-tab opened by a link) is scrolled to once they have them. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mScrollState == 0) scrollToCurrent(false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) return;
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        if (mAdapter != null) mAdapter.registerDataSetObserver(mObserver);
        if (mTitleContainer != null) init();
    }

    /** The row that holds the title views, one child a title. */
    public LinearLayout getTitleContainer() {
        return mTitleContainer;
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    /** true: the titles share the width equally; false: they keep their own widths and scroll. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** setAdjustMode */
    public void v(boolean adjustMode) {
        setAdjustMode(adjustMode);
    }

    public int getLeftPadding() {
        return mLeftPadding;
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    /** setLeftPadding */
    public void B(int leftPadding) {
        setLeftPadding(leftPadding);
    }

    public int getRightPadding() {
        return mRightPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }

    /** setRightPadding */
    public void z(int rightPadding) {
        setRightPadding(rightPadding);
    }
}
