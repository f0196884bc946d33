package com.renrilin.stepward.base.fragment

import android.os.Bundle
import android.view.View

import androidx.annotation.Keep
import androidx.viewbinding.ViewBinding

import com.blizzard.tool.base.fragment.AbstractFragment

abstract class LazyLoadFragment<T:ViewBinding>:AbstractFragment<T>() {

    @JvmField
    var viewCache:MutableMap<Int,View> = mutableMapOf()
    @JvmField
    var activityCreated:Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activityCreated = true
    }

    @JvmField
    var viewCreated:Boolean = false
    override fun onResume() {
        super.onResume()
    }

    @Keep
    abstract fun onVisible()

    @Keep
    abstract fun onInvisible()

    @Keep
    abstract fun lazyFetchData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }



    open fun clearViewCache(){
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
