/*
 * Binds the header row of a rebate group: region, activity time, a colored audit status badge and
 * an expandable list of rebate details. The badge maps each known audit code to one entry in three
 * resource arrays that must line up by index, and it clears itself for unknown codes. The detail
 * view reads its expanded state from the node and writes changes back to it, so the state survives
 * rebinding. Taps go to the group listener, or else the adapter toggles the group.
 */
package app.list.provider;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.rebate.RebateRootNode;
import com.vellalor.league.ui.view.ExpandLabelView;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.image.ImageUtils;

import com.chad.library.adapter.base.entity.node.BaseNode;

public class RebateRootProvider<V extends RebateRootNode, T extends BaseRootNodeProvider.GroupClickListener> extends BaseRootNodeProvider<V, T> {

    public RebateRootProvider(T listener) {
        super(listener);
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) return;

        RebateRootNode node = (RebateRootNode) item;

        // The activity time is shown through a format string that takes the node's time as its
        // argument.
        helper.setText(R.id.tv_region, node.getRegion())
                .setText(R.id.tv_time, getContext().getString(R.string.activity_time_x, node.getTime()));

        //审核状态
        int[] bgIds = ImageUtils.getResourceIds(getContext(), R.array.activity_status_bg);
        // Codes 10100 to 10700, in steps of 100, select indexes 0 to 6, so each of the three
        // arrays needs at least seven entries. For example, 10300 uses the text, color and
        // background at index 2. Each color string must be in a form Color.parseColor accepts, or
        // it throws IllegalArgumentException.
        switch (node.getAuditStatus()) {
            case 10100:
                helper.setText(R.id.tv_audit_status, getContext().getResources().getStringArray(R.array.activity_status_texts)[0])
                        .setTextColor(R.id.tv_audit_status, Color.parseColor(getContext().getResources().getStringArray(R.array.activity_status_colors)[0]))
                        .setBackgroundResource(R.id.tv_audit_status, bgIds[0]);
                break;
            case 10200:
                helper.setText(R.id.tv_audit_status, getContext().getResources().getStringArray(R.array.activity_status_texts)[1])
                        .setTextColor(R.id.tv_audit_status, Color.parseColor(getContext().getResources().getStringArray(R.array.activity_status_colors)[1]))
                        .setBackgroundResource(R.id.tv_audit_status, bgIds[1]);
                break;
            case 10300:
                helper.setText(R.id.tv_audit_status, getContext().getResources().getStringArray(R.array.activity_status_texts)[2])
                        .setTextColor(R.id.tv_audit_status, Color.parseColor(getContext().getResources().getStringArray(R.array.activity_status_colors)[2]))
                        .setBackgroundResource(R.id.tv_audit_status, bgIds[2]);
                break;
            case 10400:
                helper.setText(R.id.tv_audit_status, getContext().getResources().getStringArray(R.array.activity_status_texts)[3])
                        .setTextColor(R.id.tv_audit_status, Color.parseColor(getContext().getResources().getStringArray(R.array.activity_status_colors)[3]))
                        .setBackgroundResource(R.id.tv_audit_status, bgIds[3]);
                break;
            case 10500:
                helper.setText(R.id.tv_audit_status, getContext().getResources().getStringArray(R.array.activity_status_texts)[4])
                        .setTextColor(R.id.tv_audit_status, Color.parseColor(getContext().getResources().getStringArray(R.array.activity_status_colors)[4]))
                        .setBackgroundResource(R.id.tv_audit_status, bgIds[4]);
                break;
            case 10600:
                helper.setText(R.id.tv_audit_status, getContext().getResources().getStringArray(R.array.activity_status_texts)[5])
                        .setTextColor(R.id.tv_audit_status, Color.parseColor(getContext().getResources().getStringArray(R.array.activity_status_colors)[5]))
                        .setBackgroundResource(R.id.tv_audit_status, bgIds[5]);
                break;
            case 10700:
                helper.setText(R.id.tv_audit_status, getContext().getResources().getStringArray(R.array.activity_status_texts)[6])
                        .setTextColor(R.id.tv_audit_status, Color.parseColor(getContext().getResources().getStringArray(R.array.activity_status_colors)[6]))
                        .setBackgroundResource(R.id.tv_audit_status, bgIds[6]);
                break;
            default:
                // Any other code empties the text, makes its color transparent and removes the
                // background, so a recycled header does not keep an earlier badge.
                helper.setText(R.id.tv_audit_status, "")
                        .setTextColor(R.id.tv_audit_status, Color.TRANSPARENT)
                        .setBackgroundResource(R.id.tv_audit_status, 0);
        }

        ((ExpandLabelView) helper.getView(R.id.expandLabelView)).setData(
                node.isContentExpand(),
                MallTextUtils.buildRebateInfoList(node),
                contentExpand -> node.setContentExpand(contentExpand));
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @Nullable View view, @Nullable BaseNode data, int position) {
        if (listener != null) {
            // As in the payment header, the listener takes precedence. Only without one, and with
            // an adapter attached, does the group expand or collapse here.
            listener.onGroupClick(getAdapter(), (RebateRootNode) data, position);
        } else if (getAdapter() != null) {
            getAdapter().expandOrCollapse(position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_rebate_list_header;
    }

}
