package com.renrilin.stepward.business.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback

import com.xiang.yun.major.adcore.web.XYWebActivity

import unnamed.StringCipher

class OnlineCustomerServiceWebViewActivity : XYWebActivity() {

    override fun setUploadCallback(uploadFile: ValueCallback<Array<Uri>>?) {
        super.setUploadCallback(uploadFile)
        openFileChooser()
    }

    companion object {
        internal fun start(context: Context, url: String) {
            context.startActivity(Intent(context, OnlineCustomerServiceWebViewActivity::class.java)
                .putExtra(StringCipher.decrypt(""), url)
                .putExtra(StringCipher.decrypt(""), 
                    StringCipher.decrypt("")))
        }
    }
}
