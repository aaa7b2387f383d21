// Stand-in for QMUI 1.x's QMUIListPopup (com.qmuiteam.qmui.widget.popup; gone from the served QMUI 2.0.1): a popup window holding a list, under the member names its caller uses.
package com.qmuiteam.qmui.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

public class QMUIListPopup {
    public static final int DIRECTION_TOP = 0;
    public static final int DIRECTION_BOTTOM = 1;

    private final Context context;
    private final int direction;
    private final BaseAdapter adapter;
    private PopupWindow window;

    public QMUIListPopup(Context context, int direction, BaseAdapter adapter) {
        this.context = context;
        this.direction = direction;
        this.adapter = adapter;
    }

    /** create(width, maxHeight, onItemClickListener): builds the list; a row click reports it and closes the popup. */
    public void J(int width, int maxHeight, final AdapterView.OnItemClickListener onItemClickListener) {
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setBackgroundColor(Color.WHITE);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(parent, view, position, id);
            dismiss();
        });
        window = new PopupWindow(listView, width, maxHeight, true);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setOutsideTouchable(true);
    }

    /** show(anchor): below the anchor (above it for DIRECTION_TOP). */
    public void t(View anchor) {
        if (window == null || anchor.getWindowToken() == null) return;
        int yOff = direction == DIRECTION_TOP ? -(anchor.getHeight() + window.getHeight()) : 0;
        window.showAsDropDown(anchor, 0, yOff);
    }

    public void dismiss() {
        if (window != null && window.isShowing()) window.dismiss();
    }
}
