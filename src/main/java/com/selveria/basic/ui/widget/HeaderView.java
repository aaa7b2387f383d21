/*
 * A header bar that inflates its own layout into this LinearLayout, fills the titles, subtitle,
 * back icon and title image from the headerView styled attributes, and then lets callers change
 * each part through setters. The back icon and its container start with this view as their click
 * listener, so a tap calls onBackPressed on a bound Activity or finishes the hosting Activity.
 * Callers can replace that behavior with their own listeners. The subtitle acts as a right-hand
 * button whose enabled state and text color are switched together by setRightButtonEnable, using
 * the two colors read once in initView.
 */
package com.selveria.basic.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import com.selveria.basic.R;
import com.selveria.basic.util.ResUtils;

public class HeaderView extends LinearLayout
                        implements View.OnClickListener {

    /**
     * Defaults in sp, converted to pixels in initView before being overridden by the main_size and
     * sub_size attributes.
     */
    public static final int DEFAULT_MAIN_SIZE = 16;
    public static final int DEFAULT_SUB_SIZE = 14;

    private TextView mTextSubtitle; //头部右子文本
    private TextView mTextMainTitle; //头部中间的文本
    private TextView mTextSmallTitle; //头部中间的小文本
    private ImageView imageViewMainTitle;
    private RelativeLayout mBackContainer; //头部返回的布局
    private ImageView mImage; // 头部返回图标位

    /**
     * Set through bindActivity or setBindActivity; when null, onClick falls back to the view's own
     * Context.
     */
    private Activity mBindActivity;
    private RelativeLayout mContainerSubtitle;
    private ImageView mIvShare;
    private Context mContext;

    /**
     * 右边按钮是否可点击
     */
    private boolean rightButtonEnable=false;
    /**
     * Subtitle text color for the enabled state, read once in initView and reapplied by
     * setRightButtonEnable.
     */
    private int enableColor;
    private int disableColor;

    public HeaderView(Context context) {
        this(context, null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.mContext = context;
        initView(context, attrs, defStyleAttr);
    }

    /**
     * Runs once from the three-argument constructor, which the other two constructors reach with
     * null attrs and 0 style. A null attrs makes every typedArray read fall back to its default.
     */
    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        String rs_mt = "";
        String rs_st = "";
        boolean rs_s = false;
        boolean isBackgroundIcon = true;
        // Fallback for both the subtitle background and the title image when their attributes are
        // absent.
        int defaultImage = R.mipmap.transport;

        // Passing this as root attaches the inflated layout to the header, so v is this view and
        // every findViewById below searches its children.
        View v = LayoutInflater.from(context)
                .inflate(R.layout.view_header, this);
        mImage = v.findViewById(R.id.view_header_image_back);
        mTextMainTitle = v.findViewById(R.id.view_header_text_maintitle);
        mTextSubtitle = v.findViewById(R.id.view_header_text_subtitle);
        mTextSmallTitle = v.findViewById(R.id.view_header_text_smalltitle);
        mBackContainer = v.findViewById(R.id.back_container);
        mContainerSubtitle = v.findViewById(R.id.view_header_text_subtitle_container);
        imageViewMainTitle = v.findViewById(R.id.view_head_title_image);
        mIvShare = (ImageView) v.findViewById(R.id.iv_share);
        TypedArray typedArray = context
                .obtainStyledAttributes(attrs, R.styleable.headerView, defStyleAttr,
                        0);

        int mainTitleSize = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_MAIN_SIZE,
                        getResources().getDisplayMetrics());
        int subTitleSize = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_SP, DEFAULT_SUB_SIZE,
                        getResources().getDisplayMetrics());

        mainTitleSize = typedArray
                .getDimensionPixelSize(R.styleable.headerView_main_size, mainTitleSize);
        subTitleSize = typedArray
                .getDimensionPixelSize(R.styleable.headerView_sub_size, subTitleSize);

        // For a literal string attribute getResourceId returns 0, so the literal stays. For an
        // @string reference the id is non-zero, and the text from ResUtils replaces it unless that
        // text is empty.
        rs_mt = typedArray.getString(R.styleable.headerView_main_title);
        int rid = typedArray.getResourceId(R.styleable.headerView_main_title, 0);
        if (rid != 0 && !TextUtils.isEmpty(ResUtils.getString(rid))) {
            rs_mt = ResUtils.getString(rid);
        }
        rs_st = typedArray.getString(R.styleable.headerView_sub_title);
        int rs_sb_id = typedArray.getResourceId(R.styleable.headerView_sub_title, 0);
        if (rs_sb_id != 0 && !TextUtils.isEmpty(ResUtils.getString(rs_sb_id))) {
            rs_st = ResUtils.getString(rs_sb_id);
        }

        int subBackground = typedArray.getResourceId(R.styleable.headerView_sub_backgroud, defaultImage);
        int mainImage = typedArray.getResourceId(R.styleable.headerView_main_image, defaultImage);
        // The subtitle stays hidden unless sub_show is true, while the back icon stays visible
        // unless sub_back_icon is false.
        rs_s = typedArray.getBoolean(R.styleable.headerView_sub_show, rs_s);
        isBackgroundIcon = typedArray.getBoolean(R.styleable.headerView_sub_back_icon, isBackgroundIcon);

        enableColor = typedArray
                .getColor(R.styleable.headerView_sub_title_color, ResUtils.getColor(R.color.primary_color));
        // Reads the same attribute as enableColor; only the fallback colors differ.
        disableColor = typedArray.getColor(R.styleable.headerView_sub_title_color, ResUtils.getColor(R.color.primary_bg_color));
        mImage.setVisibility(isBackgroundIcon ? View.VISIBLE : View.GONE);
        // Both the icon and its container route back taps to onClick until a caller installs
        // another listener.
        mImage.setOnClickListener(this);
        mBackContainer.setOnClickListener(this);
        mTextMainTitle.setText(rs_mt);
        mTextSubtitle.setText(rs_st);
        mTextSubtitle.setBackgroundResource(subBackground);
        mTextSubtitle.setTextColor(enableColor);
        mTextSubtitle.setVisibility(rs_s ? VISIBLE : GONE);

        imageViewMainTitle.setImageResource(mainImage);

        // Called only after every attribute read, because a recycled TypedArray must not be used
        // again.
        typedArray.recycle();
    }

    /**
     * 绑定父Activity
     *
     * @param activity activity
     */
    public void bindActivity(Activity activity) {
        mBindActivity = activity;
    }

    /**
     * 获取标题
     */
    public String getMainTitle() {
        // Trimmed, unlike getSubtitleText, so surrounding whitespace set through setMainTitle is
        // not returned here.
        return mTextMainTitle.getText().toString().trim();
    }

    public ImageView getShare() {
        return mIvShare;
    }

    public TextView getSubTitle() {
        return mTextSubtitle;
    }

    /**
     * 获取子文本内容
     *
     * @return strings
     */
    public String getSubtitleText() {
        return mTextSubtitle.getText().toString();
    }

    /**
     * The argument is a boxed Boolean, so passing null throws NullPointerException when it is
     * unboxed.
     */
    public void hideBack(Boolean hide) {
        if (mBackContainer != null) {
            mBackContainer.setVisibility(hide ? GONE : VISIBLE);
        }
    }

    public void hideBackBtn() {
        if (mBackContainer != null) {
            mBackContainer.setVisibility(GONE);
        }
    }

    /**
     * 隐藏返回图标键
     */
    public void hideBackImage() {
        if (mImage != null) {
            mImage.setVisibility(GONE);
        }
    }

    /**
     * Repaints the whole back_ground_layout with background_light_color instead of removing a
     * separate view.
     */
    public void hideBottomLine() {
        findViewById(R.id.back_ground_layout).setBackgroundColor(ResUtils.getColor(R.color.background_light_color));
    }

    public boolean isMainImageShow() {
        // INVISIBLE and GONE both count as not shown.
        return imageViewMainTitle.getVisibility() == View.VISIBLE;
    }

    /**
     * 右边按钮是否可以点击
     */
    public boolean isRightButtonEnable() {
        return rightButtonEnable;
    }


    /**
     * Handles clicks on the back icon and its container. A bound Activity that is not finishing
     * handles the back press itself; otherwise the view finishes its Context only if that Context
     * is an Activity, and does nothing if it is not.
     */
    @Override
    public void onClick(View v) {
        if (mBindActivity != null && !mBindActivity.isFinishing()) {
            mBindActivity.onBackPressed();
        } else if (getContext() instanceof Activity) {
            ((Activity) getContext()).finish();
        }
    }

    /**
     * Replaces the default onClick back handling on both the icon and its container, so the same
     * listener fires whichever one is tapped.
     */
    public void setBackImageClickListener(OnClickListener listener) {
        mImage.setOnClickListener(null);
        mBackContainer.setOnClickListener(null);
        mImage.setOnClickListener(listener);
        mBackContainer.setOnClickListener(listener);
    }

    public void setBackImageDrawable(Drawable drawable) {
        if (mImage != null) {
            mImage.setImageDrawable(drawable);
        }
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through ResUtils.
     */
    public void setBackgroundColors(@ColorRes int resId) {
        findViewById(R.id.back_ground_layout).setBackgroundColor(ResUtils.getColor(resId));
    }

    public void setBindActivity(Activity activity) {
        this.mBindActivity = activity;
    }

    public void setMainImage(int id) {
        imageViewMainTitle.setImageResource(id);
    }

    public void setMainTitle(int resId) {
        mTextMainTitle.setText(resId);
    }

    public void setMainTitle(String str) {
        mTextMainTitle.setText(str);
    }

    public void setMainTitleVisibility(int visibility) {
        mTextMainTitle.setVisibility(visibility);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        mImage.setOnClickListener(listener);
        mBackContainer.setOnClickListener(listener);
    }

    public void setOnMainTitleClickListener(OnClickListener onClickListener) {
        mTextMainTitle.setOnClickListener(onClickListener);
    }

    /**
     * Attaches the listener to the subtitle container rather than the subtitle text, so a tap on
     * the surrounding area also counts. setRightButtonEnable disables this container along with
     * the text.
     */
    public void setOperateClickListener(OnClickListener listener) {
        mContainerSubtitle.setOnClickListener(listener);
    }

    /**
     * Keeps the field, the enabled state of the subtitle and its container, and the text color in
     * step. Example: passing false disables both views and paints the text with disableColor.
     */
    public void setRightButtonEnable(boolean rightButtonEnable) {
        this.rightButtonEnable = rightButtonEnable;
        mTextSubtitle.setEnabled(rightButtonEnable);
        mContainerSubtitle.setEnabled(rightButtonEnable);
        if (rightButtonEnable){
            mTextSubtitle.setTextColor(enableColor);
        }else {
            mTextSubtitle.setTextColor(disableColor);
        }
    }

    public void setShareVisible(int visibility) {
        mIvShare.setVisibility(visibility);
    }

    /**
     * Makes the small title visible on every call; no method here hides it again.
     */
    public void setSmallTitle(String str) {
        mTextSmallTitle.setVisibility(View.VISIBLE);
        mTextSmallTitle.setText(str);
    }

    public void setSubtitleBackground(int resId) {
        mTextSubtitle.setBackgroundResource(resId);
    }

    /**
     * Also forces the subtitle visible, since it starts GONE unless sub_show was set.
     */
    public void setSubtitleOnClick(OnClickListener listener) {
        mTextSubtitle.setVisibility(View.VISIBLE);
        mTextSubtitle.setOnClickListener(listener);
    }

    public void setSubtitleText(int resId) {
        mTextSubtitle.setText(resId);
    }

    public void setSubtitleText(CharSequence str) {
        mTextSubtitle.setText(str);
    }

    /**
     * Takes a resolved color value, unlike setSubtitleTextColor, which takes a color resource id.
     */
    public void setSubtitleTextAndColor(int resId, @ColorInt int color) {
        mTextSubtitle.setVisibility(View.VISIBLE);
        mTextSubtitle.setText(resId);
        mTextSubtitle.setTextColor(color);
    }

    public void setSubtitleTextAndColor(String str, int color) {
        mTextSubtitle.setVisibility(View.VISIBLE);
        mTextSubtitle.setText(str);
        mTextSubtitle.setTextColor(color);
    }

    public void setSubtitleTextColor(@ColorRes int resId) {
        mTextSubtitle.setTextColor(ResUtils.getColor(resId));
    }

    public void setSubtitleVisible(int visibility) {
        mTextSubtitle.setVisibility(visibility);
    }

    /**
     * 显示返回图标键
     */
    public void showBackImage() {
        if (mImage != null) {
            mImage.setVisibility(VISIBLE);
        }
    }

    public void showMainImage(boolean isShow) {
        imageViewMainTitle.setVisibility(isShow ? VISIBLE : GONE);
    }
}
