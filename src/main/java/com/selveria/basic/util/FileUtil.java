/*
 * Reads a file into bytes, measures and clears the app's internal and external cache directories,
 * resolves file paths from URIs and inspects file extensions. Cache size and deletion both work
 * over the same two directories, through getFolderSize and deleteDir, which recurse. Most failures
 * are swallowed and become null, false, a partial size or "0B" instead of being thrown.
 */
package com.selveria.basic.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class FileUtil {

  /**
   * file转换成byte[]
   */
  public static byte[] File2byte(File tradeFile) {
    // Reads 1024 bytes at a time into an in-memory stream, so the whole file ends up in memory;
    // any exception, including a missing file, yields null.
    byte[] buffer = null;
    try {
      FileInputStream fis = new FileInputStream(tradeFile);
      ByteArrayOutputStream bos = new ByteArrayOutputStream();
      byte[] b = new byte[1024];
      int n;
      while ((n = fis.read(b)) != -1) {
        bos.write(b, 0, n);
      }
      fis.close();
      bos.close();
      buffer = bos.toByteArray();
    } catch (FileNotFoundException e) {
      e.printStackTrace();
    } catch (IOException e) {
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return buffer;
  }

  /**
   * 清除缓存文件
   */
  public static boolean deleteCache(Context context) {
    try {
      File dir = context.getCacheDir();
      File tradeDir = new File(com.blankj.utilcode.util.PathUtils.getExternalAppCachePath() );
      // The && stops after the internal cache if its deletion fails, leaving the external cache
      // untouched; deleteDir also removes each directory itself, not just its contents.
      return deleteDir(dir) && deleteDir(tradeDir);
    } catch (Exception e) {
      LogUtils.e(e.toString());
    }
    return false;
  }

  /**
   * Depth-first delete that stops at the first child it cannot delete and returns false; null, or
   * a path that is neither a directory nor a file, also returns false.
   */
  public static boolean deleteDir(File dir) {
    if (dir != null && dir.isDirectory()) {
      String[] children = dir.list();
      if (children != null)
        for (int i = 0; i < children.length; i++) {
          boolean success = deleteDir(new File(dir, children[i]));
          if (!success) {
            return false;
          }
        }
      return dir.delete();
    } else if (dir != null && dir.isFile()) {
      return dir.delete();
    } else {
      return false;
    }
  }

  public static String getCacheSize(Context context) {
    try {
      File dir = context.getCacheDir();
      File tradeDir = new File(com.blankj.utilcode.util.PathUtils.getExternalAppCachePath());
      int size = 0;

      if (dir != null) {
        size += getFolderSize(dir);
      }
      size += getFolderSize(tradeDir);
      // Picks the unit by size with two decimals, e.g. 512 gives "512.00B", 1536 gives 1536 / 1024
      // = 1.5, "1.50KB", and 3145728 gives "3.00MB"; English symbols keep the decimal point a dot
      // in every locale.
      if (size > 0) {
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        if (size < 1024) {
          return df.format(size) + "B";
        } else if (size < 1024 * 1024) {
          return df.format(size / 1024d) + "KB";
        } else {
          return df.format(size / 1048576d) + "MB";
        }
      } else {
        return "0B";
      }
    } catch (Exception e) {
      LogUtils.e(e.toString());
    }
    return "0B";
  }

  /**
   * 根据文件名获取文件的类型，区分大小写，不带“.”
   *
   * @param fileName           文件名
   * @param defaultDefaultType 默认缺省文件类型
   * @return 文件类型
   */
  public static String getFileType(String fileName, String defaultDefaultType) {
    if (TextUtils.isEmpty(fileName)) {
      return defaultDefaultType;
    } else {
      // Keeps only the part after the last slash, e.g. "dir/a.b.JPG" becomes "a.b.JPG", and the
      // part after the last dot then gives "JPG"; dotIndex > 0 sends names with no dot or only a
      // leading dot, such as ".hidden", to the default.
      if (fileName.contains("/")) {
        fileName = fileName.substring(fileName.lastIndexOf("/"));
        fileName = fileName.replace("/", "");
      }
      final int dotIndex = fileName.lastIndexOf(".");
      if (dotIndex > 0) {
        fileName = fileName.substring(dotIndex);
        fileName = fileName.replace(".", "");
      } else {
        fileName = defaultDefaultType;
      }
      return fileName;
    }
  }


  public static long getFolderSize(File folder) throws Exception {
    if (!folder.exists()) {
      return 0;
    }
    long size = 0;
    File[] fileList = null;
    // Any exception here, such as listFiles returning null for an unreadable folder, ends the walk
    // and returns the bytes counted so far.
    try {
      fileList = folder.listFiles();
      for (int i = 0; i < fileList.length; i++) {
        // 如果下面还有文件
        if (fileList[i].isDirectory()) {
          size = size + getFolderSize(fileList[i]);
        } else {
          size = size + fileList[i].length();
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    return size;
  }

  public static String getRealFilePath(final Context context, final Uri uri) {
    if (null == uri)
      return null;
    final String scheme = uri.getScheme();
    String data = null;
    // A missing or file scheme returns the URI path, and a content URI is resolved through the
    // MediaStore DATA column, giving null if no row or column is found; other schemes give null.
    if (null == scheme)
      data = uri.getPath();
    else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
      data = uri.getPath();
    } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
      Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
      if (null != cursor) {
        if (cursor.moveToFirst()) {
          int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
          if (index > -1) {
            data = cursor.getString(index);
          }
        }
        cursor.close();
      }
    }
    return data;
  }

  /**
   * 判断路径所对应的图像格式是否为GIF
   *
   * @param path 路径
   * @return 是/不是者
   */
  public static boolean isGif(String path) {
    // Strips the query from the last "?", then compares everything from the last "."
    // case-insensitively, e.g. "a/b.GIF?x=1" becomes ".GIF" and matches; path must not be null.
    if (path.contains("?")){
      path = path.substring(0,path.lastIndexOf("?"));
    }
    if (path.contains(".")){
      path = path.substring(path.lastIndexOf("."));
    }
    if (".gif".equals(path.toLowerCase())){
      return true;
    }
    return false;
  }
}
