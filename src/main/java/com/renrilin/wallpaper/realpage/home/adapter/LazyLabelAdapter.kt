/*
 * Shows wallpaper categories as selectable labels, styling a label bold with its selected colour
 * and background when its bean's isSelect is true, and normal otherwise. Selection lives both in
 * selectedPosition and in each bean's isSelect flag. A tap moves the flag from the old position to
 * the tapped one, reports the tap to the listener and redraws every label.
 */
package com.renrilin.wallpaper.realpage.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renrilin.wallpaper.R
import com.renrilin.wallpaper.bean.WallPaperCategoryBean

class LazyLabelAdapter(context: Context, categories: List<WallPaperCategoryBean>?) : RecyclerView.Adapter<LazyLabelAdapter.LabelHorizonListViewHolder>() {

    private var context: Context
    /**
     * A null list is allowed; getItemCount then returns 0 and binding returns early.
     */
    private var categories: List<WallPaperCategoryBean>? = null
    /**
     * Index of the label treated as selected; it starts at 0, so the bean at index 0 is the one
     * cleared on the first tap on another label.
     */
    private var selectedPosition = 0
    private var listener: OnLabelClickListener? = null


    init {
        this.context = context
        this.categories = categories
    }

    override fun getItemCount(): Int {
        if (categories == null) {
            return 0
        }
        return categories!!.size
    }

    interface OnLabelClickListener {
        fun onLabelClick(position: Int, bean: WallPaperCategoryBean)
    }

    fun setListener(listener: OnLabelClickListener) {
        this.listener = listener
    }


    override fun onCreateViewHolder(group: ViewGroup, i: Int): LabelHorizonListViewHolder {
        val inflater: View = LayoutInflater.from(context).inflate(R.layout.adapter_lazy_label_item, group, false)
        return LabelHorizonListViewHolder(inflater)
    }

    override fun onBindViewHolder(horizontalListViewHolder: LabelHorizonListViewHolder, i: Int) {
        if (null == categories) {
            return
        }
        val bean: WallPaperCategoryBean = categories!![i]
        //绑定分类文字
        if (horizontalListViewHolder.text != null) {
            horizontalListViewHolder.text!!.text = bean.name
        }
        //判断标签是否被选中
        if (bean.isSelect) {
            if (horizontalListViewHolder.text != null) {
                // 标签文字
                horizontalListViewHolder.text!!.setTextColor(bean.labelSelectColor)
                horizontalListViewHolder.text!!.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            }
            // 标签背景颜色
            if (bean.labelSelectBackgroundResource == -1) {
                horizontalListViewHolder.item?.setBackground(null)
            } else {
                horizontalListViewHolder.item?.setBackgroundResource(bean.labelSelectBackgroundResource)
            }
        } else {
            // 标签背景颜色
            if (bean.labelSelectBackgroundResource == -1) {
                horizontalListViewHolder.item?.setBackground(null)
            } else {
                horizontalListViewHolder.item?.setBackgroundResource(bean.labelBackgroundResource)
            }
            if (horizontalListViewHolder.text != null) {
                //未被选中的文字的颜色
                horizontalListViewHolder.text!!.setTextColor(bean.labelColor)
                horizontalListViewHolder.text!!.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
        // Example: with selectedPosition 0 and a tap on index 3, bean 0 loses isSelect,
        // selectedPosition becomes 3 and bean 3 gains isSelect.
        horizontalListViewHolder.item?.setOnClickListener {
            // 切换选中标签
            if (selectedPosition != i) {
                categories?.get(selectedPosition)?.isSelect = false
                selectedPosition = i
                categories?.get(selectedPosition)?.isSelect = true
            }

            listener?.onLabelClick(i, bean)
            // A full redraw is needed because both the old and the new label change style; the
            // bean passed to the listener is the one bound to this row.
            notifyDataSetChanged()

        }
    }

    /**
     * Both views may be missing from the layout; binding skips the text styling or background when
     * they are.
     */
    class LabelHorizonListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val text: TextView? = itemView.findViewById(R.id.tv_text)
        val item: RelativeLayout? = itemView.findViewById(R.id.rl_item)
    }

}
