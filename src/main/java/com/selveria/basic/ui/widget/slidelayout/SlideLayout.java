/*
 * Measures the first child to this view's exact width and the menu to its own width, capped at
 * that width, both at the row's height. The menu is laid out past the right edge, so scrollX from
 * 0 up to the menu width reveals it. A horizontal drag beyond the slop is taken from the children,
 * follows the finger within that range, and snaps on release through setOpen. A static map keyed
 * by anchor records the open row, which setOpen, attach and detach keep in step; rows without an
 * anchor skip this bookkeeping.
 */
package com.selveria.basic.ui.widget.slidelayout;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import com.selveria.basic.R;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * A row whose first child fills its width and whose second child (the menu) sits beyond its right
 * edge: a left swipe slides the menu in, a right swipe (or close) slides it out. Rows sharing an
 * anchor (their list) keep at most one menu open.
 */
public class SlideLayout extends ViewGroup {

    public interface OnStateChangeListener {
        void onStateChanged(SlideLayout layout, boolean isOpen);
    }

    /**
     * Static, so it is shared by every row in the process. Keying by anchor view gives each list
     * its own open row.
     */
    private static final Map<View, SlideLayout> OPEN_BY_ANCHOR = new WeakHashMap<>();

    private final Scroller scroller;
    private int duration;
    private boolean enable;
    private int slideSlop;
    private boolean open;
    private View anchor;
    private OnStateChangeListener listener;
    /**
     * downX and downY come from ACTION_DOWN and are used for the slop test. lastX is the last x
     * already applied, so each move scrolls only by the new distance.
     */
    private float downX, downY, lastX;
    /**
     * Set once a drag passes the slop, whether that happens in onInterceptTouchEvent or in
     * onTouchEvent. It is cleared on the next down or on release.
     */
    private boolean dragging;

    public SlideLayout(Context context) {
        this(context, null);
    }

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlideLayout);
        duration = a.getInt(R.styleable.SlideLayout_sl_duration, 200);
        enable = a.getBoolean(R.styleable.SlideLayout_sl_enable, true);
        // Defaults to the system's scaled touch slop.
        slideSlop = a.getDimensionPixelSize(R.styleable.SlideLayout_sl_slideSlop, ViewConfiguration.get(context).getScaledTouchSlop());
        a.recycle();
        scroller = new Scroller(context);
    }

    private int menuWidth() {
        // Zero when there is no menu child, so dragging stays at 0 and opening scrolls nowhere.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = MeasureSpec.getSize(widthMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // The first child is given exactly this view's width; any later child gets at most
            // that width, following its lp.width.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            child.measure(childWidthSpec, getChildMeasureSpec(heightMeasureSpec, 0, lp.height));
            height = Math.max(height, child.getMeasuredHeight());
        }
        // The width is always the spec's size, and the height is the tallest child resolved
        // against the spec.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
        // The menu is measured again at exactly the row's height so it fills the row even if it
        // asked for less, keeping the width it chose.
        if (getChildCount() > 1) {
            View menu = getChildAt(1);
            menu.measure(MeasureSpec.makeMeasureSpec(menu.getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        // The content fills the row and the menu starts at x = width, off screen. With width 1080
        // and a menu of 240, the menu spans 1080..1320; scrollX 240 shows it at 840..1080.
        if (getChildCount() > 0) getChildAt(0).layout(0, 0, width, height);
        if (getChildCount() > 1) getChildAt(1).layout(width, 0, width + getChildAt(1).getMeasuredWidth(), height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                // A new touch stops any running open or close animation, so the finger takes over
                // from the current position.
                if (!scroller.isFinished()) scroller.abortAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                // Intercepts only a mostly horizontal move past the slop. With a slop of 16, dx 20
                // and dy 5 is taken over; dx 20 and dy 30 is left to the children.
                if (Math.abs(dx) > slideSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    lastX = ev.getX();
                    // Stops the parent list from scrolling vertically during the swipe.
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!enable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                // Claims the gesture when no child took the down event, so the later moves still
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // This slop test ignores dy, catching drags that reach this method directly rather
                // than through interception.
                if (!dragging && Math.abs(ev.getX() - downX) > slideSlop) {
                    dragging = true;
                    if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    // A leftward move lowers x and raises the scroll. lastX 500 to 470 with
                    // scrollX 100 gives 130, which is then clamped between 0 and the menu width.
                    int target = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(target, menuWidth())), 0);
                    lastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Snaps open when more than half of the menu shows. With a 240 px menu,
                    // scrollX 121 opens and 120 closes.
                    setOpen(getScrollX() > menuWidth() / 2, true);
                    dragging = false;
                    return true;
                }
                // A touch that never became a drag gets View's default handling, such as a click.
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching removes this row's map entry, so an open row re-registers when it reattaches,
        // unless another row has taken the anchor meanwhile.
        if (open && anchor != null) {
            // Another row may have opened while this one was detached: then this one closes.
            SlideLayout current = OPEN_BY_ANCHOR.get(anchor);
            if (current == null) OPEN_BY_ANCHOR.put(anchor, this); else if (current != this) setOpen(false, false);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes the entry only when this row is the one registered, leaving another row's
        // registration intact.
        if (anchor != null && OPEN_BY_ANCHOR.get(anchor) == this) OPEN_BY_ANCHOR.remove(anchor);
        super.onDetachedFromWindow();
    }

    @Override
    public void computeScroll() {
        // Each frame scrolls to the scroller's current position and schedules another frame until
        // the scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Slides the menu in (open) or out, animated or at once, and tells the listener when the state
     * changes. Opening closes the menu open in another row with the same anchor.
     */
    public void setOpen(boolean open, boolean animate) {
        int target = open ? menuWidth() : 0;
        // Stops any running animation so the new one starts from the current scrollX and covers
        // only the remaining distance.
        if (!scroller.isFinished()) scroller.abortAnimation();
        if (animate) {
            scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, duration);
            postInvalidateOnAnimation();
        } else {
            scrollTo(target, 0);
        }
        // Without an anchor, the at-most-one-open rule does not apply. Another open row is closed
        // with the same animate flag before this row registers itself.
        if (anchor != null) {
            SlideLayout previous = OPEN_BY_ANCHOR.get(anchor);
            if (open) {
                if (previous != null && previous != this) previous.setOpen(false, animate);
                OPEN_BY_ANCHOR.put(anchor, this);
            } else if (previous == this) {
                OPEN_BY_ANCHOR.remove(anchor);
            }
        }
        // The listener fires only on an actual change; calling setOpen(true) on a row that is
        // already open re-scrolls silently.
        if (this.open != open) {
            this.open = open;
            if (listener != null) listener.onStateChanged(this, open);
        }
    }

    public void open() {
        setOpen(true, true);
    }

    public void close() {
        setOpen(false, true);
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Disabling only stops touch handling; an open menu stays open.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public View getAnchor() {
        return anchor;
    }

    /**
     * Setting the anchor alone does not register a row that is already open; that waits for the
     * next setOpen or attach.
     */
    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }
}
