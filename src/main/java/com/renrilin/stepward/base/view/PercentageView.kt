package com.renrilin.stepward.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.renrilin.stepward.base.R

class PercentageView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) :
    FrameLayout(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    var viewImage: View? = null
    var viewDocument: View? = null
    var viewAudio: View? = null
    private val baseSize: Float

    init {
        LayoutInflater.from(context).inflate(R.layout.view_percentage_layout, this)
        baseSize = resources.getDimension(R.dimen.base_dp_126)
        findViews()
    }

    private fun findViews() {
        viewImage = findViewById(R.id.view_img)
        viewDocument = findViewById(R.id.view_document)
        viewAudio = findViewById(R.id.view_audio)
    }
}
