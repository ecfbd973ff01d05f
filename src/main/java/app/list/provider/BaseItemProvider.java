/*
 * Base for content rows in a node-based list adapter, which the adapter routes here by view type
 * 1. A tap anywhere on the row goes to the stored listener with the row's node, while subclasses
 * supply the layout and binding.
 */
package app.list.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.bean.node.BaseItemNode;

public abstract class BaseItemProvider<V extends BaseItemNode, T extends BaseItemProvider.ItemClickListener> extends BaseNodeProvider {
    protected T listener;

    public BaseItemProvider(T listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // With a null listener, row taps do nothing.
        if (listener != null)
            listener.onItemClick((V) data);
    }

    public interface ItemClickListener<V extends BaseItemNode> {
        void onItemClick(V node);
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public abstract void convert(BaseViewHolder helper, BaseNode item);
}
