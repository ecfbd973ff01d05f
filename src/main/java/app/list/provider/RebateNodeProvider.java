/*
 * Binds a rebate group's content row as a nested list of goods. Each bind creates a
 * RebateGoodAdapter for the node's goods, with this provider as its item click listener. Taps on a
 * single good reach the good listener, while taps on the whole row pass the node to the item
 * listener.
 */
package app.list.provider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.adapter.RebateGoodAdapter;
import com.vellalor.league.bean.rebate.RebateGood;
import com.vellalor.league.bean.rebate.RebateNode;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class RebateNodeProvider<V extends RebateNode, T extends BaseItemProvider.ItemClickListener> extends BaseItemProvider<V, T> implements OnItemClickListener {

    /**
     * Receives taps on individual goods. It may be null, in which case such taps are ignored.
     */
    private RebateNodeProvider.OnRebateGoodClickListener listener3;

    public RebateNodeProvider(T listener, RebateNodeProvider.OnRebateGoodClickListener listener3) {
        super(listener);
        this.listener3 = listener3;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (listener3 != null) {
            // The position indexes the inner adapter's data, which are the RebateGood items passed
            // to it in convert.
            listener3.onGoodClick((RebateGood) adapter.getData().get(position));
        }
    }

    public interface OnRebateGoodClickListener {
        void onGoodClick(RebateGood good);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) {
            return;
        }
        RebateNode node = (RebateNode) item;
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        RebateGoodAdapter adapter = new RebateGoodAdapter(node.getRebateGoods(), false);
        // The inner adapter is replaced on every bind, and this registration routes its taps back
        // to onItemClick above.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // Only the last row of a group gets rounded bottom corners, which closes the group card
        // below it.
        helper.itemView.setBackgroundResource(node.isLast() ? R.drawable.shape_white_corner_bl_br_8dp : R.drawable.shape_white);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @Nullable View view, @Nullable BaseNode data, int position) {
        if (listener != null) {
            listener.onItemClick((RebateNode) data);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rebate_list_content;
    }
}
