package com.renrilin.stepward.business.web

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatDialog

import com.renrilin.stepward.business.R

import unnamed.StringCipher

class ScanTwoPermissionDialog protected constructor(context: Context) : AppCompatDialog(context) {
    var listener: ConfirmListener? = null


    private fun setupWindow() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        window?.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view =
            LayoutInflater.from(context).inflate(R.layout.dialog_scan_sec_permission, null)
        setContentView(view)
        setupWindow()
        view.findViewById<TextView>(R.id.tv_permission_confirm)!!.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }
        view.findViewById<ImageView>(R.id.iv_dialog_close)!!.setOnClickListener {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        StringCipher.decrypt("")
        StringCipher.decrypt("")
    }

    interface ConfirmListener {
        fun onConfirm()
    }
}
