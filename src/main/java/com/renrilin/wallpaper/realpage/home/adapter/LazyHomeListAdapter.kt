/*
 * Shows wallpaper records in a RecyclerView, picking one of two holder types for each record from
 * its isAdType flag, though both holders inflate the same item layout. Ad-type rows hide the image
 * and show the loading view with a rounded shadow overlay. Wallpaper rows load the record's small
 * image through Glide, set a background from bgResources, and pass image taps to the listener
 * given to setListener. When a wallpaper holder is recycled, its Glide request is cleared and its
 * ad container is emptied.
 */
package com.renrilin.wallpaper.realpage.home.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renrilin.wallpaper.R
import com.renrilin.wallpaper.bean.WallPaperSourceBean
import com.xiang.yun.component.views.RoundImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import unnamed.StringCipher

class LazyHomeListAdapter(fragment: Fragment, activity: Activity, list: ArrayList<WallPaperSourceBean.RecordsBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val fragment: Fragment
    var records: ArrayList<WallPaperSourceBean.RecordsBean>
    var context: Context
    private var activity: Activity
    /**
     * View-type codes returned by getItemViewType and read back in onCreateViewHolder;
     * noBackgroundResource is the bgResources value meaning the content area gets no background.
     */
    private val viewTypeAd = 1
    private val viewTypeWallPaper = 2
    private val noBackgroundResource = -1

    private var listener: OnItemClickListener? = null

    init {
        this.fragment = fragment
        // requireContext throws IllegalStateException when the fragment is not attached, so the
        // adapter must be built after the fragment is attached.
        context = fragment.requireContext()
        this.activity = activity
        records = ArrayList()
        // Keeps the caller's list object itself rather than a copy, so edits made through either
        // reference are seen by the other.
        records = list
    }

    override fun getItemCount(): Int {
        return records.size
    }

    /**
     * For example, a record with isAdType true returns viewTypeAd (1) and gets a
     * LazyPaperViewHolder; false or any other value returns viewTypeWallPaper (2).
     */
    override fun getItemViewType(position: Int): Int {
        return when (records[position].isAdType) {
            true -> viewTypeAd
            else -> viewTypeWallPaper
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    fun setListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is LazyPaperViewHolder) {
            if (records[position].type == 2) {
                // 隐藏广告的下载按钮
                if (holder.smallIcon != null) {
                    holder.smallIcon!!.visibility = View.GONE
                }
            }
            holder.smallIcon!!.visibility = View.GONE
            holder.maskTop!!.visibility = View.GONE
            holder.image.visibility = View.GONE
            // The image stays hidden and the loading view is shown, so an ad-type row shows only
            // the placeholder under the shadow.
            holder.loadingImg!!.visibility = View.VISIBLE
            if (holder.maskTop != null) {
                Glide.with(fragment)
                    .load(R.drawable.bg_item_shadow)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(40)
                        )
                    )
                    .into(holder.maskTop!!)
            }

        } else if (holder is WallPaperViewHolder) {
            (holder as WallPaperViewHolder).llAdContainer.visibility = View.GONE

            // Type 2 hides the small icon and every other type shows it; both branches are needed
            // because recycled views keep whatever visibility the last bind left.
            if (records[position].type == 2) {
                // 隐藏广告的下载按钮
                if (holder.smallIcon != null) {
                    holder.smallIcon!!.visibility = View.GONE
                }
            } else {
                holder.smallIcon?.visibility = View.VISIBLE
            }
            if (holder.image != null) {
                // 壁纸图片
                StringCipher.decode("9BrUBtAoVl3UHw/SzgtkSQ==")
                StringCipher.decode("Hk9ZbjCGmDbACcsxZUXe3Q==") + records[position].sourceUrlSmall
                // The same drawable serves as placeholder and error image, so a failed load looks
                // the same as a pending one.
                Glide.with(fragment)
                    .load(records[position].sourceUrlSmall)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(40)
                        )
                    )
                    .placeholder(R.drawable.icon_lazy_home_loading)
                    .error(R.drawable.icon_lazy_home_loading)
                    .into(holder.image)
                // The listener is read at tap time, so a listener set after binding still receives
                // clicks; the position passed is the one captured when this row was bound.
                holder.image.setOnClickListener {
                    if (listener != null) {
                        listener!!.onItemClick(position)
                    }
                }
            }

            // 显示哪种背景色
            if (records[position].bgResources == noBackgroundResource) {
                (holder as WallPaperViewHolder).content!!.background = null
            } else {
                (holder as WallPaperViewHolder).content!!
                    .background = ContextCompat.getDrawable(context, records[position].bgResources)
            }

            // 显示阴影图片
            if (holder.maskTop != null) {
                Glide.with(fragment)
                    .load(R.drawable.bg_item_shadow)
                    .apply(
                        RequestOptions().transform(
                            CenterCrop(), RoundedCorners(40)
                        )
                    )
                    .into(holder.maskTop!!)
            }
        }
    }

    /**
     * Both view types use one layout; they differ only in which child views each holder keeps and
     * how onBindViewHolder treats them.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.adapter_lazy_home_list_item, parent, false)
        return when (viewType) {
            viewTypeAd -> LazyPaperViewHolder(view)
            else -> WallPaperViewHolder(view)
        }
    }

    /**
     * Only wallpaper holders are cleaned up; ad-type holders are recycled as they are.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is WallPaperViewHolder) {
            val viewHolder = holder as? WallPaperViewHolder

            // 回收图片并停止所有的 Glide 请求
            viewHolder?.image?.let {
                // Dropping the drawable and clearing the request keeps a late image for the old
                // record from landing in the reused view.
                it.setImageDrawable(null)
                Glide.with(context)
                    .clear(it)
            }

            // 释放广告容器资源
            viewHolder?.adContainer?.removeAllViews()
        }

        super.onViewRecycled(holder)
    }

    /**
     * image, adContainer and llAdContainer are required, so inflating a layout without them throws
     * NullPointerException; the other views are optional and checked before use.
     */
    class WallPaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_item_img)!!
        val smallIcon: ImageView? = itemView.findViewById(R.id.iv_small_icon)
        val maskTop: ImageView? = itemView.findViewById(R.id.view_mask_top)
        val loadingImg: RoundImageView? = itemView.findViewById(R.id.loadingImg)
        var adContainer: FrameLayout = itemView.findViewById(R.id.fl_ad_container)!!
        val llAdContainer: RelativeLayout = itemView.findViewById(R.id.ll_ad_container)!!
        val content: RelativeLayout? = itemView.findViewById(R.id.rl_content)
    }

    /**
     * Holds the same views as WallPaperViewHolder except the content layout, since ad-type rows
     * never set a background.
     */
    class LazyPaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.iv_item_img)!!
        val smallIcon: ImageView? = itemView.findViewById(R.id.iv_small_icon)
        val maskTop: ImageView? = itemView.findViewById(R.id.view_mask_top)
        val loadingImg: RoundImageView? = itemView.findViewById(R.id.loadingImg)
        var adContainer: FrameLayout = itemView.findViewById(R.id.fl_ad_container)!!
        val llAdContainer: RelativeLayout = itemView.findViewById(R.id.ll_ad_container)!!
    }
}
