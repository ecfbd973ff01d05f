/*
 * Supplies the library's load-more footer from one inflated layout, then hands back its loading,
 * complete, end and fail child views by id so the base class can switch which one shows for the
 * current load state.
 */
package com.vellalor.league.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;

import java.util.Objects;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;

public final class CustomLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // attachToRoot is false because the list adds this footer view to the parent itself.
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_list_load_more, parent, false);
    }

    @Override
    @NonNull
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        // requireNonNull makes a missing view id fail right here with a NullPointerException, not
        // hand null back to the base class.
        return Objects.requireNonNull(holder.findView(R.id.load_more_loading_view));
    }

    @Override
    @NonNull
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return Objects.requireNonNull(holder.findView(R.id.load_more_load_end_view));
    }

    @Override
    @NonNull
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return Objects.requireNonNull(holder.findView(R.id.load_more_load_fail_view));
    }
}
