/*
 * A picture grid for the feedback screen, backed by a list of LocalMedia. Adding and removing go
 * through the SuggestionsActivity: the add cell asks it for picture permission, and each close
 * icon asks it to remove that image by path before the grid redraws. An add cell follows the
 * images until MAX_COUNT is reached.
 */
package com.vellalor.league.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;
import com.vellalor.league.R;
import com.vellalor.league.ui.activity.SuggestionsActivity;
import com.vellalor.league.utils.MediaPathUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈的图片九宫格：已选图片可删除，未满 MAX_COUNT 张时最后一格为添加
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.PicViewHolder> {
    private static final int MAX_COUNT = 8;

    private final SuggestionsActivity activity;
    private List<LocalMedia> images = new ArrayList<>();

    public GridAdapter(SuggestionsActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns the live list, not a copy, so the activity and this adapter see the same images.
     */
    public List<LocalMedia> getImages() {
        return images;
    }

    public void setImages(List<LocalMedia> images) {
        // A null list is replaced by an empty one, so getItemCount never meets null. This does not
        // notify the grid; the caller must refresh it.
        this.images = images == null ? new ArrayList<>() : images;
    }

    @Override
    public int getItemCount() {
        // The extra cell is the add button. Example: 3 images give 4 cells, with the add cell at
        // index 3, while 8 images give 8 cells and no add cell.
        return images.size() < MAX_COUNT ? images.size() + 1 : images.size();
    }

    @NonNull
    @Override
    public PicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PicViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pic_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PicViewHolder holder, int position) {
        // Only the trailing add cell has position equal to the image count, and it exists only
        // below MAX_COUNT.
        if (position == images.size()) {
            holder.ivPic.setImageResource(R.mipmap.icon_app_add);
            holder.ivClose.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> activity.requestPicturePermission());
            return;
        }
        String path = MediaPathUtils.getPath(activity.getApplicationContext(), images.get(position));
        Glide.with(holder.ivPic).load(path).into(holder.ivPic);
        holder.ivClose.setVisibility(View.VISIBLE);
        // A holder that was the add cell before can be reused for an image, so its old click
        // handler is cleared.
        holder.itemView.setOnClickListener(null);
        holder.ivClose.setOnClickListener(v -> {
            // The path is captured at bind time, and the activity removes by that path. The whole
            // grid then refreshes, because positions and the add cell both shift.
            activity.removeImage(path);
            notifyDataSetChanged();
        });
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPic;
        final ImageView ivClose;

        PicViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.iv_pic);
            ivClose = itemView.findViewById(R.id.iv_close);
        }
    }
}
