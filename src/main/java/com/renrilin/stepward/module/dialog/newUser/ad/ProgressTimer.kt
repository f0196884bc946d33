package com.renrilin.stepward.module.dialog.newUser.ad

import android.os.CountDownTimer

internal class ProgressTimer(
    private val millisInFuture: Long,
    private val countDownInterval: Long,
    private val dialog: AdLoadingDialog,
    private val maxProgress:Int) :
    CountDownTimer(millisInFuture, countDownInterval) {
    override fun onFinish() {
        dialog.onLoadingFinish()
    }

    override fun onTick(millisUntilFinished: Long) {
        if (dialog.isDestroyed) return
        dialog.progress++
        if (dialog.progress > maxProgress) {
            dialog.progress = maxProgress
        }
        dialog.binding.progressBar.progress = dialog.progress
    }
}
