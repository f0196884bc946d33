package com.renrilin.wallpaper.wxshow.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renrilin.wallpaper.R;
import com.renrilin.wallpaper.bean.WallPaperSourceBean;
import com.renrilin.wallpaper.wxshow.activity.LazyWxShowPreviewActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.WallPaperCache;

/**
 * The call-show videos as a grid of covers with their titles. A press keeps the list for the preview screen
 * and opens it on the pressed video.
 */
public class LazyWxShowListAdapter extends RecyclerView.Adapter<LazyWxShowListAdapter.ViewHolder> {

    private final Context context;
    private final List<WallPaperSourceBean.RecordsBean> records = new ArrayList<>();

    public LazyWxShowListAdapter(Context context) {
        this.context = context;
    }

    /** Shows these videos: all pages of the category loaded so far. */
    public void updateData(List<WallPaperSourceBean.RecordsBean> list, int categoryId, int page) {
        records.clear();
        records.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_wx_show_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WallPaperSourceBean.RecordsBean record = records.get(position);
        holder.title.setText(record.getTitle());
        Glide.with(holder.cover).load(record.getSourceUrlSmall())
                .placeholder(R.drawable.icon_lazy_home_loading)
                .error(R.drawable.icon_lazy_home_loading)
                .into(holder.cover);
        holder.itemView.setOnClickListener(v -> openPreview(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    private void openPreview(int position) {
        if (position == RecyclerView.NO_POSITION || context == null) {
            return;
        }
        WallPaperCache.saveRecords(records);
        context.startActivity(LazyWxShowPreviewActivity.intentFor(context, position));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_cover);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
