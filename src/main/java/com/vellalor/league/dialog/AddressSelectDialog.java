/*
 * Shows a bottom sheet listing contact addresses, lets the user highlight one, and reports it
 * through AddressSelectListener when the OK button is pressed. The constructor only stores its
 * arguments; the views and the adapter are built in onCreate, so confirm and selectItem rely on
 * onCreate having run first. selectedIndex is the shared state: selectItem writes it, the
 * adapter's convert reads it to draw the highlight and check mark, and confirm reads it to pick
 * the item to report.
 */
package com.vellalor.league.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.mall.ContactAddress;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 收货地址选择
 */
public class AddressSelectDialog extends BottomPopupView {

    private final CharSequence title;
    private final List<ContactAddress> addresses;
    /**
     * Index into addresses of the highlighted row; -1 means no row is selected.
     */
    private int selectedIndex;
    private final AddressSelectListener listener;

    private RecyclerView recyclerView;
    private TextView titleView;
    private BaseQuickAdapter adapter;
    private TextView okButton;

    public AddressSelectDialog(@NonNull Context context, List<ContactAddress> addresses, AddressSelectListener listener) {
        // Passes -1 as the selected index, so the list opens with nothing highlighted.
        this(context, "订购无商品，请选择收货人信息", addresses, -1, listener);
    }

    public AddressSelectDialog(@NonNull Context context, CharSequence title, List<ContactAddress> addresses, int selectedIndex, AddressSelectListener listener) {
        super(context);
        this.title = title;
        this.addresses = addresses;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_impl_list_address;
    }

    /**
     * Does nothing and leaves the popup open unless a listener is set and selectedIndex lies
     * within the adapter data, so -1 or an index past the end is ignored; only a reported choice
     * dismisses.
     */
    private void confirm(View view) {
        if (listener != null && selectedIndex >= 0 && selectedIndex < adapter.getData().size()) {
            listener.onAddressSelected(selectedIndex, (ContactAddress) adapter.getData().get(selectedIndex));
            dismiss();
        }
    }

    /**
     * Rebinds both the new and the previous row so convert draws the highlight on one and clears
     * it on the other; the previous row is skipped when it was -1.
     */
    private void selectItem(BaseQuickAdapter adapter, View view, int position) {
        int lastSelectedIndex = selectedIndex;
        selectedIndex = position;
        adapter.notifyItemChanged(selectedIndex);
        if (lastSelectedIndex >= 0) {
            adapter.notifyItemChanged(lastSelectedIndex);
        }

        okButton.setEnabled(selectedIndex >= 0);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.tv_title);

        View close = findViewById(R.id.iv_close);
        close.setOnClickListener(v -> dismiss());
        okButton = findViewById(R.id.tv_ok);
        okButton.setOnClickListener(this::confirm);

        if (titleView != null) {
            if (TextUtils.isEmpty(title)) {
                titleView.setVisibility(GONE);
            } else {
                titleView.setText(title);
            }
        }

        adapter = new BaseQuickAdapter<ContactAddress, BaseViewHolder>(R.layout.xpopup_bottom_impl_list_address_item, addresses) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, ContactAddress item) {
                // Subtracts the header count so the position matches the data index held in
                // selectedIndex.
                int position = helper.getBindingAdapterPosition() - getHeaderLayoutCount();
                helper.getView(R.id.cl_item).setSelected(position == selectedIndex);
                helper.setText(R.id.tv_name, item.getEmpName())
                        .setText(R.id.tv_phone, item.getPhone())
                        .setText(R.id.tv_address, item.getAddress())
                        .setVisible(R.id.iv_check, position == selectedIndex);
            }
        };
        adapter.setOnItemClickListener(this::selectItem);
        recyclerView.setAdapter(adapter);
    }

    public interface AddressSelectListener {

        void onAddressSelected(int position, ContactAddress bean);
    }
}
