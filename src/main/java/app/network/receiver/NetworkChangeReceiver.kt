package app.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.text.TextUtils
import com.blankj.utilcode.util.NetworkUtils
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import unnamed.PrefStore
import unnamed.SceneAdManager

class NetworkChangeReceiver : BroadcastReceiver() {
    var lastCheckTime: Long = 0

    lateinit var context: Context
    lateinit var connectivityManager: ConnectivityManager
    lateinit var sceneAdManagerLazy: Lazy<*>

    var minIntervalMillis: Int = 0

    override fun onReceive(context: Context?, intent: Intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        if (intent.action == null || intent.action != ConnectivityManager.CONNECTIVITY_ACTION) {
            return
        }
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo == null || !networkInfo.isAvailable) {
            return
        }
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastCheckTime < minIntervalMillis) {
            return
        }
        NetworkUtils.getIPAddressAsync(true) { ipAddress ->
            onIpAddressReceived(context, this, ipAddress)
        }
        lastCheckTime = currentTime
    }

    companion object {
        fun onIpAddressReceived(
            context: Context?,
            receiver: NetworkChangeReceiver,
            s: String?
        ) {
            "ipAddress = $s"

            val prefStore = PrefStore(context,"SceneAdExt_SP")
            val remoteIp = prefStore.getString("ext_ip_address")

            if (TextUtils.isEmpty(remoteIp) || (!TextUtils.isEmpty(s) && remoteIp != s)) {
                "告知服务器IP发生变化 ipAddress = $s"
                //更新IP地址
                prefStore.putString("ext_ip_address", s)

                val manager: SceneAdManager = receiver.sceneAdManagerLazy.value as SceneAdManager
                manager.load(false, null, true, null, false, false, null, null)
            }
        }
    }
}
