/*
 * Binds the footer row of a rebate group and shows its title. The node's show state hides or shows
 * the footer container, text and divider together.
 */
package app.list.provider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.rebate.RebateFooterNode;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class RebateFooterProvider<V extends RebateFooterNode, T extends BaseFooterProvider.FooterClickListener> extends BaseFooterProvider<V, T> {
    public RebateFooterProvider(T listener) {
        super(listener);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) return;
        RebateFooterNode node = (RebateFooterNode) item;
        // Visibility follows isShow on every bind so a recycled footer never keeps an earlier
        // state. The title is set even when the footer is hidden.
        helper.setGone(R.id.ll_footer, !node.isShow())
                .setGone(R.id.tv_footer, !node.isShow())
                .setGone(R.id.line, !node.isShow())
                .setText(R.id.tv_footer, node.getTitle());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expand_list_footer;
    }
}
