/*
 * Base for group header rows in a node-based list adapter, routed here by view type 0. A tap goes
 * to the listener when one is set. Without a listener the provider logs the position and toggles
 * the group's expansion itself. Subclasses supply the layout and binding.
 */
package app.list.provider;

import android.view.View;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.bean.node.BaseRootNode;
import app.util.LogUtils;

public abstract class BaseRootNodeProvider<V extends BaseRootNode, T extends BaseRootNodeProvider.GroupClickListener> extends BaseNodeProvider {
    protected T listener;

    public BaseRootNodeProvider(T listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        // Once a listener is set, nothing here toggles expansion, so the listener must call
        // expandOrCollapse if the group should open.
        if (listener != null)
            listener.onGroupClick(getAdapter(), (V) data, position);
        else {
            LogUtils.logDebug(getClass().getSimpleName(), "group list click :" + position);
            if (getAdapter() != null)
                getAdapter().expandOrCollapse(position);
        }
    }

    public interface GroupClickListener<V extends BaseRootNode> {
        void onGroupClick(BaseNodeAdapter adapter, V node, int position);
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public abstract void convert(BaseViewHolder helper, BaseNode item);
}
