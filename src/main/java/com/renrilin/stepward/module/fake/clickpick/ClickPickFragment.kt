package com.renrilin.stepward.module.fake.clickpick

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.renrilin.stepward.R
import com.renrilin.stepward.base.fragment.BaseFragment
import unnamed.onClick

class ClickPickFragment : BaseFragment() {

    var beginButton: ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_click_pick, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val beginView: ImageView = view.findViewById<ImageView>(R.id.click_iv_begin)!!
        beginButton = beginView
        beginView.onClick {
            this.startActivity(Intent(requireContext(), PickActivity::class.java))
        }
    }

    override fun isDataRequired(): Boolean = false

    override fun loadData() {
    }

}
