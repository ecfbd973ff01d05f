/*
 * Group header for an interest record. It shows the use date with each hyphen turned into a slash,
 * or "-" when the date is null or empty. The used credit and interest amounts go through
 * formatFourDecimals into the currency string, and taps follow the inherited group-click behavior.
 */
package app.list.provider;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.credit.InterestRootNode;
import app.util.NumberFormatUtils;

public class InterestHeaderProvider<V extends InterestRootNode, T extends BaseRootNodeProvider.GroupClickListener> extends BaseRootNodeProvider<V, T> {
    public InterestHeaderProvider(T listener) {
        super(listener);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        if (item == null) return;

        InterestRootNode entity = (InterestRootNode) item;
        helper.setText(R.id.tv_date, !TextUtils.isEmpty(entity.getUseDate()) ? entity.getUseDate().replace("-", "/") : "-")
                .setText(R.id.tv_amount, getContext().getString(R.string.rmb_x, NumberFormatUtils.formatFourDecimals(entity.getCreditUseAmount())))
                .setText(R.id.tv_interest, getContext().getString(R.string.rmb_x, NumberFormatUtils.formatFourDecimals(entity.getInterestAmount())));
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_interest_header;
    }
}
