/*
 * Lets taps on ClickableSpans in a TextView fire their click, through one shared instance. Down
 * and up touches are mapped to a character offset. A span at that offset consumes the event, and
 * other touches fall through to BaseMovementMethod.
 */
package com.selveria.componentmember.widget;

import android.text.Layout;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class CustomMovementMethod extends BaseMovementMethod {

    private static CustomMovementMethod instance;

    private CustomMovementMethod(){

    }

    /**
     * Creates the shared instance on first call, checking for null again under the class lock so
     * two threads arriving together do not each build one.
     */
    public static CustomMovementMethod getInstance(){

        if (instance == null) {
            synchronized (CustomMovementMethod.class) {
                if (instance == null) {
                    instance = new CustomMovementMethod();
                }

            }
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable buffer, MotionEvent event) {

        int action = event.getAction();
        // Moves and cancels go straight to the base class.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Maps the touch into layout coordinates by removing padding and adding scroll. For
            // example, with x=50, padding left 10 and scrollX 5, the layout x is 45.
            int contentX = x - textView.getTotalPaddingLeft();
            int contentY = y - textView.getTotalPaddingTop();
            int layoutX = contentX + textView.getScrollX();
            Layout layout = textView.getLayout();
            int off = layout.getOffsetForHorizontal(layout.getLineForVertical(contentY + textView.getScrollY()), layoutX);
            // Finds spans covering the touched character. An empty array lets the base class
            // handle the touch.
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            // Consume down and up on a clickable span; click fires on up
            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // When spans overlap, only the first returned one is clicked.
                    link[0].onClick(textView);
                }
                return true;
            }
            return super.onTouchEvent(textView, buffer, event);
        }
        return super.onTouchEvent(textView, buffer, event);
    }
}
