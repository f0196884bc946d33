package com.renrilin.stepward.module.fake.clickpick

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import unnamed.StringCipher

internal class PickView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val waveWidth = 400

    @Volatile
    private var offsetY = 0f
    private var waveOffset = 0f

    private val eachCopyHeight by lazy {
        height / 19f
    }

    private val wavePath = Path()
    private val gradientPaint = Paint().apply {
        this.isAntiAlias = true
        this.style = Paint.Style.FILL_AND_STROKE
        this.strokeWidth = 1f
    }


    private val fillPaint = Paint().apply {
        this.isAntiAlias = true
        this.color = Color.parseColor(StringCipher.decrypt(""))
        this.style = Paint.Style.FILL_AND_STROKE
        this.strokeWidth = 1f
    }

    fun reset(){
        offsetY = 0f
        postInvalidate()
    }

    private var waveAnimator: ValueAnimator? = null

    fun startAnimation() {
        waveAnimator?.cancel()
        waveAnimator = ValueAnimator.ofInt(0, waveWidth).apply {
            duration = 1000
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                waveOffset = it.animatedValue.toString().toFloat()
                postInvalidateDelayed(400)
            }
        }
        waveAnimator?.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (waveAnimator?.isStarted == false) {
            waveAnimator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        waveAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    // Moves the wave one step and reports a winner once it reaches half the view height
    fun slide(top: Boolean, function: (Boolean) -> Unit) {
        if (top) {
            offsetY += eachCopyHeight
        } else {
            offsetY -= eachCopyHeight
        }

        when {
            offsetY == height / 2f || offsetY > height / 2f -> {
                function(true)
            }
            offsetY == -height / 2f || offsetY < -height / 2f -> {
                function(false)
            }
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        wavePath.reset()
        val centerWidth = waveWidth / 2
        val centerHeight = height / 2
        wavePath.moveTo(-waveWidth + waveOffset, centerHeight - offsetY)
        for (index in -waveWidth until width + waveWidth) {
            wavePath.rQuadTo(
                (centerWidth / 2).toFloat(), -eachCopyHeight / 2f, centerWidth.toFloat(), 0f
            )
            wavePath.rQuadTo(
                (centerWidth / 2).toFloat(), eachCopyHeight / 2f, centerWidth.toFloat(), 0f
            )
        }
        wavePath.lineTo(width.toFloat(), height.toFloat())
        wavePath.lineTo(0f, height.toFloat())
        gradientPaint.shader = LinearGradient(
            width / 2f,
            centerHeight - offsetY,
            width.toFloat() / 2,
            height.toFloat(),
            Color.parseColor(StringCipher.decrypt("")),
            Color.parseColor(StringCipher.decrypt("")),
            Shader.TileMode.CLAMP
        )
        wavePath.close()
        canvas?.drawRect(0f, 0f, width.toFloat(), (centerHeight + centerWidth/2) - offsetY, fillPaint)
        canvas?.drawPath(wavePath, gradientPaint)
    }
}
