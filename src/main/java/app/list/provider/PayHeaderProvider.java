/*
 * Binds the header row of each payment group in an expandable list. It shows the group title and
 * description and an arrow that reflects the expanded state, and gives the first row extra top
 * padding. Taps go to the group listener when one is set; otherwise the adapter toggles the group
 * itself.
 */
package app.list.provider;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.node.PayRootNode;

import app.util.DensityUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class PayHeaderProvider<V extends PayRootNode, T extends BaseRootNodeProvider.GroupClickListener> extends BaseRootNodeProvider<V, T> {

    public PayHeaderProvider(T listener) {
        super(listener);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) {
            return;
        }

        PayRootNode bean = (PayRootNode) item;

        LinearLayout layout = helper.getView(R.id.ll_content_layout);
        // Only the top padding changes: 10dp for adapter position 0 and 5dp for any other row.
        // Left, right and bottom keep the values from the layout, so rebinding a recycled header
        // never adds padding on top of padding.
        layout.setPadding(layout.getPaddingLeft(),
                DensityUtils.dp2px(helper.getBindingAdapterPosition() == 0 ? 10 : 5),
                layout.getPaddingRight(),
                layout.getPaddingBottom());

        helper.
                setText(R.id.header, bean.getTitle())
                .setText(R.id.more, bean.getHeaderDesc())
        ;

        TextView header = helper.getView(R.id.header);

        // The arrow is drawn at the end side of the title. It points down when the node is
        // expanded and right when it is collapsed.
        header.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, bean.isExpanded() ? R.drawable.ic_arrow_down_gray_small : R.drawable.ic_arrow_right_gray_small, 0);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @Nullable View view, @Nullable BaseNode data, int position) {
        if (listener != null) {
            // The listener takes precedence. Only when there is none and an adapter is attached
            // does the provider expand or collapse the group itself.
            listener.onGroupClick(getAdapter(), (PayRootNode) data, position);
        } else if (getAdapter() != null) {
            getAdapter().expandOrCollapse(position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_list_header;
    }

}
