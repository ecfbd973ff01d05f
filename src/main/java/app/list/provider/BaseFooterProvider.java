/*
 * Base for footer rows in a node-based list adapter, which the adapter routes here by view type 2.
 * It keeps a click listener and registers the ll_footer container as a clickable child. Taps on
 * that child are forwarded to the listener with the footer node, while subclasses supply the
 * layout and binding.
 */
package app.list.provider;

import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.node.BaseFooterNode;

public abstract class BaseFooterProvider<V extends BaseFooterNode, T extends BaseFooterProvider.FooterClickListener> extends BaseNodeProvider {
    protected T listener;

    public BaseFooterProvider(T listener) {
        this.listener = listener;
        addChildClickViewIds(R.id.ll_footer);
    }

    @Override
    public void onChildClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int i) {
        // Taps on any other registered child, and every tap when the listener is null, are
        // ignored.
        if (view.getId() == R.id.ll_footer && listener != null)
            listener.onFooterClick((V) baseNode);
    }

    public interface FooterClickListener<V extends BaseFooterNode> {
        void onFooterClick(V node);
    }

    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public abstract void convert(BaseViewHolder helper, BaseNode item);
}
