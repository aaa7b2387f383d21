/*
 * A bottom-tab cell that shows one icon centred in a container and swaps it between an unselected
 * and a selected image, with an optional badge over it. Each state has a drawable resource, taken
 * from XML attributes or from setters, and may also have an image URL that Glide loads with that
 * resource as placeholder and error image. The private isSelected flag decides which pair is on
 * screen. setSelected and reset flip the flag and load the matching image, while the image setters
 * store the new source and redraw only when it belongs to the current state. A refresh flag set by
 * showRefresh makes setSelected skip the image swap until stopRefresh clears it.
 */
package com.selveria.basic.ui.widget.bottomtab;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selveria.basic.R;
import com.selveria.basic.manager.GlideApp;
import com.selveria.basic.util.ResUtils;

public class TabIconView extends LinearLayout {

    public static final String TAG = TabIconView.class.getSimpleName();
    public static int textColor = R.color.secondary_text_color;

    public static int textSelectColor = R.color.primary_color;
    private ImageView mImageView;
    private BadgeView mBadgeView;

    private String imageUnSelectUrl;
    private String imageSelectUrl;

    private int imageUnSelect;
    private int imageSelect;

    public TabIconView(Context context) {
        this(context, null);
    }

    public TabIconView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabIconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Both attributes fall back to R.mipmap.transport, so a view declared without them shows
        // that image in both states.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.tab_icon_view);
        imageUnSelect = a.getResourceId(R.styleable.tab_icon_view_image, R.mipmap.transport);
        imageSelect = a.getResourceId(R.styleable.tab_icon_view_image_select, R.mipmap.transport);

        a.recycle();

        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        setPadding(0, ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y22), 0, ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y20));

        final RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        // png图片的资源原始大小小于控件的尺寸：png图片会被拉伸
        final RelativeLayout.LayoutParams imageLayoutParams2 = new RelativeLayout.LayoutParams(ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.x56), ResUtils.getDimensionPixelOffset(com.solvator.widget.R.dimen.y56));
        imageLayoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        //IMAGE容器
        RelativeLayout imgContainer = new RelativeLayout(context);
        // MATCH_PARENT with weight 1 lets the container take the remaining vertical space of this
        // layout, and the fixed-size image is centred inside it.
        LinearLayout.LayoutParams paramsContainer = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        paramsContainer.weight = 1;
        imgContainer.setLayoutParams(paramsContainer);
        imgContainer.setGravity(Gravity.CENTER);

        mImageView = new ImageView(context);
        // These fixed params are what setImageSize later changes, keeping their height and
        // recomputing their width.
        mImageView.setLayoutParams(imageLayoutParams2);
        mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imgContainer.addView(mImageView);
        addView(imgContainer);
        mImageView.setClickable(false);
        mImageView.setImageResource(imageUnSelect);

        // The badge is bound to the image view so it sits relative to the icon; it stays hidden
        // until setBadgeView(true).
        mBadgeView = new BadgeView(context, mImageView);
        mBadgeView.setBadgeMargin(0);
        mBadgeView.setRadius(5);
        mBadgeView.hide();
    }

    public void hideAnimator() {
    }

    public void playAnimation() {
    }

    public void setAnimationJson(String json) {
    }

    /**
     * True from setSelected until reset; the image setters use it to decide whether a new source
     * is shown right away.
     */
    private boolean isSelected = false;

    /**
     * Returns early when the tab is not selected, so repeated resets reload nothing. Otherwise it
     * clears any colour filter, marks the tab unselected, and shows the unselected URL if one was
     * stored, else the unselected resource.
     */
    public void reset() {
        if (!isSelected) {
            return;
        }

        mImageView.clearColorFilter();

        isSelected = false;

        if (TextUtils.isEmpty(imageUnSelectUrl)){
            mImageView.setImageResource(imageUnSelect);
        }else {
            GlideApp.with(this)
                    .load(imageUnSelectUrl)
                    .error(imageUnSelect)
                    .placeholder(imageUnSelect)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(mImageView);
        }
    }

    public void setBadgeView(boolean isShow) {
        if (mBadgeView == null) {
            return;
        }
        if (isShow) {
            mBadgeView.show();
        } else {
            mBadgeView.hide();
        }
    }

    /**
     * Expects "width:height" and keeps the current height, setting width = height × width /
     * height. For example, "3:2" with a 60 px height gives 60 × 3 / 2 = 90 px. A non-numeric part,
     * or a string like "3:" that splits into one element, throws inside the try and leaves the
     * size as it was.
     */
    public void setImageSize(String size) {
        if (!TextUtils.isEmpty(size) && size.contains(":")) {
            try {
                String[] arr = size.split(":");
                int width = Integer.parseInt(arr[0]);
                int height = Integer.parseInt(arr[1]);

                ViewGroup.LayoutParams params = mImageView.getLayoutParams();
                params.width = (int) (params.height * 1.0f * width / height);
                mImageView.setLayoutParams(params);
            } catch (Exception e) {

            }

        }
    }

    /**
     * An empty URL is ignored and the earlier URL is kept; the new URL is loaded only if the tab
     * is selected now, otherwise on the next setSelected.
     */
    public void setSelectImage(String selectUrl) {
        if (TextUtils.isEmpty(selectUrl)) {
            return;
        }

        imageSelectUrl = selectUrl;

        if (isSelected) {
            if (TextUtils.isEmpty(imageSelectUrl)){
                mImageView.setImageResource(imageSelect);
            }else {
                GlideApp.with(this)
                        .load(imageSelectUrl)
                        .error(imageSelect)
                        .placeholder(imageSelect)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mImageView);
            }
        }
    }

    /**
     * Replaces the resource used when no selected URL is stored and as the Glide fallback; it is
     * shown at once only while the tab is selected.
     */
    public void setSelectImage(int resId) {
        imageSelect = resId;
        if (isSelected) {
            mImageView.setImageResource(imageSelect);
        }
    }

    /**
     * Same rules as setSelectImage(String), but for the unselected state, which is the one shown
     * while isSelected is false.
     */
    public void setUnselectImage(String unselectUrl) {
        if (TextUtils.isEmpty(unselectUrl)) {
            return;
        }

        imageUnSelectUrl = unselectUrl;

        if (!isSelected) {
            if (TextUtils.isEmpty(imageUnSelectUrl)){
                mImageView.setImageResource(imageUnSelect);
            }else {
                GlideApp.with(this)
                        .load(imageUnSelectUrl)
                        .error(imageUnSelect)
                        .placeholder(imageUnSelect)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mImageView);
            }
        }
    }

    /**
     * Shows the new resource at once only while unselected; a stored unselected URL is loaded
     * instead on the next reset.
     */
    public void setUnselectImage(int resId) {
        imageUnSelect = resId;

        if (!isSelected) {
            mImageView.setImageResource(imageUnSelect);
        }
    }

    public void setText(String text) {
    }

    public void setShowAnimator(boolean isNeedShow) {
    }

    /**
     * A no-op when already selected, so the haptic tick and the scale animation play once per
     * change into the selected state. FLAG_IGNORE_GLOBAL_SETTING asks for the vibration even when
     * system-wide touch feedback is off.
     */
    public void setSelected() {
        if (isSelected) {
            return;
        }

        isSelected = true;
        performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING);

        startScaleAnimation(this);

        // In refresh mode the selected image is not loaded and showRefresh only sets the flag
        // again.
        if (!isShowRefresh) {
            if (TextUtils.isEmpty(imageSelectUrl)){
                mImageView.setImageResource(imageSelect);
            }else {
                GlideApp.with(this)
                        .load(imageSelectUrl)
                        .error(imageSelect)
                        .placeholder(imageSelect)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mImageView);
            }
        } else {
            showRefresh();
        }
    }

    private boolean isShowRefresh = false;

    public void showRefresh() {
        isShowRefresh = true;
    }

    /**
     * Grows the view from its centre to 120% over 100 ms. fillAfter is not set, so the view goes
     * back to normal size when the animation ends.
     */
    public void startScaleAnimation(View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(100);

        if (view != null) {
            view.startAnimation(scaleAnimation);
        }
    }

    /**
     * Clears refresh mode before calling setSelected. Because setSelected returns early when
     * isSelected is true, the selected image is applied here only if the tab was reset in between.
     */
    public void stopRefresh() {
        isShowRefresh = false;
        setSelected();
    }

}
