/*
 * Lays out a chart card with a bold title at the top left, a clickable arrow label at the top
 * right, and one caller-supplied content view below the title. The header views are created by the
 * first addContentView call, so colours must be set before it. The arrow opens the list popup
 * built by setPopupItems; clicks do nothing until that popup exists.
 */
package com.solvator.widget.chart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvator.widget.R;
import com.qmuiteam.qmui.widget.popup.QMUIListPopup;

public class FMCustomChartSelectedLayout extends RelativeLayout {
    /**
     * Both colours are read only when initViews builds the header, so changing them later leaves
     * existing views as they are.
     */
    private int titleColor = Color.parseColor("#666666");
    private int arrowColor = Color.parseColor("#333333");
    private QMUIListPopup popup;
    private TextView arrowView;
    private TextView titleView;

    private void initViews(Context context) {
        int leftOffset = getResources().getDimensionPixelOffset(R.dimen.x40);
        int topOffset = getResources().getDimensionPixelOffset(R.dimen.y40);
        titleView = new TextView(context);
        titleView.setTextSize(20);
        titleView.setTextColor(titleColor);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        // This id is the anchor that addContentView places the content view BELOW.
        titleView.setId(R.id.title_text);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(ALIGN_PARENT_TOP);
        layoutParams.addRule(ALIGN_PARENT_LEFT);
        layoutParams.leftMargin = leftOffset;
        layoutParams.topMargin = topOffset;
        titleView.setLayoutParams(layoutParams);

        arrowView = new TextView(context);
        arrowView.setTextColor(arrowColor);
        arrowView.setTextSize(16);
        // Only the right compound drawable is set; the zeros leave the other sides empty.
        arrowView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_up_arrow, 0);
        arrowView.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.x10));
        LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params2.addRule(ALIGN_PARENT_RIGHT);
        params2.addRule(ALIGN_PARENT_TOP);
        params2.rightMargin = leftOffset;
        params2.topMargin = topOffset;
        arrowView.setLayoutParams(params2);
        addView(titleView);
        addView(arrowView);
        arrowView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is read at click time, so one set by setPopupItems or setPopup after
                // the header is built still takes effect.
                if (popup != null) {
                    popup.t(v);
                }
            }
        });
    }

    public void addContentView(View view) {
        // Any existing child makes this a no-op, whether it came from XML or an earlier call. As a
        // result only the first content view is ever added and the header is built once.
        if (getChildCount() > 0) {
            return;
        }
        initViews(getContext());
        // The view's existing params must be RelativeLayout params or absent; absent params
        // default to filling the parent.
        LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // The rules are added to the caller's own params object when it has one, placing the view
        // below the title with a fixed top gap.
        layoutParams.addRule(BELOW, R.id.title_text);
        layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.y30);
        addView(view, layoutParams);
    }

    public int getArrowColor() {
        return arrowColor;
    }

    public void setArrowColor(int arrowColor) {
        this.arrowColor = arrowColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public QMUIListPopup getPopup() {
        return popup;
    }

    public void setPopup(QMUIListPopup popup) {
        this.popup = popup;
    }

    public TextView getArrowView() {
        return arrowView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public void setArrowView(TextView arrowView) {
        this.arrowView = arrowView;
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public FMCustomChartSelectedLayout(Context context) {
        super(context);
    }

    public FMCustomChartSelectedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FMCustomChartSelectedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any previous popup on each call. The adapter reads rows from the captured items
     * array and returns a new centred TextView per row.
     */
    public void setPopupItems(final String[] items, AdapterView.OnItemClickListener onItemClickListener) {
        final int itemPaddingH = getResources().getDimensionPixelOffset(R.dimen.x30);
        final int itemPaddingV = getResources().getDimensionPixelOffset(R.dimen.y20);
        popup = new QMUIListPopup(getContext(), 1, new BaseAdapter() {
            @Override
            public int getCount() {
                return items.length;
            }

            @Override
            public Object getItem(int position) {
                return items[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                TextView tv = new TextView(parent.getContext());
                tv.setText(items[position]);
                tv.setTextSize(16);
                tv.setPadding(itemPaddingH, itemPaddingV, itemPaddingH, itemPaddingV);
                tv.setGravity(Gravity.CENTER);
                return tv;
            }
        });
        // The popup height is the row height times the item count; for example, three items at 80
        // px give 240 px.
        int width = getResources().getDimensionPixelOffset(R.dimen.x194);
        int itemHeight = getResources().getDimensionPixelOffset(R.dimen.y80);
        popup.J(width, itemHeight * items.length, onItemClickListener);
    }
}
