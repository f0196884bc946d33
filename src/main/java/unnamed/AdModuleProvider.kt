package unnamed

import android.app.Activity
import android.content.Context
import com.renrilin.stepward.base.fragment.BaseFragment
import com.alibaba.android.arouter.facade.template.IProvider

interface AdModuleProvider :IProvider{
    override fun init(context: Context?)
    fun initChargeReceiver(context: Context)
    fun showAdWithTag(activity: Activity, tag: String)
    fun preloadAd(activity: Activity)
    fun logEvent(time:Long,category: String,action: String,label:String,code:Int,interval:Int,count:Int,others:String)
    // Fragment 相关
    fun createFragmentForName(tag: String): BaseFragment
    fun createFragmentForTag(tag: String): BaseFragment
}
