package com.renrilin.wallpaper.realpage.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renrilin.stepward.base.fragment.BaseFragment
import com.renrilin.wallpaper.bean.WallPaperCategoryBean
import com.renrilin.wallpaper.databinding.FragmentLazyHomeInnerBinding
import com.renrilin.wallpaper.realpage.home.adapter.LazyLabelAdapter
import com.renrilin.wallpaper.realpage.home.vm.LazyHomeViewModel

/**
 * The wallpaper home: a row of category labels over one wallpaper list per category (LazyHomeSecInnerFrg).
 * The categories come from LazyHomeViewModel when the home is first shown; pressing a label shows its list.
 * The home kinds the wallpaper module provider hands out (EnjoyFragment, PeaceFragment, ...) are this home; the
 * labels take the look of the kind shown (LazyHomeViewModel, by CategoryConfig).
 */
open class LazyHomeFragment : BaseFragment() {

    private var binding: FragmentLazyHomeInnerBinding? = null
    private val viewModel: LazyHomeViewModel by viewModels()
    private val categories = ArrayList<WallPaperCategoryBean>()
    private var labelAdapter: LazyLabelAdapter? = null
    private var pageAdapter: CategoryPageAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = FragmentLazyHomeInnerBinding.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewBinding = binding!!
        val labels = LazyLabelAdapter(requireContext(), categories)
        labels.setListener(object : LazyLabelAdapter.OnLabelClickListener {
            override fun onLabelClick(position: Int, bean: WallPaperCategoryBean) {
                viewBinding.viewPager.setCurrentItem(position, false)
            }
        })
        labelAdapter = labels
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        viewBinding.recyclerView.adapter = labels

        val pages = CategoryPageAdapter(this)
        pageAdapter = pages
        // The labels choose the page; a swipe would leave the selected label behind.
        viewBinding.viewPager.isUserInputEnabled = false
        viewBinding.viewPager.adapter = pages

        viewModel.wallPaperCategories?.observe(viewLifecycleOwner) { showCategories(it) }
    }

    override fun onResume() {
        super.onResume()
        lazyLoad()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        loaded = false
    }

    override fun loadData() {
        viewModel.getWallPaperCategory(CATEGORY_TYPE)
    }

    /** The home has no back step of its own. */
    override fun isDataRequired(): Boolean = false

    private fun showCategories(list: List<WallPaperCategoryBean>?) {
        categories.clear()
        if (list != null) {
            categories.addAll(list)
        }
        // LazyLabelAdapter starts with the first label selected.
        categories.firstOrNull()?.isSelect = true
        labelAdapter?.notifyDataSetChanged()
        pageAdapter?.notifyDataSetChanged()
    }

    private inner class CategoryPageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = categories.size

        override fun createFragment(position: Int): Fragment {
            val category = categories[position]
            return LazyHomeSecInnerFrg.newInstance(category.id, category.type, position, category.name ?: "", 0)
        }

        override fun getItemId(position: Int): Long = categories[position].id.toLong()

        override fun containsItem(itemId: Long): Boolean = categories.any { it.id.toLong() == itemId }
    }

    companion object {
        /** The category list of the wallpaper home (the call-show list asks for type 6). */
        const val CATEGORY_TYPE = 1
    }
}
