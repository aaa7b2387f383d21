/*
 * Shows a limit line's price as a label view, formatted to the stored digit count and coloured by
 * chart type and direction. d fills in and lays out the view, and b and c return fixed offsets. c
 * depends on the height that d's layout produced.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.selveria.basic.util.ResUtils;
import com.selveria.basic.util.StringUtils;
import com.selveria.componenttrade_export.R;
import com.selveria.componenttrade_export.utils.KChartExKt;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.LimitLineMarkerView;

public class LimitLinePriceMarkerView extends LimitLineMarkerView {
    private int lineColor;
    private int digits;
    private int chartType;
    private boolean increasing;
    private TextView contentView;

    public LimitLinePriceMarkerView(Context context, int lineColor, int digits, int chartType, boolean increasing) {
        super(context, R.layout.trade_export_view_mp_real_price_marker);
        this.lineColor = lineColor;
        this.digits = digits;
        this.chartType = chartType;
        this.increasing = increasing;
        contentView = findViewById(R.id.tvContent);
    }

    @Override
    public int b(float xPos) {
        // b ignores xPos and always returns -3.
        return -3;
    }

    @Override
    public int c(float yPos) {
        // Returns minus half the current height, e.g. -20 for a 40 px label; the height is only up
        // to date after d has laid the view out.
        return -getHeight() / 2;
    }

    @Override
    public void d(LimitLine limitLine) {
        String priceStr = StringUtils.INSTANCE.getStringByDigits(limitLine.getLimit(), digits);
        contentView.setText(priceStr);
        // When hasFlag512 holds for chartType, one fixed text colour and background are used and
        // increasing is ignored; otherwise the text is white on an increasing or decreasing
        // background.
        if (KChartExKt.hasFlag512(chartType)) {
            contentView.setTextColor(ResUtils.getColor(com.selveria.basic.R.color.main_text_color));
            contentView.setBackground(ResUtils.getDrawable(R.drawable.trade_export_shape_order_color_4));
        } else {
            contentView.setTextColor(Color.WHITE);
            contentView.setBackground(ResUtils.getDrawable(increasing ? R.drawable.trade_export_shape_increasing_4 : R.drawable.trade_export_shape_decreasing_4));
        }
        // The UNSPECIFIED specs let the view take its wrapped size for the new text, and the
        // layout at 0,0 makes getWidth and getHeight reflect that size.
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getDigits() {
        return digits;
    }

    public boolean isIncreasing() {
        return increasing;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    /**
     * The setters only store values; new digits or a new direction show up the next time d runs.
     */
    public void setDigits(int digits) {
        this.digits = digits;
    }

    public void setIncreasing(boolean increasing) {
        this.increasing = increasing;
    }
}
