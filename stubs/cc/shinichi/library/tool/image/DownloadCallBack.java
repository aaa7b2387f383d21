// Stand-in for BigImageViewPager (cc.shinichi.library; not served): told how a picture download and save went.
package cc.shinichi.library.tool.image;

public interface DownloadCallBack {
    void onLoadStarted();

    void onLoadFailed();

    void onSaveSuccess();

    void onSaveFailed();
}
