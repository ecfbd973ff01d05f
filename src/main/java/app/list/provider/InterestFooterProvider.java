/*
 * Footer row for interest groups that works as an open/close toggle. Binding reads the footer's
 * own expanded flag to choose the caption, the arrow and the divider's top margin. A tap flips
 * that flag, redraws the list and toggles the nearest InterestRootNode above the footer.
 */
package app.list.provider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.credit.InterestFooterNode;
import com.vellalor.league.bean.credit.InterestRootNode;
import app.util.DensityUtils;

public class InterestFooterProvider<V extends InterestFooterNode, T extends BaseFooterProvider.FooterClickListener> extends BaseFooterProvider<V, T> {
    public InterestFooterProvider(T listener) {
        super(listener);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) return;

        InterestFooterNode node = (InterestFooterNode) item;

        helper.setText(R.id.tv_footer, getContext().getString(node.isExpanded() ? R.string.close_list : R.string.open_list));
        ((TextView) helper.getView(R.id.tv_footer)).setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, node.isExpanded() ? R.drawable.ic_arrow_up_gray : R.drawable.ic_arrow_down_gray, 0);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) helper.getView(R.id.line).getLayoutParams();
        // When expanded, the divider gets a 10 dp top margin converted to pixels for the screen
        // density; when collapsed it gets 0, and the other margins are kept.
        params2.setMargins(params2.leftMargin, node.isExpanded() ? DensityUtils.dp2px(getContext(), 10) : 0, params2.rightMargin, params2.bottomMargin);
    }

    /**
     * This overrides the base handler without calling it, so the footer listener is never told
     * about these taps.
     */
    @Override
    public void onChildClick(BaseViewHolder baseViewHolder, View view, BaseNode baseNode, int i) {
        if (baseNode == null) return;

        InterestFooterNode node = (InterestFooterNode) baseNode;
        if (getAdapter() != null) {
            // The footer's flag is flipped apart from the root's state, so caption and group agree
            // only while both start out matching.
            node.setExpanded(!node.isExpanded());
            getAdapter().notifyDataSetChanged();
            int idx = i;
            //从当前位置往前找到所属的 InterestRootNode，并切换其收缩/展开状态
            while (idx >= 0) {
                if (getAdapter().getData().get(idx) instanceof InterestRootNode) {
                    break;
                }
                --idx;
            }
            // Example: with data [root, item, item, footer] and the footer at 3, the scan checks
            // 3, 2, 1, 0 and toggles index 0; with no root above, only the footer flag changes.
            if (idx >= 0) {
                getAdapter().expandOrCollapse(idx);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_expand_list_footer;
    }
}
