package com.renrilin.stepward.base.utils

import android.app.Application
import android.content.Context

import kotlin.Lazy

class CommonApp {

    var context:Context?=null

    lateinit var application:Application

    companion object {
        private val lazyInstance: Lazy<CommonApp> = kotlin.lazy { CommonApp() }
        val instance: CommonApp by lazyInstance
        @JvmStatic
        fun fetchInstance():CommonApp {
            return instance
        }
    }
}
