/*
 * A settings-style table row configured from XML attributes. The constructor picks one of three
 * row layouts, inflates it into this LinearLayout, binds the title, content, icons, arrow,
 * divider, red dot and value area, and applies the visibility the attributes ask for. Afterwards
 * callers change the row through setters that write text or toggle visibility on those bound
 * children. The setters that write title or content text also make that view visible. The arrow
 * view doubles as an expand indicator whose up or down drawable follows expandableState.
 */
package com.selveria.basic.ui.widget.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selveria.basic.R;
import com.selveria.basic.ui.widget.DividerLine;
import com.selveria.basic.ui.widget.textview.PriceTextView;
import com.selveria.basic.util.ResUtils;

public class TableViewItem extends LinearLayout {

    private TextView mTextTitle;
    private ImageView mImageIcon;
    private TextView mTextContent;
    private ImageView mImageRightArrow;
    private Context context;
    private ConstraintLayout layout_container;
    private ImageView leftImage;
    private DividerLine bottomLine;
    private View mRedDot;
    private ConstraintLayout clValue;
    private ImageView ivFlag;
    private PriceTextView pvValue;
    private View viewValueDot;

    private boolean expandableState;

    public TableViewItem(Context context) {
        this(context, null);
    }

    public TableViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.tableView, defStyleAttr, 0);
        CharSequence title;
        // -1 means no image attribute was given, and the left image is then left as the layout
        // defines it.
        int left_icon = ta.getResourceId(R.styleable.tableView_image, -1);
        int titleId = ta.getResourceId(R.styleable.tableView_title, 0);
        title = ta.getString(R.styleable.tableView_title);

        // A title given as a string resource is resolved through ResUtils and replaces the
        // attribute text only when that string is non-empty. A literal title gives titleId 0 and
        // keeps the getString result.
        if (titleId > 0 && !TextUtils.isEmpty(ResUtils.getString(titleId))) {
            title = ResUtils.getString(titleId);
        }
        boolean showRightIcon = ta.getBoolean(R.styleable.tableView_showRightIcon, false);
        boolean showBottomLine = ta.getBoolean(R.styleable.tableView_show_line, false);
        boolean leftWithIcon = ta.getBoolean(R.styleable.tableView_left_with_icon, false);
        boolean leftWithTitle = ta.getBoolean(R.styleable.tableView_left_with_title, false);

        int maxEm = ta.getInt(R.styleable.tableView_max_length, 0);
        // The values match the View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE. Any other value
        // leaves the container as inflated.
        int visibility = ta.getInteger(R.styleable.tableView_visible, 0);
        boolean showDownIcon = ta.getBoolean(R.styleable.tableView_showDownIcon, false);
        //判断是否需要横线分割
        View inflate = null;
        // The icon and title variants are used only together with show_line. Inflating with this
        // as root attaches the layout to this view and returns this view, so the lookups below
        // search the attached rows.
        if (showBottomLine) {
            if (leftWithIcon) {
                inflate = LayoutInflater.from(context).inflate(R.layout.view_table_view_item_left_with_icon, this);
            }
            if (leftWithTitle) {
                inflate = LayoutInflater.from(context).inflate(R.layout.view_table_view_item_left_with_title, this);
            }
        }
        // The default layout is used when there is no line or when neither left flag is set.
        if (inflate == null) {
            inflate = LayoutInflater.from(context).inflate(R.layout.view_table_view_item, this);
        }
        layout_container = inflate.findViewById(R.id.layout_container);
        leftImage = inflate.findViewById(R.id.table_image);
        mTextTitle = inflate.findViewById(R.id.table_view1);
        mImageIcon = inflate.findViewById(R.id.table_view2);
        mTextContent = inflate.findViewById(R.id.table_view3);
        mImageRightArrow = inflate.findViewById(R.id.table_view4);
        bottomLine = inflate.findViewById(R.id.bottom_line);
        mRedDot = inflate.findViewById(R.id.red_dot);

        clValue = inflate.findViewById(R.id.cl_value);
        ivFlag = inflate.findViewById(R.id.iv_flag);
        pvValue = inflate.findViewById(R.id.pv_value);
        viewValueDot = inflate.findViewById(R.id.view_value_dot);

        // Both options drive the same mImageRightArrow view, so they cannot both be requested; the
        // check runs before any child is configured.
        if (showRightIcon && showDownIcon) {
            throw new IllegalArgumentException("showRightIcon and showDownIcon can not all be true.");
        }

        // The default 0 keeps the layout's own width limit on the content text.
        if (maxEm > 0) {
            mTextContent.setMaxEms(maxEm);
        }

        bottomLine.setVisibility(showBottomLine ? View.VISIBLE : View.GONE);

        if (visibility == 0) {
            layout_container.setVisibility(View.VISIBLE);
        } else if (4 == visibility) {
            layout_container.setVisibility(View.INVISIBLE);
        } else if (8 == visibility) {
            layout_container.setVisibility(View.GONE);
        }

        if (left_icon != -1) {
            leftImage.setVisibility(View.VISIBLE);
            leftImage.setImageResource(left_icon);
        }

        // An empty title leaves the title's visibility as the layout defines it.
        if (!TextUtils.isEmpty(title)) {
            mTextTitle.setText(title);
            mTextTitle.setVisibility(View.VISIBLE);
        }

        mTextContent.setVisibility(View.VISIBLE);

        mImageRightArrow.setVisibility(showRightIcon ? View.VISIBLE : View.GONE);

        // This runs after the showRightIcon line, so the down arrow reuses the arrow view and
        // turns it visible even though showRightIcon is false.
        if (showDownIcon) {
            mImageRightArrow.setImageResource(R.drawable.basic_icon_arrow_down);
            mImageRightArrow.setVisibility(View.VISIBLE);
        }

        // Rows start collapsed, matching the down-arrow drawable.
        expandableState = false;

        //释放资源
        ta.recycle();
    }

    /**
     * Returns "" rather than null when no content view was bound.
     */
    public String getContent() {
        String result = "";
        if (mTextContent != null)
            result = mTextContent.getText().toString();
        return result;
    }

    /**
     * getContentTextView, getIntroduce and getTextContent all return the same content view.
     */
    public TextView getContentTextView() {
        return mTextContent;
    }

    public ImageView getImageIcon() {
        return mImageIcon;
    }

    public TextView getIntroduce() {
        return mTextContent;
    }

    public ImageView getLeftImage() {
        return leftImage;
    }

    public ImageView getRightArrow() {
        return mImageRightArrow;
    }

    public TextView getTextContent() {
        return mTextContent;
    }

    public TextView getTitle() {
        return mTextTitle;
    }

    public ImageView getmImageRightArrow() {
        return mImageRightArrow;
    }

    public View getmRedDot() {
        return mRedDot;
    }

    /**
     * Returns the title's current text, not the view; getTitle returns the view.
     */
    public CharSequence getmTextTitle() {
        return mTextTitle.getText();
    }

    public boolean isExpandableState() {
        return expandableState;
    }

    /**
     * Behaves like setContent(CharSequence): it sets the text and forces the content visible.
     */
    public void mTextContent(CharSequence content) {
        mTextContent.setText(content);
        mTextContent.setVisibility(View.VISIBLE);
    }

    public void setBottomLineVisibility(int visibility) {
        bottomLine.setVisibility(visibility);
    }

    public void setContent(int resId) {
        mTextContent.setText(resId);
        mTextContent.setVisibility(View.VISIBLE);
    }

    public void setContent(String content) {
        mTextContent.setText(content);
        mTextContent.setVisibility(View.VISIBLE);
    }

    public void setContent(CharSequence content) {
        mTextContent.setText(content);
        mTextContent.setVisibility(View.VISIBLE);
    }

    /**
     * Changes only the drawable, not visibility, so the arrow must already be shown, for example
     * through showRightArrow or the showDownIcon attribute.
     */
    public void setExpandableState(boolean expandableState) {
        this.expandableState = expandableState;
        mImageRightArrow.setImageResource(expandableState ? R.drawable.basic_icon_arrow_up : R.drawable.basic_icon_arrow_down);
    }

    /**
     * Sizes are in pixels. The left image is made visible even when no image attribute was given.
     */
    public void setLeftImageParams(int w, int h) {
        leftImage.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = leftImage.getLayoutParams();
        layoutParams.height = h;
        layoutParams.width = w;
        leftImage.setLayoutParams(layoutParams);
    }

    /**
     * Shows the value container whenever a value is set; showFlag only toggles the flag icon next
     * to it.
     */
    public void setRightValue(String value, boolean showFlag) {
        clValue.setVisibility(View.VISIBLE);
        pvValue.setText(value);
        if (showFlag) {
            ivFlag.setVisibility(View.VISIBLE);
        } else {
            ivFlag.setVisibility(View.GONE);
        }
    }

    public void setRightValue(CharSequence value, boolean showFlag) {
        clValue.setVisibility(View.VISIBLE);
        pvValue.setText(value);
        if (showFlag) {
            ivFlag.setVisibility(View.VISIBLE);
        } else {
            ivFlag.setVisibility(View.GONE);
        }
    }

    public void setTextContentColor(int color) {
        mTextContent.setTextColor(color);
    }

    public void setTitle(int resId) {
        mTextTitle.setText(resId);
        mTextTitle.setVisibility(View.VISIBLE);
    }

    public void setTitle(CharSequence title) {
        mTextTitle.setText(title);
        mTextTitle.setVisibility(View.VISIBLE);
    }

    public void setTitleColor(int color) {
        mTextTitle.setTextColor(color);
    }

    /**
     * Replaces the flag drawable without changing whether the flag is visible; setRightValue's
     * showFlag controls that.
     */
    public void setValueFlagRes(@DrawableRes int resId) {
        ivFlag.setImageResource(resId);
    }

    public void setValueVisible(boolean visible) {
        if (visible) {
            clValue.setVisibility(View.VISIBLE);
        } else {
            clValue.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces only the reference used by later arrow calls; the view passed in is not added to
     * this layout.
     */
    public void setmImageRightArrow(ImageView mImageRightArrow) {
        this.mImageRightArrow = mImageRightArrow;
    }

    /**
     * As with the arrow setter, later showRedDot calls act on the new view while the inflated dot
     * stays in the layout.
     */
    public void setmRedDot(View mRedDot) {
        this.mRedDot = mRedDot;
    }

    public void showRedDot(boolean visible) {
        if (visible) {
            mRedDot.setVisibility(View.VISIBLE);
        } else {
            mRedDot.setVisibility(View.GONE);
        }
    }

    public void showRightArrow(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        mImageRightArrow.setVisibility(visibility);
    }

    public void showValueDot(boolean visible) {
        if (visible) {
            viewValueDot.setVisibility(View.VISIBLE);
        } else {
            viewValueDot.setVisibility(View.GONE);
        }
    }
}
