// Stand-in for BigImageViewPager (cc.shinichi.library; not served): shows the given images in its own pager screen
// (cc.shinichi.library.view.ImagePreviewActivity), opened at the chosen index; the viewer options are taken, not used.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import cc.shinichi.library.view.ImagePreviewActivity;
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

    /** The images to show and the one to open at (the pager screen reads them). */
    public List<String> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return Math.max(0, Math.min(index, imageList.size() - 1));
    }

    /** start */
    public void s0() {
        if (context == null || imageList.isEmpty()) return;
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
