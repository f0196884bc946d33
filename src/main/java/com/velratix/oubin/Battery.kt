package com.velratix.oubin

import android.content.Context
import android.os.BatteryManager

/** The battery's full capacity in mAh, from its charge counter and charge level; 0 when the device does not say. */
object Battery {

    fun getBatteryCapacity(context: Context): Int {
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val chargeMicroAmpHours = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
        val percent = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        if (chargeMicroAmpHours <= 0 || percent <= 0) {
            return 0
        }
        return (chargeMicroAmpHours.toLong() * 100 / percent / 1000).toInt()
    }
}
