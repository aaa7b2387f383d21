/*
 * Draws a filled red circle that fills its own bounds, and places itself next to the target when
 * it is constructed. setRadius resizes its layout params, setBadgeMargin shifts it by translation,
 * and show and hide toggle its visibility. The target must already have a parent when the badge is
 * built; otherwise the badge is created but added nowhere.
 */
package com.selveria.basic.ui.widget.bottomtab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * A red dot pinned to the top-right corner of a target view (added beside it in the target's
 * parent); shown and hidden by show / hide.
 */
public class BadgeView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int radiusPx;
    private int marginPx;

    public BadgeView(Context context, View target) {
        super(context);
        paint.setColor(Color.RED);
        radiusPx = dp(5);
        // With no target, or a target that is not inside a ViewGroup, this block is skipped and
        // the badge stays unattached.
        if (target != null && target.getParent() instanceof ViewGroup) {
            // RelativeLayout rules refer to the target by id, so a target without an id gets a
            // generated one first.
            if (target.getId() == View.NO_ID) {
                target.setId(View.generateViewId());
            }
            ViewGroup parent = (ViewGroup) target.getParent();
            if (parent instanceof RelativeLayout) {
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(radiusPx * 2, radiusPx * 2);
                lp.addRule(RelativeLayout.ALIGN_TOP, target.getId());
                lp.addRule(RelativeLayout.ALIGN_RIGHT, target.getId());
                parent.addView(this, lp);
            } else {
                // For any other parent, top|end gravity pins the dot to the parent's corner, not
                // to the target's own corner.
                parent.addView(this, new FrameLayout.LayoutParams(radiusPx * 2, radiusPx * 2, Gravity.TOP | Gravity.END));
            }
        }
    }

    /**
     * Rounds to the nearest pixel. At density 2.75, 5 dp gives 13.75 + 0.5 = 14.25, which
     * truncates to 14 px.
     */
    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Radius of the dot in dp. */
    public void setRadius(int radiusDp) {
        // The layout params are only updated once the badge has been added to a parent; invalidate
        // redraws the dot either way.
        radiusPx = dp(radiusDp);
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null) {
            lp.width = radiusPx * 2;
            lp.height = radiusPx * 2;
            setLayoutParams(lp);
        }
        invalidate();
    }

    /** How far (dp) the dot sits in from the target's top-right corner. */
    public void setBadgeMargin(int marginDp) {
        marginPx = dp(marginDp);
        // A negative X and a positive Y move the dot left and down, inward from the corner by
        // marginPx. Translation moves only the drawing, not the layout slot.
        setTranslationX(-marginPx);
        setTranslationY(marginPx);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using the smaller side keeps the circle whole even if the parent makes the view
        // non-square.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
