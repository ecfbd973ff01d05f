/*
 * Binds one product line of a payment detail: code and name, count, format, manufacturer, address,
 * price and image. The node's changedType decides which original count or price appears and which
 * fields turn red. The store's type can hide prices. Row taps and child taps go to a
 * PayDetailClickListener, which adds the tapped child's view id to the item listener.
 */
package app.list.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.node.PayDetailItemNode;
import com.vellalor.league.utils.MallTextUtils;
import app.event.ImageLoader;
import app.util.NumberFormatUtils;

public class PayDetailItemProvider<V extends PayDetailItemNode, T extends PayDetailItemProvider.PayDetailClickListener> extends BaseItemProvider<V, T> {
    /**
     * Same object as the inherited listener, kept under the PayDetailClickListener type so that
     * onChildClick can be called on it.
     */
    private final T listener2;
    /**
     * Passed to the price formatter; a store of type 2 hides prices. convert still checks it for
     * null.
     */
    private final ManageStore store;

    public PayDetailItemProvider(@NonNull ManageStore store, T listener) {
        super(listener);
        this.listener2 = listener;
        this.store = store;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        if (item == null) return;

        PayDetailItemNode entity = (PayDetailItemNode) item;
        // Prices are hidden when the node has no purchase price or the store has type 2; a type-2
        // store hides them even when a price is set.
        boolean isHide = (entity.getPurchasePrice() == null) || (store != null && store.getType() == 2);
        // The name is the good code, if any, followed by the name or "-": with code A1 and an
        // empty name it reads A1-. The original count shows only for changedType -3 or -5 with a
        // non-null value. Manufacturer and address are gone only when null; an empty string keeps
        // them, showing "-". The original price has text only for -4 or -5, yet its view is
        // visible whenever originalPrice is set and prices aren't hidden, so it can be blank.
        helper.setText(R.id.tv_name, (TextUtils.isEmpty(entity.getGoodCode()) ? "" : entity.getGoodCode()) + (TextUtils.isEmpty(entity.getName()) ? "-" : entity.getName()))
                .setText(R.id.tv_count1, getContext().getString(R.string.number_x, NumberFormatUtils.formatFourDecimals(entity.getCount())))
                .setText(R.id.tv_count2, (entity.getOriginalCount() == null || (entity.getChangedType() != -3 && entity.getChangedType() != -5)) ? "" :
                        getContext().getString(R.string.origin_x, NumberFormatUtils.formatFourDecimals(entity.getOriginalCount())))
                .setText(R.id.tv_format, TextUtils.isEmpty(entity.getFormat()) ? "-" : entity.getFormat())
                .setGone(R.id.tv_manufacturer_title, entity.getManufacturer() == null)
                .setGone(R.id.tv_manufacturer, entity.getManufacturer() == null)
                .setText(R.id.tv_manufacturer, TextUtils.isEmpty(entity.getManufacturer()) ? "-" : entity.getManufacturer())
                .setGone(R.id.tv_address_title, entity.getAddress() == null)
                .setGone(R.id.tv_address, entity.getAddress() == null)
                .setText(R.id.tv_address, TextUtils.isEmpty(entity.getAddress()) ? "-" : entity.getAddress())
                .setText(R.id.tv_price1, getContext().getString(R.string.paid_in_x, MallTextUtils.formatPriceOrPending(getContext(), store, entity.getPurchasePrice())))
                .setVisible(R.id.tv_price1, !isHide)
                .setText(R.id.tv_price2, (entity.getPurchasePrice() == null || entity.getOriginalPrice() == null || (entity.getChangedType() != -4 && entity.getChangedType() != -5)) ? "" :
                        getContext().getString(R.string.origin_rmb_x, NumberFormatUtils.formatFourDecimals(entity.getOriginalPrice())))
                .setVisible(R.id.tv_price2, entity.getOriginalPrice() != null && !isHide);

        // Every branch sets all three colors because holders are recycled; otherwise a row made
        // red for an earlier node would keep that color. A value of -2 turns only the name red.
        if (entity.getChangedType() == -2) {
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.red))
                    .setTextColor(R.id.tv_price1, getContext().getResources().getColor(R.color.grayLow))
                    .setTextColor(R.id.tv_count1, getContext().getResources().getColor(R.color.grayLow));
        } else if (entity.getChangedType() == -3) { //数量异常
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.blackLow))
                    .setTextColor(R.id.tv_price1, getContext().getResources().getColor(R.color.grayLow))
                    .setTextColor(R.id.tv_count1, getContext().getResources().getColor(R.color.red));
        } else if (entity.getChangedType() == -4) {//价格异常
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.blackLow))
                    .setTextColor(R.id.tv_price1, getContext().getResources().getColor(R.color.red))
                    .setTextColor(R.id.tv_count1, getContext().getResources().getColor(R.color.grayLow));
        } else if (entity.getChangedType() == -5) {//数量、价格异常
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.blackLow))
                    .setTextColor(R.id.tv_price1, getContext().getResources().getColor(R.color.red))
                    .setTextColor(R.id.tv_count1, getContext().getResources().getColor(R.color.red));
        } else {
            helper.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.blackLow))
                    .setTextColor(R.id.tv_price1, getContext().getResources().getColor(R.color.grayLow))
                    .setTextColor(R.id.tv_count1, getContext().getResources().getColor(R.color.grayLow));
        }

        // An empty URL, or one not starting with "http" (https also matches), shows the default
        // icon, which also replaces an image left in a recycled row.
        if (TextUtils.isEmpty(entity.getImgUrl()) || !entity.getImgUrl().startsWith("http")) {
            helper.setImageResource(R.id.iv_icon, R.mipmap.icon_default);
        } else {
            ImageLoader.getInstance().loadImage(getContext(), entity.getImgUrl(), ((ImageView) helper.getView(R.id.iv_icon)));
        }
    }

    /**
     * Overrides the base so the tap goes through listener2; with a null listener it is ignored.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        if (listener2 != null)
            listener2.onItemClick((V) data);
    }

    /**
     * The library calls this only for view ids added with addChildClickViewIds; the id is passed
     * on so the listener can tell which child was tapped.
     */
    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        if (listener2 != null)
            listener2.onChildClick((V) data, view.getId());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_detail;
    }

    public interface PayDetailClickListener<V extends PayDetailItemNode> extends BaseItemProvider.ItemClickListener<V> {
        void onChildClick(V node, int id);
    }
}
