package com.renrilin.stepward.base.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.renrilin.stepward.base.R
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import unnamed.AppConfig3
import unnamed.Defaults
import unnamed.PayloadHelper
import unnamed.PermissionRequester
import unnamed.PermissionResult
import unnamed.StringCipher
import unnamed.ToolNavProvider

class FileRecoveryAnalysisView(
    context: Context,
    attrs: AttributeSet?
) :
    FrameLayout(context, attrs), View.OnClickListener {
    var view: View? = null
    var clImageRestoration: ConstraintLayout? = null
    var clFileAnalysis: ConstraintLayout? = null
    var tvImageNumberDesc: TextView? = null
    var percentageView: PercentageView? = null
    var tvPhoto: TextView? = null
    var tvAudio: TextView? = null
    var tvDocument: TextView? = null
    private val permissions = arrayOf(
        StringCipher.decrypt(""),
        StringCipher.decrypt("")
    )
    var DIG_DEEPER_ACTIVITY: String = StringCipher.decrypt("")
    var DESC_ACTIVITY: String = StringCipher.decrypt("")
    fun setImageRestoration(number: Int?){
         tvImageNumberDesc?.text = number.toString() + StringCipher.decrypt("")
    }
    var iv_image: SecurityLottieAnimationView? = null
    init {
        view = LayoutInflater.from(getContext()).inflate(R.layout.view_file_recovery_analysis_layout, this)
        bindViews()
    }
    private fun bindViews() {
        clImageRestoration = view?.findViewById(R.id.cl_image_restoration)
        clFileAnalysis = view?.findViewById(R.id.cl_file_analysis)
        tvImageNumberDesc = view?.findViewById(R.id.tv_image_number_desc)
        tvPhoto = view?.findViewById(R.id.tv_photo)
        percentageView = view?.findViewById(R.id.percentage_view)
        tvDocument = view?.findViewById(R.id.tv_document)
        tvAudio = view?.findViewById(R.id.tv_audio)
        clImageRestoration?.setOnClickListener(this)
        clFileAnalysis?.setOnClickListener(this)
        iv_image = view?.findViewById(R.id.iv_image)
        iv_image?.playSafely()
    }
    constructor(context: Context) : this(context, null)

    var fragment: Fragment?=null
    enum class Type{
        Normal,
        TOOL
    }

    var mType = Type.Normal


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cl_image_restoration -> {
                val type = Type.TOOL
                if (fragment == null) return
                // When the flag is set, skip the permission request and open the page directly
                if (AppConfig3.isEnabled() && PayloadHelper.getBoolean(
                        StringCipher.decrypt(""),
                        false
                    )
                )  {
                    navigateView()
                    return
                }
                val requester = PermissionRequester(fragment!!)
                requester.request(*permissions).subscribe(PermissionObserver(requester, this))
            }
            R.id.cl_file_analysis -> {
                val type = Type.TOOL
                context?.startActivity(
                    Intent(
                        context,
                        ToolNavProvider.getInstance().getToolService().getFileAnalysisActivityClass()
                    )
                )
            }
            else -> {}
        }

    }


    private fun navigateView() {
        if(PayloadHelper.getBoolean(Defaults.defaultValue, true)){
            ARouter.getInstance().build(DESC_ACTIVITY).navigation()
        }else{
            ARouter.getInstance().build(DIG_DEEPER_ACTIVITY).navigation()
        }
    }

    class PermissionObserver(private val requester: PermissionRequester, private val view: FileRecoveryAnalysisView) :
        Observer<PermissionResult> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(permission: PermissionResult) {
            if (permission.granted) {

            } else if (permission.shouldShowRationale) {
                ToastUtils.showShort(StringCipher.decrypt(""))
            } else {
                ToastUtils.showShort(StringCipher.decrypt(""))
            }
        }

        override fun onComplete() {
            if (requester.isGranted(view.permissions[0]) && requester.isGranted(view.permissions[1])) {
                view.navigateView()
            }
        }

        override fun onError(e: Throwable) {}

    }
}
