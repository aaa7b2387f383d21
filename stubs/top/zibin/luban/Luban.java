// Stand-in for Luban (top.zibin.luban; not served): compresses images the plain way: files up to 100 KB are kept as
// they are; larger ones are decoded with a power-of-two sample size picked from the long side and written as JPEG
// (quality 60) into the target folder; a file that cannot be decoded is copied there unchanged.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    private static final long IGNORE_BYTES = 100 * 1024;

    private final Context context;
    private String targetDir;
    private final List<String> paths = new ArrayList<>();

    private Luban(Context context) {
        this.context = context;
    }

    /** with */
    public static Luban n(Context context) {
        return new Luban(context);
    }

    /** setTargetDir */
    public Luban w(String targetDir) {
        this.targetDir = targetDir;
        return this;
    }

    /** load */
    public Luban p(String path) {
        paths.add(path);
        return this;
    }

    /** get: compresses every loaded file on the calling thread. */
    public List<File> k() throws IOException {
        File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban_disk_cache");
        if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        List<File> out = new ArrayList<>();
        for (String path : paths) {
            out.add(compress(new File(path), dir));
        }
        return out;
    }

    private static File compress(File src, File dir) throws IOException {
        if (src.length() <= IGNORE_BYTES) return src;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getPath(), bounds);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        String name = System.currentTimeMillis() + "_" + src.getName();
        int sample = 1;
        while (longSide / (sample * 2) >= 1280) sample *= 2;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = longSide > 0 ? BitmapFactory.decodeFile(src.getPath(), opts) : null;
        if (bitmap == null) {
            File dest = new File(dir, name);
            Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return dest;
        }
        File dest = new File(dir, name.replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream os = new FileOutputStream(dest)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
        } finally {
            bitmap.recycle();
        }
        return dest;
    }
}
