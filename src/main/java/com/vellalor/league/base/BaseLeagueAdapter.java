/*
 * Binds each list item to its row layout by setting the item as one data-binding variable, and
 * installs a custom load-more footer on the quick-adapter base. The constructor stores the
 * variable id that convert passes to setVariable. The nested holder creates its binding once from
 * the item view, so convert reuses it on every rebind.
 */
package com.vellalor.league.base;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.ui.view.CustomLoadMoreView;

import java.util.List;

public class BaseLeagueAdapter<T> extends BaseQuickAdapter<T, BaseLeagueAdapter.BaseLeagueViewHolder> implements LoadMoreModule {

    public BaseLeagueAdapter(@Nullable int layoutResId, @Nullable int variableId, List<T> data) {
        super(layoutResId, data);
        mName = variableId;
        getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());//替换成自定义的加载视图
    }

    @Override
    protected void convert(BaseLeagueViewHolder helper, T item) {
        ViewDataBinding binding = helper.getBinding();
        // The row layout must declare a variable whose id equals mName; if it does not,
        // setVariable returns false and the row stays unbound.
        binding.setVariable(mName, item);
    }

    protected int mName;

    public static class BaseLeagueViewHolder extends BaseViewHolder {

        public BaseLeagueViewHolder(View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
        }

        public ViewDataBinding mBinding;

        @Override
        public <T extends ViewDataBinding> T getBinding() {
            return (T) mBinding;
        }
    }

}
