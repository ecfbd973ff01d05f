/*
 * Plain footer row whose binding hides the container, caption and divider, so footer nodes take no
 * visible space and, while ll_footer is gone, get no taps.
 */
package app.list.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.node.BaseFooterNode;

public class FooterProvider<V extends BaseFooterNode, T extends BaseFooterProvider.FooterClickListener> extends BaseFooterProvider<V, T> {
    public FooterProvider(T listener) {
        super(listener);
    }

    @Override
    public void convert(BaseViewHolder holder, BaseNode item) {
        if (item == null) return;

        // The caption is cleared too, so a recycled holder keeps no earlier text.
        holder.setGone(R.id.ll_footer, true)
                .setGone(R.id.tv_footer, true)
                .setGone(R.id.line, true)
                .setText(R.id.tv_footer, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expand_list_footer;
    }
}
