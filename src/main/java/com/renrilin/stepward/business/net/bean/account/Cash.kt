package com.renrilin.stepward.business.net.bean.account

import java.math.RoundingMode

import unnamed.NumberUtils

class Cash {
    var money: String = ""
        get() {
            return field.ifEmpty {
                NumberUtils.formatDouble(userCash.toDouble() * 1.0f / 10000, 2, RoundingMode.DOWN, false)
            }
        }

    var userCash: Int = 0
}
