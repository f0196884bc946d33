package com.renrilin.stepward.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.renrilin.stepward.base.R

class MediaEmptyView(
    context: Context?,
    attrs: AttributeSet?
) :
    LinearLayout(context, attrs) {
    constructor(context: Context?) : this(context, null)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_media_empty_layout, this)
    }
}
