/*
 * Binds the summary header of one transaction: date, salesperson, amount, masked profit and a row
 * of optional tags for sales channel, discount and rebate. The tag container is hidden when all
 * three tags are hidden. Taps go to the group listener, or else the adapter expands or collapses
 * the group.
 */
package app.list.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.transaction.TransactionRootNode;
import com.vellalor.league.utils.MallTextUtils;

import app.util.DateTimeUtils;
import app.util.NumberFormatUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class TransactionGroupProvider<V extends TransactionRootNode, T extends BaseRootNodeProvider.GroupClickListener> extends BaseRootNodeProvider<V, T> {

    /**
     * When true, the header shows the creation time in millis formatted as yyyy/MM/dd HH:mm;
     * otherwise it shows the node's preformatted time text.
     */
    private final boolean useCreateDate;

    public TransactionGroupProvider(T listener, boolean useCreateDate) {
        super(listener);
        this.useCreateDate = useCreateDate;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) {
            return;
        }

        TransactionRootNode bean = (TransactionRootNode) item;

        // The divider is hidden only for the first adapter position. The salesperson uses
        // setVisible, so an empty name keeps its space instead of collapsing. The platform tag
        // hides for an empty channel or 线下销售, the discount tag shows only when discountSign is
        // exactly 1, and the rebate tag hides for a null or zero rebate. ll_flags reads the
        // visibility those earlier calls just set, so it must stay last in the chain.
        helper.setGone(R.id.line, helper.getBindingAdapterPosition() == 0)
                .setText(R.id.tv_name, useCreateDate ? DateTimeUtils.formatMillis(bean.getCredate(), "yyyy/MM/dd HH:mm") : bean.getTime())
                .setText(R.id.tv_salesperson, bean.getEmployeeName())
                .setVisible(R.id.tv_salesperson, !TextUtils.isEmpty(bean.getEmployeeName()))
                .setText(R.id.tv_amount, NumberFormatUtils.formatTwoDecimals(bean.getSum()))
                .setText(R.id.tv_profit, MallTextUtils.formatPriceMasked(bean.getTotalGpall()))
                .setText(R.id.tv_platform, bean.getChannel() == null ? "" : bean.getChannel())
                .setGone(R.id.tv_platform, TextUtils.isEmpty(bean.getChannel()) || TextUtils.equals("线下销售", bean.getChannel()))
                .setGone(R.id.tv_sales, bean.getDiscountSign() == null || bean.getDiscountSign() != 1)
                .setText(R.id.tv_return, getContext().getString(R.string.rebate_x_rmb, NumberFormatUtils.formatTwoDecimals(bean.getRebate())))
                .setGone(R.id.tv_return, bean.getRebate() == null || bean.getRebate() == 0)
                .setGone(R.id.ll_flags, helper.getView(R.id.tv_platform).getVisibility() == View.GONE && helper.getView(R.id.tv_sales).getVisibility() == View.GONE && helper.getView(R.id.tv_return).getVisibility() == View.GONE);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @Nullable View view, @Nullable BaseNode data, int position) {
        if (listener != null) {
            listener.onGroupClick(getAdapter(), (TransactionRootNode) data, position);
        } else if (getAdapter() != null) {
            getAdapter().expandOrCollapse(position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_transaction_list_group;
    }

}
