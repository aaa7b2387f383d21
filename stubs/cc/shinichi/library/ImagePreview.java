// Stand-in for BigImageViewPager (cc.shinichi.library; not served): opens the image at the chosen index in the
// system's image viewer (ACTION_VIEW); the library's own viewer options are taken but the system viewer has its own.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import java.util.ArrayList;
import java.util.List;

public class ImagePreview {
    public enum LoadStrategy { Default, AlwaysThumb, AlwaysOrigin, NetworkAuto, Auto }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private List<String> imageList = new ArrayList<>();

    /** getInstance */
    public static ImagePreview l() {
        return INSTANCE;
    }

    /** setContext */
    public ImagePreview N(Context context) {
        this.context = context;
        return this;
    }

    /** setIndex */
    public ImagePreview Z(int index) {
        this.index = index;
        return this;
    }

    /** setImageList */
    public ImagePreview Y(List<String> imageList) {
        this.imageList = new ArrayList<>(imageList);
        return this;
    }

    /** setLoadStrategy (viewer option) */
    public ImagePreview c0(LoadStrategy loadStrategy) {
        return this;
    }

    /** setZoomTransitionDuration (viewer option) */
    public ImagePreview r0(int millis) {
        return this;
    }

    /** setEnableClickClose (viewer option) */
    public ImagePreview Q(boolean enable) {
        return this;
    }

    /** setEnableDragClose (viewer option) */
    public ImagePreview R(boolean enable) {
        return this;
    }

    /** setEnableUpDragClose (viewer option) */
    public ImagePreview T(boolean enable) {
        return this;
    }

    /** setShowCloseButton (viewer option) */
    public ImagePreview k0(boolean show) {
        return this;
    }

    /** setShowDownButton (viewer option) */
    public ImagePreview l0(boolean show) {
        return this;
    }

    /** start */
    public void s0() {
        if (context == null || imageList.isEmpty()) return;
        String url = imageList.get(Math.max(0, Math.min(index, imageList.size() - 1)));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "image/*");
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
