/*
 * Shows a price label for a highlighted chart entry, with a background colour picked from two
 * options and a price formatted to a digit count. refreshContent sets the colour and text before
 * the base refresh runs. The offset methods centre the label on the point's height and shift it by
 * labelOffset for longer price formats.
 */
package com.selveria.componenttrade_export.kchart;

import android.content.Context;
import android.widget.TextView;

import com.selveria.basic.util.StringUtils;
import com.selveria.componenttrade_export.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class RealPriceMarkerView extends MarkerView {
    private int primaryColor;
    private int secondaryColor;
    private TextView priceText;
    private int digits;
    private float labelOffset = 0;

    public RealPriceMarkerView(Context context, int primaryColor, int secondaryColor, int digits) {
        super(context, R.layout.trade_export_view_mp_real_price_marker);
        priceText = findViewById(R.id.tvContent);
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.digits = digits;
        // labelOffset is fixed here: 20 for 6 or more digits, otherwise 0. A later setDigits call
        // does not change it.
        if (digits >= 6) {
            labelOffset = 20f;
        }
    }

    @Override
    public MPPointF getOffset() {
        // A new MPPointF is created on each call, so the change getOffsetForDrawingAtPoint makes
        // to it never builds up across draws.
        return new MPPointF(0, -getHeight() / 2.0f);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        MPPointF offset = getOffset();
        // Example: with digits 6 the R component goes from 0 to -20. posX and posY are not used.
        offset.R = offset.R - labelOffset;
        return offset;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public int getSecondaryColor() {
        return secondaryColor;
    }

    public int getDigits() {
        return digits;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public void setDigits(int digits) {
        this.digits = digits;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // A highlight.e() value of 0 picks primaryColor; any other value picks secondaryColor.
        int color = highlight.e() == 0 ? primaryColor : secondaryColor;
        priceText.setBackgroundColor(color);
        // With a null entry, the price comes from the highlight's y instead.
        float yValue = e != null ? e.getY() : highlight.getY();
        String priceStr = StringUtils.INSTANCE.getStringByDigits(yValue, digits);
        priceText.setText(priceStr);
        // The base refresh comes last so that it works on the view with its new text and colour
        // already set.
        super.refreshContent(e, highlight);
    }
}
