package com.renrilin.stepward.base.utils

import android.os.Build
import android.text.TextUtils

import com.blankj.utilcode.util.RomUtils

import java.util.Locale

import kotlin.LazyThreadSafetyMode

import unnamed.StringCipher

object Rom {

    @JvmField
    val BRAND_ONE: String = StringCipher.decrypt("")
    @JvmField
    val BRAND_TWO: String = StringCipher.decrypt("")
    @JvmField
    val BRAND_THREE: String = StringCipher.decrypt("")
    @JvmField
    val BRAND_FOUR: String = StringCipher.decrypt("")
    @JvmField
    val BRAND_FIVE: String = StringCipher.decrypt("")

    fun isHuawei(): Boolean {
        return RomUtils.isHuawei()
    }

    fun isXiaomi():Boolean{
        val brand: String = getBrand()
        return RomUtils.isXiaomi()
    }

    @JvmField
    val brandLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        Build.BRAND.toLowerCase(Locale.getDefault())
    }

    fun isOppo():Boolean{
        val brand: String = getBrand()
        return RomUtils.isOppo()
    }

    fun isBrandTwo():Boolean{
        val brand:String = getBrand()
        return TextUtils.equals(brand,BRAND_TWO)
    }

    fun isBrandFive():Boolean{
        getBrand()
        return TextUtils.equals(getBrand(),BRAND_FIVE)
    }

    fun getBrand():String{
        return brandLazy.value
    }

    fun isVivo():Boolean{
        getBrand()
        return RomUtils.isVivo()
    }

    fun isBrandThree():Boolean{
        val brand: String = getBrand()
        return TextUtils.equals(brand,BRAND_THREE)
    }
}
