package com.renrilin.wallpaper.wxshow.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renrilin.stepward.base.fragment.LazyLoadFragment
import com.renrilin.wallpaper.R
import com.renrilin.wallpaper.bean.WallPaperCategoryBean
import com.renrilin.wallpaper.bean.WallPaperSourceBean
import com.renrilin.wallpaper.databinding.ActivityWxShowListBinding
import com.renrilin.wallpaper.realpage.home.vm.LazyHomeViewModel
import com.renrilin.wallpaper.realpage.home.vm.WallPaperCommonViewModel
import com.renrilin.wallpaper.wxshow.adapter.ItemDecorationx2
import com.renrilin.wallpaper.wxshow.adapter.LazyWxShowListAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.AnalyticsEvents
import unnamed.DialogHelper
import unnamed.StringCipher

@Route(path = "/wallpaper/wxShowListFragment")
class LazyWxShowListFragment : LazyLoadFragment<ActivityWxShowListBinding>(), OnLoadMoreListener,
    OnRefreshListener {

    private var layoutManager: RecyclerView.LayoutManager? = null
    private var adapter: LazyWxShowListAdapter? = null
    private var homeViewModel: LazyHomeViewModel? = null
    private var commonViewModel: WallPaperCommonViewModel? = null

    private var category: WallPaperCategoryBean? = null
    private val wallPapers: MutableList<WallPaperSourceBean.RecordsBean> = ArrayList()

    private var pageNum = 1

    // Source type sent with every records request
    private val sourceType = 2

    override fun lazyFetchData() {
        AnalyticsEvents.trackPageShow(StringCipher.decrypt(""))
        initViews()
        initViewModels()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityWxShowListBinding {
        val viewBinding = ActivityWxShowListBinding.inflate(layoutInflater)
        binding = viewBinding
        return viewBinding
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onInvisible() {
    }

    override fun onVisible() {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        pageNum++
        homeViewModel!!.getWallPaperCategory(6)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        homeViewModel!!.getWallPaperCategory(6)
    }

    override fun initViews() {
        binding!!.titleBar.setBackClickListener { view ->
            AnalyticsEvents.trackClick(
                StringCipher.decrypt(""),
                StringCipher.decrypt("")
            )
            activity?.finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding!!.titleBar.setRightClickListener { view ->
            AnalyticsEvents.trackClick(
                StringCipher.decrypt(""),
                StringCipher.decrypt("")
            )
            startActivity(Intent(activity, LazyWxShowSettingActivity::class.java))
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        layoutManager = GridLayoutManager(activity, 2)
        adapter = LazyWxShowListAdapter(activity)
        val itemDecoration: RecyclerView.ItemDecoration =
            ItemDecorationx2(resources.getDimensionPixelOffset(R.dimen.base_dp_16))
        binding!!.recyclerView.addItemDecoration(itemDecoration)
        binding!!.recyclerView.layoutManager = layoutManager
        binding!!.recyclerView.adapter = adapter
        binding!!.refreshLayout.setEnableLoadMore(true)
        binding!!.refreshLayout.setEnableFooterTranslationContent(true)
        binding!!.refreshLayout.setEnableNestedScroll(true)
        binding!!.refreshLayout.setOnLoadMoreListener(this)
        binding!!.refreshLayout.setOnRefreshListener(this)
    }

    override fun initViewModels() {
        commonViewModel = ViewModelProvider(this)[WallPaperCommonViewModel::class.java]
        if (commonViewModel?.getRecords() != null) {
            commonViewModel?.getRecords()?.observe(this) {
                DialogHelper.dismissLoading()
                binding!!.refreshLayout.finishLoadMore()
                binding!!.refreshLayout.finishRefresh()
                if (it == null) {
                    return@observe
                }
                if (pageNum == 1) {
                    wallPapers.clear()
                }
                if (it.size > 0) {
                    wallPapers.addAll(it)
                    if (category != null) {
                        adapter!!.updateData(wallPapers, category!!.id, pageNum)
                    }
                } else if (sourceType == 2) {
                    binding!!.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        }
        homeViewModel = LazyHomeViewModel()
        if (homeViewModel?.wallPaperCategories != null) {
            homeViewModel?.wallPaperCategories?.observe(this) {
                if (it != null && it.size > 0) {
                    category = it[0]
                    category?.let { it1 ->
                        commonViewModel?.loadRecords(
                            it1.id, pageNum, 20, category!!.type,
                            category!!.name, sourceType
                        )
                    }
                } else {
                    binding!!.refreshLayout.finishLoadMore()
                    binding!!.refreshLayout.finishRefresh()
                }
            }
        }
        activity?.let {
            if (it.isFinishing) {
                DialogHelper.dismissLoadingFor(activity)
            }
        }
        homeViewModel?.getWallPaperCategory(6)
    }

}
