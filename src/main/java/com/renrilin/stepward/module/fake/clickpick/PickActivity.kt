package com.renrilin.stepward.module.fake.clickpick

import android.view.LayoutInflater
import androidx.activity.viewModels
import com.renrilin.stepward.databinding.ActivityPickBinding
import com.blizzard.tool.base.activity.AbstractActivity
import unnamed.HandlerUtils
import unnamed.StatusBarHelper
import unnamed.onClick

class PickActivity : AbstractActivity<ActivityPickBinding>() {

    private val viewModelLazy = viewModels<PickViewModel>()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityPickBinding {
        return ActivityPickBinding.inflate(layoutInflater)
    }


    override fun initView() {
        StatusBarHelper.setStatusBarStyle(this, false)
        binding.pickView.startAnimation()
        pickViewModel.titleVisibility.observe(this) {
            binding.tvPreparation.visibility = it
        }
        pickViewModel.redCountVisibility.observe(this) {
            binding.ivTopClick.visibility = it
        }
        pickViewModel.blueCountVisibility.observe(this) {
            binding.ivBottomClick.visibility = it
        }
        pickViewModel.redVictoryVisibility.observe(this) {
            binding.ivVictory.visibility = it
        }
        pickViewModel.blueVictoryVisibility.observe(this) {
            binding.ivAgain.visibility = it
        }
        pickViewModel.resultImageRes.observe(this) {
            binding.ivVictory.setImageResource(it)
        }

        binding.ivTopClick.onClick {
            binding.pickView.slide(false) {
                pickViewModel.showWinner(!it)
            }
        }
        binding.ivBottomClick.onClick {
            binding.pickView.slide(true) {
                pickViewModel.showWinner(!it)
            }
        }
        binding.ivBack.onClick {
            finish()
        }
        binding.ivAgain.onClick {
            binding.pickView.reset()
            pickViewModel.resetVictory()
        }

    }

    override fun onFirstShow() {
        // Leave the preparation screen after a short delay
        HandlerUtils.postDelayedOnMain({
            pickViewModel.finishPreparation()
        }, 2000L)
    }

    private val pickViewModel: PickViewModel
        get() = viewModelLazy.value
}
