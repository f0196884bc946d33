package com.renrilin.stepward.module.dialog.newUser.redpacket

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.renrilin.stepward.databinding.DialogRedPackageOpenBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blizzard.tool.base.activity.AbstractActivity
import unnamed.AdController
import unnamed.AdLauncher
import unnamed.AppRouteHelper
import unnamed.bindClick
import unnamed.checkParams
import unnamed.decrypt
import unnamed.hide
import unnamed.printLog
import unnamed.show

@Route(path = "/open/RED_PACKET_OPEN")
class OpenActivity: AbstractActivity<DialogRedPackageOpenBinding>() {
    private var opened: Boolean = false
    private var resultAd: AdController? = null
    private var flowAd: AdController? = null
    private val viewModel by viewModels<OpenViewModel>()

    override fun initView() {
        viewModel.setTarget(decrypt(""))
        binding.newPeopleLottieFinger.bindClick {
            viewModel.tryShowAd()
        }
        viewModel.clickableLive().observeValue(this) {
            binding.newPeopleLottieFinger.isClickable = it
        }
    }

    private fun loadResultAd() {
        val ad = AdLauncher.loadAd(
            this,
            decrypt(""),
            binding.newPeopleOpenAd,
            onAdLoaded = {
                checkParams(decrypt("") + viewModel.adTimeout.value, decrypt(""))
                if (viewModel.adTimeout.value == null) {
                    checkParams(decrypt(""), decrypt(""))
                    viewModel.onAdOpened()
                    binding.newPeopleOpenAd.show()
                    resultAd?.show(this)
                }
            },
            onAdFail = {
                binding.newPeopleOpenAd.hide()
                checkParams(decrypt(""), decrypt(""))
                viewModel.setAdShowing(false)
            },
            onAdClick = {
                checkParams(decrypt(""), decrypt(""))
                viewModel.checkAndOpen()
            },
            onAdShow = {
                opened = true
                checkParams(decrypt(""), decrypt(""))
            },
            onAdClose = {
                binding.newPeopleOpenAd.hide()
                checkParams(decrypt(""), decrypt(""))
                viewModel.checkAndOpen()
            }
        )
        ad.load()
        resultAd = ad
    }

    override fun initData() {
        viewModel.loadStatus()
        viewModel.routeTag.observe(this) {
            binding.newPeopleTvTime.text = it
        }
        viewModel.showLoading.observeValue(this) {
            loadResultAd()
        }
        viewModel.closeEvent.observeValue(this) {
            AppRouteHelper.navigateToTarget()
            finish()
        }
        viewModel.setRoute(decrypt(""))
        viewModel.adTimeout.observeValue(this) {
            // The result ad is no longer needed once a result arrives before it was shown
            if (!opened) {
                resultAd?.release()
            }
        }
        loadFlowAd()
    }

    private fun loadFlowAd() {
        val ad = AdLauncher.loadAd(
            this,
            decrypt(""),
            binding.newPeopleFlowAd,
            onAdLoaded = {
                decrypt("").printLog()
                binding.newPeopleFlowAd.show()
                flowAd?.show(this)
            })
        ad.load()
        flowAd = ad
    }

    override fun onBackPressed() {
        if (viewModel.clickableLive().value == false) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        resultAd?.release()
        flowAd?.release()
    }

    override fun inflateBinding(inflater: LayoutInflater): DialogRedPackageOpenBinding {
        return DialogRedPackageOpenBinding.inflate(inflater)
    }
}
