package app.list.provider;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.credit.InterestNode;
import app.util.NumberFormatUtils;

public class InterestNodeProvider<V extends InterestNode, T extends BaseItemProvider.ItemClickListener> extends BaseItemProvider<V, T> implements OnItemClickListener {
    public InterestNodeProvider(T listener) {
        super(listener);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        if (item == null) return;

        // The refund date gets the same hyphen-to-slash rule, the day count gets the day-unit
        // suffix, and the interest formula string goes into the currency text without number
        // formatting.
        InterestNode entity = (InterestNode) item;
        // Background type 0 picks the 6 dp all-corner shape, 1 the top-left/top-right shape, 2 the
        // bottom-left/bottom-right shape, and any other value the plain corner shape. The divider
        // shows for every type except 0 and 2; when hidden it is invisible but still takes space.
        helper.setText(R.id.tv_date, !TextUtils.isEmpty(entity.getRefundDate()) ? entity.getRefundDate().replace("-", "/") : "-")
                .setText(R.id.tv_days, entity.getCreditCalDays() + "天")
                .setText(R.id.tv_amount, getContext().getString(R.string.rmb_x,
                        NumberFormatUtils.formatFourDecimals(entity.getActualRefundAmount())))
                .setText(R.id.tv_rate, String.valueOf(entity.getLadderRate()))
                .setText(R.id.tv_interest, getContext().getString(R.string.rmb_x, entity.getInterestCalFormula()))
                .setBackgroundResource(R.id.cl_item, entity.getBackgroundType() == 0 ? R.drawable.shape_light_gray_corner_6dp : (
                        entity.getBackgroundType() == 1 ? R.drawable.shape_light_gray_corner_tl_tr_6dp :
                                (entity.getBackgroundType() == 2 ?
                                        R.drawable.shape_light_gray_corner_bl_br_6dp : R.drawable.shape_light_gray_corner)))
                .setVisible(R.id.line, entity.getBackgroundType() == 0 ? false : (entity.getBackgroundType() == 2 ? false : true));
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_interest_content;
    }
}
