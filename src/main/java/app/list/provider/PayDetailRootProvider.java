/*
 * Binds the header row of a payment detail group. The node's status picks the group title, the dot
 * color, the background and whether the divider shows. isHideHeader and an empty order id hide the
 * order line. The expandable flag shows or hides the open/close control and decides whether a tap
 * with no listener toggles the group.
 */
package app.list.provider;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.node.PayDetailRootNode;

public class PayDetailRootProvider<V extends PayDetailRootNode, T extends BaseRootNodeProvider.GroupClickListener> extends BaseRootNodeProvider<V, T> {
    private final boolean showDivider; /*第一行是否隐藏分割线*/
    private final boolean expandable;//是否显示展开按钮

    public PayDetailRootProvider(T listener, boolean showDivider, boolean expandable) {
        super(listener);
        this.showDivider = showDivider;
        this.expandable = expandable;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode item) {
        if (item == null) return;

        PayDetailRootNode node = (PayDetailRootNode) item;

        String groupTitle;
        boolean showMateLine = false;

        // Statuses 0 and -1 share the failure title and -101 uses the material one. Statuses -2 to
        // -5 each have an exception title, 1 is the normal detail, and any other status gives an
        // empty title.
        if (node.getStatus() == 0 || node.getStatus() == -1 || node.getStatus() == -101) {
            groupTitle = getContext().getString(node.getStatus() == -101 ? R.string.req_material_good_fail_title : R.string.req_good_fail_title) ;
        } else if (node.getStatus() == -2) {
            groupTitle = getContext().getString(R.string.req_good_type_exception);
        } else if (node.getStatus() == -3) {
            groupTitle = getContext().getString(R.string.req_good_count_exception);
        } else if (node.getStatus() == -4) {
            groupTitle = getContext().getString(R.string.req_good_price_exception);
        } else if (node.getStatus() == -5) {
            groupTitle = getContext().getString(R.string.req_good_count_price_exception);
        } else if (node.getStatus() == 1) {
            groupTitle = getContext().getString(R.string.good_detail);
            // Only status 1 sets this flag, which gives a white header background, hides
            // iv_header_dot and lets the divider show.
            showMateLine = true;
        } else {
            groupTitle = "";
        }

        // An empty title or isHideHeader == 1 hides the whole ll_header block.
        boolean isSecondLevel = TextUtils.isEmpty(groupTitle) || node.getIsHideHeader() == 1;

        // The header name joins the title and order id with no separator; it, tv_money and iv_dot
        // are gone when isHideHeader is 1 or the order id is empty. The statistics are invisible
        // when both counts are 0. The divider is gone unless the status is 1. It is also gone on
        // rows up to the adapter's header count when showDivider is set: with one header, binding
        // positions 0 and 1. It is gone as well when isHideHeader is 1, since isSecondLevel is
        // then always true.
        helper.setText(R.id.tv_header_name, node.getTitle() + node.getOrderId())
                .setGone(R.id.tv_header_name, node.getIsHideHeader() == 1 || TextUtils.isEmpty(node.getOrderId()))
                .setText(R.id.tv_close, getContext().getString(node.isExpanded() ? R.string.close_list : R.string.open_list))
                .setImageResource(R.id.iv_close, node.isExpanded() ? R.drawable.ic_arrow_up_black : R.drawable.ic_arrow_down_black)
                .setGone(R.id.tv_close, !expandable)
                .setGone(R.id.iv_close, !expandable)
                .setText(R.id.tv_statistics, getContext().getString(R.string.total_x_varieties_y_count2, node.getVarietyCount(), node.getGoodCount()))
                .setVisible(R.id.tv_statistics, node.getVarietyCount() > 0 || node.getGoodCount() > 0)
                .setGone(R.id.tv_money, node.getIsHideHeader() == 1 || TextUtils.isEmpty(node.getOrderId()))
                .setGone(R.id.iv_dot, node.getIsHideHeader() == 1 || TextUtils.isEmpty(node.getOrderId()))
                .setImageResource(R.id.iv_dot, node.getStatus() == 1 ? R.drawable.shape_oval_green : R.drawable.shape_oval_red)
                .setText(R.id.tv_group_desc, groupTitle)
                .setGone(R.id.ll_header, isSecondLevel)
                .setGone(R.id.iv_header_dot, showMateLine)
                .setBackgroundColor(R.id.ll_header, getContext().getResources().getColor(showMateLine ? R.color.white : R.color.background))
                .setGone(R.id.line, !showMateLine ||
                        (showDivider && helper.getBindingAdapterPosition() <= (getAdapter() == null ? 0 : getAdapter().getHeaderLayoutCount())) ||
                        (node.getIsHideHeader() == 1 && isSecondLevel));

    }

    /**
     * Unlike the base, this logs nothing, and when no listener is set a group that isn't
     * expandable does not toggle on tap.
     */
    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {
        if (listener != null)
            listener.onGroupClick(getAdapter(), (V) data, position);
        else if (expandable && getAdapter() != null)
            getAdapter().expandOrCollapse(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_pay_detail_header;
    }
}
