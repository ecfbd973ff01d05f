// Stand-in for EasyAdapter's ViewHolder (com.lxj:easyadapter).
package com.lxj.easyadapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public <T extends View> T getViewOrNull(int id) {
        return itemView.findViewById(id);
    }

    /**
     * Returns null for an id the item view lacks, unlike EasyAdapter, whose getView throws there.
     */
    public <T extends View> T getView(int id) {
        return itemView.findViewById(id);
    }
}
