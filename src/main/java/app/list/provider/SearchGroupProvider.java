/*
 * Binds the title row of a search result group and passes taps on it to the group listener,
 * together with the adapter and position.
 */
package app.list.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.node.BaseRootNode;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class SearchGroupProvider<V extends BaseRootNode, T extends BaseRootNodeProvider.GroupClickListener> extends BaseRootNodeProvider<V, T> {


    public SearchGroupProvider(T listener) {
        super(listener);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) {
            return;
        }

        // Any BaseRootNode works here, since only its title is read.
        BaseRootNode baseRootNode = (BaseRootNode) item;

        helper.setText(R.id.tv_title, baseRootNode.getTitle());
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @Nullable View view, @Nullable BaseNode data, int position) {
        BaseRootNode rootNode = (BaseRootNode) data;

        // The listener alone decides what a tap does. This provider never calls expandOrCollapse
        // itself.
        if (listener != null) {
            listener.onGroupClick(getAdapter(), rootNode, position);
        } else {
            getAdapter();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_group;
    }

}
