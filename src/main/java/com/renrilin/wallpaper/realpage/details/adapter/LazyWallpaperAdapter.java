/*
 * Shows wallpaper records in a RecyclerView, choosing a layout from each record's type.
 * getItemViewType maps record type 1 to view type 2, which inflates the dynamic layout, and record
 * type 2 to view type 1, which inflates the static one. Any other record type falls back to
 * super's view type, inflates the static layout and looks up dynamicWallpaperView.
 * onBindViewHolder passes each record to the holder's WallpaperItem, and setRecords swaps the
 * whole list and redraws.
 */
package com.renrilin.wallpaper.realpage.details.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.WallpaperItem;

public class LazyWallpaperAdapter
        extends RecyclerView.Adapter<LazyWallpaperAdapter.ViewHolder> {

    /**
     * Replaced wholesale by setRecords, which keeps the caller's list itself rather than a copy.
     */
    public List<WallPaperSourceBean.RecordsBean> records = new ArrayList<>();
    public final Context context;
    public int type;

    public LazyWallpaperAdapter(Context context,int type) {
        this.context = context;
        this.type = type;
    }

    @NonNull
    @Override
    public LazyWallpaperAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // Only view type 2 gets the dynamic layout; 1 and every other value get the static one.
        if(viewType == 2){
            itemView= LayoutInflater.from(context).inflate(R.layout.item_wallpaper_detail_dynamic_lazy, parent, false);
        }else {
            itemView= LayoutInflater.from(context).inflate(R.layout.item_wallpaper_detail_static_lazy, parent, false);
        }

        return new ViewHolder(itemView,viewType);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        WallPaperSourceBean.RecordsBean recordsBean = records.get(position);
        if(recordsBean.getType() == 1){
            return 2;
        }
        if(recordsBean.getType() == 2){
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        // Skips binding when the holder's lookup found no view, which leaves that row unbound.
        if (ViewHolder.getWallpaperView(holder) == null) {
            return;
        }
        WallPaperSourceBean.RecordsBean entity = records.get(i);
        ViewHolder.getWallpaperView(holder).bindData(entity, 2);

    }

    /**
     * notifyDataSetChanged redraws every row, because no diff between the old and new lists is
     * computed.
     */
    public void setRecords(List<WallPaperSourceBean.RecordsBean> records) {
        this.records = records;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        public final WallpaperItem wallpaperView;


        public ViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            // The id is chosen by the same view type used to inflate, so type 1 expects
            // staticWallpaperView and any other type expects dynamicWallpaperView.
            if(viewType == 1){
                wallpaperView = itemView.findViewById(R.id.staticWallpaperView);
            }else {
                wallpaperView = itemView.findViewById(R.id.dynamicWallpaperView);
            }

        }

        public static WallpaperItem getWallpaperView(ViewHolder holder) {
            return holder.wallpaperView;
        }
    }
}
