// Stand-in for BigImageViewPager (cc.shinichi.library; not served): fetches a picture through Glide on a background
// thread and copies it into the public Pictures folder; the callback is told on the main thread.
package cc.shinichi.library.tool.image;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import com.bumptech.glide.Glide;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class DownloadPictureUtil {
    /** downloadPicture */
    public static void a(final Context context, final String url, final DownloadCallBack callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(callback::onLoadStarted);
        new Thread(() -> {
            File cached;
            try {
                cached = Glide.with(context.getApplicationContext()).downloadOnly().load(url).submit().get();
            } catch (Exception e) {
                main.post(callback::onLoadFailed);
                return;
            }
            try {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                if (!dir.exists() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
                String name = Uri.parse(url).getLastPathSegment();
                if (name == null || name.isEmpty()) name = System.currentTimeMillis() + ".jpg";
                Files.copy(cached.toPath(), new File(dir, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
                main.post(callback::onSaveSuccess);
            } catch (Exception e) {
                main.post(callback::onSaveFailed);
            }
        }, "download-picture").start();
    }
}
