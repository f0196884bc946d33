package com.velratix.oubin.web

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Hands the picture the user picked for a page back to whoever asked for it (the page's openSysPhoto),
 * and turns it into the JPEG Base64 text the page reads.
 */
object PhotoSelDelegate {

    interface DelegatePhoto {
        fun onSuccess(bitmap: Bitmap)
    }

    var delegatePhoto: DelegatePhoto? = null

    /** The picked picture: the waiting delegate gets it once. */
    fun onPhotoPicked(bitmap: Bitmap) {
        val delegate = delegatePhoto ?: return
        delegatePhoto = null
        delegate.onSuccess(bitmap)
    }

    fun bitmap2Byte(bitmap: Bitmap?): ByteArray? {
        if (bitmap == null) return null
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return out.toByteArray()
    }

    fun byte2Base64(bytes: ByteArray?): String {
        if (bytes == null) return ""
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
