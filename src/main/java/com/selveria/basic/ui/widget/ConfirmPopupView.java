/*
 * Centered confirm dialog with a title, content, and cancel and confirm buttons, built through
 * chained setters that return the same instance. The setters only store values in fields.
 * initPopupContent reads those fields when it builds the views, so values set afterwards do not
 * reach the views. Cancel runs its listener and then closes the dialog, while confirm only hands
 * the popup to its listener, which decides whether to dismiss.
 */
package com.selveria.basic.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selveria.basic.R;
import com.selveria.basic.ui.widget.xpop.CenterPopupView;
import com.selveria.basic.ui.widget.xpop.OnPopupCancelListener;
import com.selveria.basic.ui.widget.xpop.OnPopupListener;
import com.selveria.basic.util.ResUtils;

public class ConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    TextView tv_title,tv_content, tv_cancel, tv_confirm;
    String title, cancelText, confirmText;
    CharSequence content;
    OnPopupListener popupListener;
    OnPopupCancelListener popupCancelListener;

    int cancelTextColor, confirmTextColor;
    boolean isHideCancel = false;
    Typeface confirmTextTypeface;
    public ConfirmPopupView(@NonNull Context context) {
        super(context);
        // Both button colors default to secondary_text_color and the confirm typeface to
        // Typeface.DEFAULT until the setters change them.
        cancelTextColor = ResUtils.getColor(R.color.secondary_text_color);
        confirmTextColor = ResUtils.getColor(R.color.secondary_text_color);
        confirmTextTypeface = Typeface.DEFAULT;
    }

    /**
     * Layout id 0 keeps the built-in dialog layout. Any other layout must supply tv_title,
     * tv_content, tv_cancel and tv_confirm, since initPopupContent uses them without null checks.
     */
    public ConfirmPopupView bindLayout(int bindLayoutId) {
        this.bindLayoutId = bindLayoutId;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId == 0 ? R.layout.user_export_custom_confirm_cancel_dialog : bindLayoutId;
    }

    public ConfirmPopupView hideCancelBtn() {
        this.isHideCancel = true;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        // A null or empty title or content hides its view instead of leaving blank space.
        if (!TextUtils.isEmpty(title)) tv_title.setText(title);
        else tv_title.setVisibility(GONE);

        if (!TextUtils.isEmpty(content)) tv_content.setText(content);
        else tv_content.setVisibility(GONE);

        // Empty button texts keep whatever text the layout gives the buttons.
        if (!TextUtils.isEmpty(cancelText)) tv_cancel.setText(cancelText);
        if (!TextUtils.isEmpty(confirmText)) tv_confirm.setText(confirmText);

        tv_cancel.setTextColor(cancelTextColor);
        tv_confirm.setTextColor(confirmTextColor);

        tv_confirm.setTypeface(confirmTextTypeface);
        // Hiding cancel is applied last, after the cancel button has already been set up.
        if (isHideCancel) tv_cancel.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v == tv_cancel) {
            if (popupCancelListener != null) {
                popupCancelListener.onCancel();
            }
            // The cancel listener runs before dismiss is called.
            dismiss();
        } else if (v == tv_confirm) {
            // Confirm does not dismiss by itself; the OnPopupListener gets this popup and must
            // close it if needed.
            if (popupListener != null) {
                popupListener.popupClick(this);
            }
        }
    }

    public ConfirmPopupView setTitleContent(String title, CharSequence content) {
        this.title = title;
        this.content = content;
        return this;
    }

    /**
     * Resource ids are resolved to strings at once through ResUtils.
     */
    public ConfirmPopupView setTitleContent(int titleRes, int contentRes) {
        this.title = ResUtils.getString(titleRes);
        this.content = ResUtils.getString(contentRes);
        return this;
    }

    public ConfirmPopupView setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setCancelText(int cancelTextRes) {
        this.cancelText = ResUtils.getString(cancelTextRes);
        return this;
    }

    public ConfirmPopupView setConfirmText(String confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setConfirmText(int confirmTextRes) {
        this.confirmText = ResUtils.getString(confirmTextRes);
        return this;
    }

    public ConfirmPopupView setCancelTextColor(int color) {
        this.cancelTextColor = color;
        return this;
    }

    public ConfirmPopupView setConfirmTextColor(int color) {
        this.confirmTextColor = color;
        return this;
    }

    public ConfirmPopupView setConfirmTextTypeface(Typeface typeface) {
        this.confirmTextTypeface = typeface;
        return this;
    }

    /**
     * The two overloads set different listeners, chosen by parameter type, and return this for
     * chaining. The view's own click listener is left untouched.
     */
    public ConfirmPopupView setOnClickListener(OnPopupListener listener) {
        this.popupListener = listener;
        return this;
    }

    public ConfirmPopupView setOnClickListener(OnPopupCancelListener listener) {
        this.popupCancelListener = listener;
        return this;
    }
}
