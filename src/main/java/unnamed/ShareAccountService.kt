package unnamed

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.renrilin.stepward.business.net.bean.account.LoginResultBean
import com.blizzard.tool.network.response.IResponse
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

@Route(path = "/accountManager/IAccountService")
class ShareAccountService : ShareService {

    override fun init(context: Context?) {
    }

    override fun authorizeWeixin(context: Context, onSuccess: (String) -> Unit, onFailure: () -> Unit) {
        UMShareAPI.get(context).getPlatformInfo(ActivityUtils.getTopActivity(), SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {
            }

            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
                val openId = data.get(StringDecoder.decode(""))
                val comment = data.get(StringDecoder.decode(""))
                val callback = object : IResponse<LoginResultBean> {
                    override fun onSuccess(data: LoginResultBean?) {
                        val token = data?.token ?: ""
                        if (TextUtils.isEmpty(token)) {
                            onFailure.invoke()
                        } else {
                            AppConfig2.saveCredentials(token, openId, comment)
                            onSuccess.invoke(token)
                        }
                    }

                    override fun onFailure(code: String, msg: String) {
                        onFailure.invoke()
                    }

                }

                RequestBuilder.request(DeviceInfo.withNetworkTypePrefix(StringDecoder.decode("")))
                    .param(StringDecoder.decode(""), comment)
                    .param(StringDecoder.decode(""), openId)
                    .param(StringDecoder.decode(""), data.get(StringDecoder.decode("")))
                    .param(StringDecoder.decode(""), data.get(StringDecoder.decode("")))
                    .param(StringDecoder.decode(""), toLoginTypeValue(data.get(StringDecoder.decode(""))))
                    .execute(callback)
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, error: Throwable) {
                onFailure()
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                onFailure()
            }
        })
    }

    companion object {
        @JvmStatic
        fun toLoginTypeValue(from: String?): Int = toLoginType(from)

        @JvmStatic
        fun toLoginType(from: String?): Int {
            if (TextUtils.isEmpty(from)) {
                return 0
            }

            if (from == StringDecoder.decode("")) {
                return 1
            }

            if (from == StringDecoder.decode("")) {
                return 2
            }

            return 0
        }
    }

}
