package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.blankj.utilcode.util.Utils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.math.ceil

object ImageUtils {

    fun toJpegBytes(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null) {
            return null
        }
        val output = ByteArrayOutputStream()
        val scale = 50
        bitmap.compress(Bitmap.CompressFormat.JPEG, scale, output)
        return output.toByteArray()
    }

    fun encodeBase64(data: ByteArray): String {
        return Base64.encodeToString(data, Base64.DEFAULT)
    }

    private var callback: BitmapCallback? = null

    fun getCallback(): BitmapCallback? = callback

    fun setCallback(callback: BitmapCallback) {
        this.callback = callback
    }

    fun decodeSampledBitmap(imageUri: Uri?): Bitmap? {
        imageUri ?: return null
        var bitmap: Bitmap? = null
        var inputStream: InputStream? = null
        var sampledStream: InputStream? = null
        try {
            inputStream = Utils.getApp().contentResolver.openInputStream(imageUri)
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(inputStream, null, options)
            val displayMetrics = Utils.getApp().resources.displayMetrics
            val requiredHeight = displayMetrics.heightPixels
            val requiredWidth = displayMetrics.widthPixels
            val actualHeight = options.outHeight
            val actualWidth = options.outWidth
            val heightRatio = ceil((actualHeight.toFloat() / requiredHeight.toFloat()).toDouble())
                .toInt()
            val widthRatio =
                ceil((actualWidth.toFloat() / requiredWidth.toFloat()).toDouble()).toInt()
            val inSampleSize = Math.max(heightRatio, widthRatio)
            if (inSampleSize > 1) {
                options.inSampleSize = inSampleSize
            }
            options.inJustDecodeBounds = false
            // The first stream was consumed by the bounds pass, so open a fresh one
            sampledStream = Utils.getApp().contentResolver.openInputStream(imageUri)
            bitmap = BitmapFactory.decodeStream(sampledStream, null, options)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
                sampledStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return bitmap
    }

    interface BitmapCallback {
        fun onLoaded(bitmap: Bitmap)
    }
}
