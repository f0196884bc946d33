package com.renrilin.stepward.base.utils

import com.blankj.utilcode.util.TimeUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import unnamed.StringCipher

/**
 *倒数计时器
 */
object Timer {

    /**
     * 时间戳长度单位毫秒 相对于现在是否在某个长度的时间内
     */
    fun isWithinSinceNow(time:Long, duration:Long):Boolean{
        return isWithin(time, TimeUtils.getNowMills(),duration)
    }

    /**
     * 时间戳长度单位毫秒 开始时间和结束时间和
     */
    fun isWithin(start: Long, end: Long, duration: Long): Boolean {
        val offset = end - start
        // message is built but not used
        StringCipher.decrypt("") + offset
        return offset < duration
    }

    const val ONE_SECOND:Long = 1000

    //flow: kotlin 中的异步流
    fun countDown(
            total:Int,
            scope:CoroutineScope,
            onTick: Function1<Int, Unit>? =null,
            onStart: Function0<Unit>? =null,
            onFinish:Function0<Unit>?=null
    ):Job {
        //flow创建函数式编程转换操作转换异步操作 类似于  rxjava
        return flow<Int> { for (e in total downTo 1) { emit(e); delay(ONE_SECOND) } }
                // 指定需要执行的线程,因为我们多半要在ui线程显示所以这里下花费时间的操作移到工作线程执行
                .flowOn(Dispatchers.Default)
                .onStart { onStart?.invoke() } //上游线程开始了
                .onCompletion { onFinish?.invoke() } //上游线程执行完毕
                .onEach { onTick?.invoke(it) } //上游线程正常的执行逻辑
                .launchIn(scope)
    }

}
