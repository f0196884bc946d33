package unnamed

import com.renrilin.stepward.module.main.bean.NewPeopleReward
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.network.response.IResponse

class RewardViewModel {
    val rewardLive = Live<NewPeopleReward>()
    val errorLive = Live<String>()

    fun requestNewPeopleReward(stepNumber: Int, phoneNumber: String, rewardType: Int) {
        val callback = object : IResponse<NewPeopleReward> {
            override fun onSuccess(data: NewPeopleReward?) {
                data?.let { rewardLive.setValue(it) }
            }

            override fun onFailure(code: String?, msg: String?) {
                msg?.let { errorLive.setValue(it) }
            }
        }

        RequestBuilder.request(DeviceInfo.withNetworkPrefix(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), phoneNumber)
            .param(StringDecoder.decode(""), stepNumber)
            .param(StringDecoder.decode(""), rewardType)
            .execute(callback)
    }

    fun submitBindInfo(phoneNumber: String, password: String) {
        val callback = object : IResponse<Any> {
            override fun onSuccess(data: Any?) {
            }

            override fun onFailure(code: String?, msg: String?) {
            }
        }

        RequestBuilder.request(DeviceInfo.withNetworkPrefix(StringDecoder.decode("")))
            .param(StringDecoder.decode(""), phoneNumber)
            .param(StringDecoder.decode(""), password)
            .execute(callback)
    }
}
