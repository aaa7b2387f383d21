/*
 * Circular avatar view that starts on a default avatar drawable and can be given a bitmap,
 * drawable, resource or image URL. Every URL overload funnels into the three-argument
 * setAvatarUrl, which uses userId 0 and the default avatar when these are not passed. That method
 * loads through Glide with center crop and a RoundedCornersTransformation given the
 * border_light_color colour.
 */
package com.selveria.basic.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.request.RequestOptions;
import com.selveria.basic.R;
import com.selveria.basic.glide.RoundedCornersTransformation;
import com.selveria.basic.manager.GlideApp;
import com.selveria.basic.util.ResUtils;

public class AvatarViewPlus extends CircleImageView {
    private int userId;
    /**
     * Kept from construction because setAvatarUrl starts its Glide requests with it.
     */
    private Context context;

    public AvatarViewPlus(Context context) {
        this(context, null);
    }

    public AvatarViewPlus(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AvatarViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Sets the default avatar so the view shows something before any image is supplied.
        setImageResource(R.drawable.basic_icon_avatar);
    }

    public void setAvatarBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }

    public void setAvatarDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }

    public void setAvatarRes(@DrawableRes int avatarResId) {
        setImageResource(avatarResId);
    }

    public void setAvatarUrl(String avatarUrl) {
        setAvatarUrl(avatarUrl, 0, R.drawable.basic_icon_avatar);
    }

    public void setAvatarUrl(@DrawableRes int placeholderRes, String avatarUrl) {
        setAvatarUrl(avatarUrl, 0, placeholderRes);
    }

    public void setAvatarUrl(String avatarUrl,int userId) {
        setAvatarUrl(avatarUrl, userId, R.drawable.basic_icon_avatar);
    }

    public void setAvatarUrl(String avatarUrl, int userId, @DrawableRes int placeholderRes) {
        // One drawable serves as placeholder while loading and as error image when the load fails,
        // so a bad URL leaves the default look.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(placeholderRes)//Drawable
                .error(placeholderRes);//Drawable
        RoundedCornersTransformation transformation = new RoundedCornersTransformation(0, 0,
                ResUtils.getColor(R.color.border_light_color));
        GlideApp.with(context)
                .load(avatarUrl)
                .apply(options.transform(transformation))
                .into(this);
        // userId is recorded after the load has started; a later call replaces both the image and
        // the id.
        this.userId = userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
        setOnClickListener(v -> {
        });
    }
}
