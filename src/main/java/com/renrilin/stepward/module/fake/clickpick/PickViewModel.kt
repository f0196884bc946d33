package com.renrilin.stepward.module.fake.clickpick

import android.view.View
import com.renrilin.stepward.R
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel

class PickViewModel : AbstractViewModel() {

    val titleVisibility = Live<Int>()

    val redCountVisibility = Live<Int>()

    val blueCountVisibility = Live<Int>()

    val redVictoryVisibility = Live<Int>()

    val blueVictoryVisibility = Live<Int>()

    val resultImageRes = Live<Int>()

    fun finishPreparation() {
        titleVisibility.setValue(View.GONE)
        redCountVisibility.setValue(View.VISIBLE)
        blueCountVisibility.setValue(View.VISIBLE)
    }

    fun showRedVictory() {
        resultImageRes.setValue(R.drawable.ic_click_red_victory)
        redCountVisibility.setValue(View.GONE)
        blueCountVisibility.setValue(View.GONE)
        redVictoryVisibility.setValue(View.VISIBLE)
        blueVictoryVisibility.setValue(View.VISIBLE)
    }

    fun showBlueVictory() {
        resultImageRes.setValue(R.drawable.ic_click_blue_victory)
        redCountVisibility.setValue(View.GONE)
        blueCountVisibility.setValue(View.GONE)
        redVictoryVisibility.setValue(View.VISIBLE)
        blueVictoryVisibility.setValue(View.VISIBLE)
    }


    fun showWinner(topWin: Boolean) {
        if (topWin) {
            showRedVictory()
        } else {
            showBlueVictory()
        }
    }


    fun resetVictory() {
        redVictoryVisibility.setValue(View.GONE)
        blueVictoryVisibility.setValue(View.GONE)
        redCountVisibility.setValue(View.VISIBLE)
        blueCountVisibility.setValue(View.VISIBLE)
    }

}
