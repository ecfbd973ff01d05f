/*
 * Binds one goods line inside a transaction group: name, amount, masked profit and a product
 * image, with rounded bottom corners on the group's last line. Taps pass the node to the item
 * listener.
 */
package app.list.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.transaction.TransactionNode;
import com.vellalor.league.utils.MallTextUtils;

import app.event.ImageLoader;
import app.util.NumberFormatUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class TransactionItemProvider<V extends TransactionNode, T extends BaseItemProvider.ItemClickListener> extends BaseItemProvider<V, T> {

    public TransactionItemProvider(T listener) {
        super(listener);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) {
            return;
        }

        TransactionNode node = (TransactionNode) item;

        // The last line closes the group card with rounded bottom corners; the other lines stay
        // square.
        helper.itemView.setBackgroundResource(node.isLast ? R.drawable.shape_white_corner_bl_br_8dp : R.drawable.shape_white);

        // Profit goes through formatPriceMasked, while the amount is simply formatted to two
        // decimals.
        helper.setText(R.id.tv_name, node.getGoodsname())
                .setText(R.id.tv_amount, NumberFormatUtils.formatTwoDecimals(node.getRealmoney()))
                .setText(R.id.tv_profit, MallTextUtils.formatPriceMasked(node.getGpall()));

        ImageView icon = helper.getView(R.id.iv_icon);
        // An empty image URL sets the default icon explicitly rather than leaving the previous
        // row's picture in the recycled view. Otherwise ImageLoader loads the URL into the view.
        if (TextUtils.isEmpty(node.getImage())) {
            icon.setImageResource(R.mipmap.icon_default);
        } else {
            ImageLoader.getInstance().loadImage(getContext(), node.getImage(), icon);
        }

    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @Nullable View view, @Nullable BaseNode data, int position) {
        if (listener != null) {
            listener.onItemClick((TransactionNode) data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_transaction_list_good;
    }

}
