package unnamed;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * 功能：获取uri地址的各种方法（包含google以及各个android手机）
 */
public class UriPathUtils {


    /**
     * 根据文件uri地址获取文件的绝对路径
     */
    @TargetApi(19)
    public static String getDocumentPath(Context context, Uri uri) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
            // 文件是否为DocumentProvider类型Uri
            if (isExternalStorageDocument(uri)) {
                final String docId = DocumentsContract.getDocumentId(uri);
                final String[] split = docId.split(StringCipher.decrypt(""));
                final String type = split[0];
                if (StringCipher.decrypt("").equalsIgnoreCase(type)) {
                    return Environment.getExternalStorageDirectory() + StringCipher.decrypt("") + split[1];
                }
            } else if (isDownloadsDocument(uri)) {
                // 下载文件的路径
                final String id = DocumentsContract.getDocumentId(uri);
                final Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse(StringCipher.decrypt("")), Long.valueOf(id));

                return getDataColumn(context, contentUri, null, null);
            } else if (isMediaDocument(uri)) {
                // 处理媒体文件的uri地址

                final String docId = DocumentsContract.getDocumentId(uri);

                final String[] split = docId.split(StringCipher.decrypt(""));
                final String type = split[0];

                Uri contentUri = null;
                if (StringCipher.decrypt("").equals(type)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if (StringCipher.decrypt("").equals(type)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if (StringCipher.decrypt("").equals(type)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }

                final String selection =StringCipher.decrypt("");
                final String[] selectionArgs = new String[] {
                        split[1]
                };

                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        } else if (StringCipher.decrypt("").equalsIgnoreCase(uri.getScheme())) {

            // 如果是 content 类型的Uri
            if (isGooglePhotosUri(uri)) {
                return uri.getLastPathSegment();
            } else {
                return getDataColumn(context, uri, null, null);
            }

        } else if (StringCipher.decrypt("").equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }

        return null;
    }


    public static Bitmap decodeSampledBitmap(String pathName, int reqWidth, int reqHeight) {
        try {
            int sampleSize = 1;
            File file1=new File(pathName);
            // 第一次解析图片，只是为了获取图片尺寸等参数，用于计算合适的压缩比率
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            Bitmap bitmap = BitmapFactory.decodeStream(new FileInputStream(file1), null, options);

            // 得到合适的压缩比
            while ((options.outWidth / sampleSize / 2) >= reqWidth && (options.outHeight / sampleSize / 2) >= reqHeight) {
                sampleSize = sampleSize * 2;
            }
            // 根据计算的压缩比率重新解码图片
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeStream(new FileInputStream(file1), null, options);
            return bitmap;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
    public static boolean isDownloadsDocument(Uri uri) {
        return StringCipher.decrypt("").equals(uri.getAuthority());
    }
    /**
     * 返回文件路径
     */
    public static String getFilePath(Context context, Uri uri) {
        //兼容新版本
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            return getDocumentPath(context, uri);
        }

        String filePath = null;
        if (null != uri) {
            String uriStr = uri.toString();
            if (uriStr.substring(10, uriStr.length()).startsWith(StringCipher.decrypt(""))) {
                return null;
            }
        }
        String[] projection = {StringCipher.decrypt("")};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (null != cursor) {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(projection[0]);
            filePath = cursor.getString(index);
            cursor.close();
        }
        return filePath;
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return StringCipher.decrypt("").equals(uri.getAuthority());
    }
    public static String getDataColumn(Context context, Uri uri, String selection,
                                       String[] selectionArgs) {

        final String column = StringCipher.decrypt("");
        final String[] projection = {column};

        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                final int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }

        return null;
    }
    public static boolean isMediaDocument(Uri uri) {
        return StringCipher.decrypt("").equals(uri.getAuthority());
    }
    public static boolean isGooglePhotosUri(Uri uri) {
        return StringCipher.decrypt("").equals(uri.getAuthority());
    }

}
