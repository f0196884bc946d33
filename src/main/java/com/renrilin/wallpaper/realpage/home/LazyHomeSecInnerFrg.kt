package com.renrilin.wallpaper.realpage.home

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.renrilin.wallpaper.R
import com.renrilin.wallpaper.bean.ScrollEvent
import com.renrilin.wallpaper.bean.WallPaperSourceBean.RecordsBean
import com.renrilin.wallpaper.databinding.FragmentHomeSecInnerBinding
import com.renrilin.wallpaper.realpage.home.adapter.LazyHomeListAdapter
import com.renrilin.wallpaper.realpage.home.vm.WallPaperCommonViewModel
import com.renrilin.wallpaper.view.CusLoadMoreLayout
import com.renrilin.wallpaper.view.CusRefreshLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.blizzard.tool.base.fragment.AbstractFragment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.AnalyticsEvents
import unnamed.SettingEvent
import unnamed.StringCipher
import unnamed.WallPaperCache

class LazyHomeSecInnerFrg : AbstractFragment<FragmentHomeSecInnerBinding>() {

    private var adapter: LazyHomeListAdapter? = null
    var sortType = 0
        private set

    private var tabIndex = 0

    var categoryId = 0
        private set
    private var loadingMore = false// 是否正在加载更多
    private var refreshing = false//是否处于下拉刷新状态
    private var userVisible = false
    private var init = false
    var scrollDy = 0

    var styleId = 0
        private set

    private var records: ArrayList<RecordsBean> = arrayListOf()

    private val viewModel: WallPaperCommonViewModel by viewModels()
    private var keyword = ""
    private val startPage = 1
    override fun keepStateEnabled(): Boolean {
        return false
    }

    override fun readArguments() {
        sortType = arguments?.getInt(StringCipher.decrypt(""))!!
        categoryId = arguments?.getInt(StringCipher.decrypt(""))!!
        tabIndex = arguments?.getInt(StringCipher.decrypt(""))!!
        keyword = arguments?.getString(StringCipher.decrypt(""))!!
        styleId = arguments?.getInt(StringCipher.decrypt("")) ?: 0
        init = true
        initRecyclerView()
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        binding!!.smartRefreshLayout.setEnableLoadMore(true)
        binding!!.smartRefreshLayout.setEnableFooterTranslationContent(true)
        binding!!.smartRefreshLayout.setEnableNestedScroll(true)
        binding!!.smartRefreshLayout.setRefreshHeader(CusRefreshLayout(context))
        binding!!.smartRefreshLayout.setRefreshFooter(CusLoadMoreLayout(context))
        binding!!.smartRefreshLayout.setOnLoadMoreListener { onLoadMore() }
        binding!!.smartRefreshLayout.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        refreshing = true
        viewModel.loadRecords(
            categoryId, viewModel.currentPage, 20, sortType, keyword, startPage
        )
    }

    private fun onLoadMore() {
        loadingMore = true
        viewModel.loadRecords(
            categoryId, viewModel.currentPage, 20, sortType, keyword, startPage
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        userVisible = isVisibleToUser
    }

    private fun initRecyclerView() {
        adapter = LazyHomeListAdapter(this@LazyHomeSecInnerFrg, requireActivity(), records)
        adapter?.setListener(object : LazyHomeListAdapter.OnItemClickListener {
            override fun onItemClick(itemPosition: Int) {
                AnalyticsEvents.trackDetailedEvent(
                    StringCipher.decrypt(""),
                    StringCipher.decrypt(""),
                    records[itemPosition].type,
                    records[itemPosition].categoryName,
                    records[itemPosition].id,
                    records[itemPosition].title,
                )

                AnalyticsEvents.trackSingleValueAlt(StringCipher.decrypt(""))
                WallPaperCache.saveRecords(records)

                ARouter.getInstance().build(StringCipher.decrypt(""))
                    .withString(StringCipher.decrypt(""), categoryId.toString())
                    .withInt(StringCipher.decrypt(""), viewModel.currentPage)
                    .withInt(StringCipher.decrypt(""), itemPosition)
                    .withInt(StringCipher.decrypt(""), 1)
                    .withInt(StringCipher.decrypt(""), sortType)
                    .withInt(StringCipher.decrypt(""), 1)
                    .withInt(StringCipher.decrypt(""), styleId)
                    .withInt(StringCipher.decrypt(""), 1)
                    .withInt(StringCipher.decrypt(""), if (sortType == 1) 21 else 22)
                    .navigation()

            }

        })
        val mStaggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        val decor_space = requireContext().resources.getDimensionPixelSize(R.dimen.base_dp_12)
        val decor_top_space = requireContext().resources.getDimensionPixelSize(R.dimen.base_dp_12)
        val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams

                val position = layoutParams.spanIndex
                if (layoutParams.viewAdapterPosition == 0 || layoutParams.viewAdapterPosition == 1) {
                    outRect.top = decor_top_space
                } else {
                    outRect.top = decor_space
                }
                if (position == 0) {
                    outRect.left = decor_space
                    outRect.right = decor_space / 2
                } else {
                    outRect.right = decor_space
                    outRect.left = decor_space / 2
                }
            }
        }
        binding!!.recyclerView.addItemDecoration(itemDecoration)
        binding!!.recyclerView.layoutManager = mStaggeredGridLayoutManager as RecyclerView.LayoutManager
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.addOnScrollListener(scrollListener)
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    Glide.with(this@LazyHomeSecInnerFrg).resumeRequests()
                    if (!binding!!.recyclerView.canScrollVertically(1)) {
                        binding!!.recyclerView.stopScroll()
                    }
                    if (scrollDy > 0) {
                        //up
                        StringCipher.decrypt("")
                        StringCipher.decrypt("")
                        AnalyticsEvents.trackTripleEvent(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt(""),
                            sortType
                        )
                    } else if (scrollDy < 0) {
                        //down
                        StringCipher.decrypt("")
                        StringCipher.decrypt("")
                        AnalyticsEvents.trackTripleEvent(
                            StringCipher.decrypt(""),
                            StringCipher.decrypt(""),
                            sortType
                        )
                    }
                }
                else -> Glide.with(this@LazyHomeSecInnerFrg).pauseRequests()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            scrollDy = dy
        }
    }

    override fun observeViewModel() {
        viewModel.getRecords().observe(viewLifecycleOwner) {
            onRecordsChanged(it)
        }
        viewModel.loadRecords(categoryId, viewModel.currentPage, 20, sortType, keyword, startPage)
    }

    private fun onRecordsChanged(recordsList: List<RecordsBean>?) {
        if (refreshing) {
            records.clear()
            refreshing = false
            binding!!.smartRefreshLayout.finishRefresh()
        }
        if (loadingMore) {
            loadingMore = false
            binding!!.smartRefreshLayout.finishLoadMore()
        }

        val newList = ArrayList<RecordsBean>()
        if (recordsList != null) {
            newList.addAll(recordsList)
            val startPos = records.size
            if (records.addAll(newList)) {
                if (startPos == 0) {
                    adapter?.notifyDataSetChanged()
                } else {
                    adapter?.notifyItemRangeInserted(startPos, newList.size)
                }
            }

        }
    }

    override fun onDestroyView() {
        binding!!.recyclerView.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Synchronized
    fun onSetting(settingEvent: SettingEvent?) {
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getScrollEvent(event: ScrollEvent) {
        if (init) {
            binding!!.recyclerView.scrollToPosition(0)
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentHomeSecInnerBinding {
        return FragmentHomeSecInnerBinding.inflate(inflater)
    }

    companion object {
        fun newInstance(categoryId: Int, sortType: Int, tabIndex: Int, keyword: String, styleId: Int): LazyHomeSecInnerFrg {
            val tFragment = LazyHomeSecInnerFrg()
            val bundle = Bundle()
            bundle.putInt(StringCipher.decrypt(""), categoryId)
            bundle.putInt(StringCipher.decrypt(""), sortType)
            bundle.putInt(StringCipher.decrypt(""), tabIndex)
            bundle.putString(StringCipher.decrypt(""), keyword)
            bundle.putInt(StringCipher.decrypt(""), styleId)
            tFragment.arguments = bundle
            return tFragment
        }
    }
}
