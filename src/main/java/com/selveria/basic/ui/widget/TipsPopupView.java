/*
 * A centered popup with a title, a content text and a confirm button, configured through chained
 * setters that only store values. initPopupContent later copies those values into the views, so
 * values set after it has run do not reach the views it already filled. A title or content that is
 * null or empty hides its view, and tapping the confirm button dismisses the popup.
 */
package com.selveria.basic.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selveria.basic.R;
import com.selveria.basic.ui.widget.xpop.CenterPopupView;
import com.selveria.basic.util.ResUtils;

/**
 * Description: 警示弹窗，包括标题、内容以及确定按钮
 */
public class TipsPopupView extends CenterPopupView implements View.OnClickListener {
    TextView tv_title;
    TextView tv_confirm;
    TextView tv_content;
    String title;
    CharSequence content;
    String confirmText;
    /**
     * Resolved when the object is created, and applied to the confirm button in every
     * initPopupContent call whether or not a custom color was set.
     */
    int confirmTextColor=ResUtils.getColor(R.color.secondary_text_color);

    public TipsPopupView(@NonNull Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        // A bindLayoutId of 0 means no custom layout was bound. Any layout passed to bindLayout
        // must contain tv_title, tv_content and tv_confirm, because initPopupContent uses all
        // three without null checks.
        return bindLayoutId == 0 ? R.layout.basic_custom_center_tips_pop :
                bindLayoutId;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        } else {
            tv_content.setVisibility(View.GONE);
        }

        // An empty confirmText keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(confirmText)) {
            tv_confirm.setText(confirmText);
        }
        tv_confirm.setTextColor(confirmTextColor);
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is registered with this listener, so this check guards against
        // other views being wired to it later.
        if (v == tv_confirm) {
            dismiss();
        }
    }

    public TipsPopupView bindLayout(int layoutId) {
        this.bindLayoutId = layoutId;
        return this;
    }

    public TipsPopupView setTitleContent(String title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    /**
     * Both strings are resolved when this is called, not when the popup is shown.
     */
    public TipsPopupView setTitleContent(int titleId, int contentId) {
        this.title = ResUtils.getString(titleId);
        this.content = ResUtils.getString(contentId);
        return this;
    }

    public TipsPopupView setConfirmText(String text) {
        confirmText = text;
        return this;
    }

    public TipsPopupView setConfirmText(int textId) {
        confirmText = ResUtils.getString(textId);
        return this;
    }

    public TipsPopupView setConfirmTextColor(int confirmTextColor) {
        this.confirmTextColor = confirmTextColor;
        return this;
    }
}
