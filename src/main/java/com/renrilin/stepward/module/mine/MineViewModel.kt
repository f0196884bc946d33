package com.renrilin.stepward.module.mine

import com.renrilin.stepward.business.net.bean.abtest.ABTestMyViewPopUpsInfo
import com.renrilin.stepward.business.net.bean.account.Cash
import com.renrilin.stepward.business.net.bean.account.UserInfo
import com.renrilin.stepward.module.mine.bean.WidgetRewardStatusBean
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel
import com.blizzard.tool.network.response.IResponse
import unnamed.ConfigRequests
import unnamed.DeviceInfo
import unnamed.PrefsUtil
import unnamed.RequestBuilder
import unnamed.StringCipher
import unnamed.UserRequests

class MineViewModel: AbstractViewModel() {
    val userInfoLive = Live<UserInfo>()
    val moneyLive = Live<String>()
    val errorLive = Live<String>()
    var popUpsShown: Boolean = false
    val rewardStatusLive = Live<Boolean>()
    val popUpLive = Live<Boolean>()

    fun loadUserInfo() {
        UserRequests.fetchUserInfo(object : IResponse<UserInfo> {
            override fun onSuccess(info: UserInfo?) {
                if (info == null) return
                userInfoLive.setValue(info)
            }

            override fun onFailure(code: String?, msg: String?) {
                errorLive.setValue(StringCipher.decrypt(""))
            }
        })
    }

    fun loadPopUps() {
        ConfigRequests.fetchPopUpsInfo(object : IResponse<ABTestMyViewPopUpsInfo> {
            override fun onSuccess(info: ABTestMyViewPopUpsInfo?) {
                if (info == null) return
                showPopUps(info)
            }

            override fun onFailure(code: String, msg: String) {
                StringCipher.decrypt("")
            }
        })
    }


    fun loadCash() {
        UserRequests.fetchCash(object : IResponse<Cash> {
            override fun onSuccess(cash: Cash?) {
                if (cash == null) return
                moneyLive.setValue(cash.money)

            }

            override fun onFailure(code: String?, msg: String?) {
                errorLive.setValue(StringCipher.decrypt(""))

            }
        })
    }


    // Counts the visits and requests the pop-up on the first one and then on every N-th one
    fun incrementCounter() {
        if (!popUpsShown) return
        val iNum = (PrefsUtil.getIntOrDefault(StringCipher.decrypt(""),3))
        val iClick = (PrefsUtil.getInt(StringCipher.decrypt("")))

        PrefsUtil.putInt(StringCipher.decrypt(""),iClick + 1)
        if (iClick + 1 == 1 || (iClick + 1) % iNum == 0) {
            popUpLive.setValue(true)
        }

        val s = StringCipher.decrypt("") + (PrefsUtil.getInt(StringCipher.decrypt(""))) + StringCipher.decrypt("")+iNum+StringCipher.decrypt("")
    }

    internal fun showPopUps(info: ABTestMyViewPopUpsInfo) {
        if (info.isPopUps) {
            PrefsUtil.putInt(StringCipher.decrypt(""),info.num)
            if (!popUpsShown) { popUpsShown = true; incrementCounter() }
            val s = StringCipher.decrypt("") + info.num
            popUpsShown = true
        } else {
            val s = StringCipher.decrypt("")
        }
    }

    fun loadRewardStatus() {
        RequestBuilder.fetch(
            DeviceInfo.withNetworkTypePrefix(StringCipher.decrypt(""))
        )

            .execute(object: IResponse<WidgetRewardStatusBean> {
                override fun onSuccess(bean: WidgetRewardStatusBean) {
                    StringCipher.decrypt("")
                    val s = StringCipher.decrypt("") + bean.rewardStatus
                    rewardStatusLive.setValue(bean.rewardStatus)
                }
                override fun onFailure(code: String?, msg: String?) {
                    StringCipher.decrypt("")
                    val s = StringCipher.decrypt("") +
                            code +
                            StringCipher.decrypt("") +
                            msg +
                            StringCipher.decrypt("")
                    rewardStatusLive.setValue(false)
                }
            })
    }
}
