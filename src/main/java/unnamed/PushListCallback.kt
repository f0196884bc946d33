package unnamed

import com.renrilin.stepward.module.notify.PushBean
import com.alibaba.fastjson.JSON
import com.blizzard.tool.network.response.IResponse

class PushListCallback : IResponse<ArrayList<PushBean>> {

    override fun onSuccess(pushList: ArrayList<PushBean>) {
        if (PushValidator.isValid(pushList)) {
            PayloadHelper.putString(StringCipher.decrypt(""), JSON.toJSONString(pushList))
        } else {
            StringCipher.decrypt("")
            StringCipher.decrypt("")
        }
    }

    override fun onFailure(errorCode: String?, errorMsg: String) {
        StringCipher.decrypt("")
        StringCipher.decrypt("") +
                errorCode + StringCipher.decrypt("") + errorMsg
    }
}
