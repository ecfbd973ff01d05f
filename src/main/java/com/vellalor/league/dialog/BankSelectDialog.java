/*
 * Shows a bottom sheet of bank cards; tapping a card reports it with its position through
 * BankSelectListener and closes the sheet, while the cancel button reports onCancel and closes it.
 * onCreate binds the views, sets the title and cancel text only when they are given, and attaches
 * an adapter over the cards list. When the list is null or empty, the same sheet is restyled so
 * the title reads as a plain message and the cancel button becomes a green action with side
 * margins.
 */
package com.vellalor.league.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.utils.MallTextUtils;
import com.lxj.xpopup.core.BottomPopupView;

import app.util.DensityUtils;
import app.util.NumberFormatUtils;

import java.util.List;

public class BankSelectDialog extends BottomPopupView {

    CharSequence title;
    CharSequence cancelText;
    BankSelectListener listener;
    private List<BankCardBean> cards;

    RecyclerView recyclerView;
    BaseQuickAdapter adapter;
    TextView titleView;
    TextView cancelButton;
    View divider;

    public BankSelectDialog(@NonNull Context context, CharSequence title, CharSequence cancelText, List<BankCardBean> cards, BankSelectListener listener) {
        super(context);
        this.title = title;
        this.cancelText = cancelText;
        this.cards = cards;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_impl_list_bank_card;
    }

    /**
     * Calls back before dismissing, and dismisses even when no listener is set.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onBankSelected(position, (BankCardBean) adapter.getData().get(position));
        }
        dismiss();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerView);
        titleView = findViewById(R.id.tv_title);
        cancelButton = findViewById(R.id.tv_cancel);
        divider = findViewById(R.id.vv_divider);

        if (cancelButton != null) {
            // Keeps the layout's own cancel text when none is given.
            if (!TextUtils.isEmpty(cancelText)) {
                cancelButton.setText(cancelText);
            }

            cancelButton.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onCancel();
                }
                dismiss();
            });
        }

        if (titleView != null) {
            if (TextUtils.isEmpty(title)) {
                // Hides the divider together with the title when the layout has one, so no line is
                // left above the list.
                titleView.setVisibility(GONE);
                if (findViewById(R.id.xpopup_divider) != null)
                    findViewById(R.id.xpopup_divider).setVisibility(GONE);
            } else {
                titleView.setText(title);
            }
        }

        adapter = new BaseQuickAdapter<BankCardBean, BaseViewHolder>(R.layout.item_bank_select, cards) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, BankCardBean item) {
                // Both text forms below use this result, placed after the branch inside full-width
                // parentheses.
                String cardNo = NumberFormatUtils.lastFourDigits(item.getCardNo());
                String name;
                // Account type 1 uses the branch plus the card digits as the main text; other
                // types use the bank name and move branch and digits to the second line.
                if (item.getAccountType() == 1) {
                    name = item.getBranch() + "（" + cardNo + "）";
                } else {
                    name = item.getBank();
                }

                // The second element of the colour array is used as the logo drawable, and an
                // empty name falls back to "-". tv_branch is gone for type 1, whose branch already
                // appears in tv_bank; tv_public is gone for every other type, so only type 1 rows
                // show it.
                helper.setImageResource(R.id.iv_logo, MallTextUtils.getBankCardColors(item)[1])
                        .setText(R.id.tv_bank, TextUtils.isEmpty(name) ? "-" : name)
                        .setText(R.id.tv_branch, item.getBranch() + "（" + cardNo + "）")
                        .setGone(R.id.tv_branch, item.getAccountType() == 1)
                        .setGone(R.id.tv_public, item.getAccountType() != 1);
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setAdapter(adapter);

        // Runs after the adapter is set; sizes are converted from sp and dp to pixels, e.g. the
        // title gets 36dp top and 26dp bottom padding and the cancel button 40dp side margins,
        // which requires its parent to be a LinearLayout.
        if (cards == null || cards.isEmpty()) {
            titleView.setTextSize(0, DensityUtils.sp2px(getContext(), 14));
            titleView.setTextColor(getResources().getColor(R.color.grayLow));
            titleView.setTypeface(Typeface.DEFAULT);
            titleView.setPadding(0, DensityUtils.dp2px(getContext(), 36), 0, DensityUtils.dp2px(getContext(), 26));

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            params.setMargins(DensityUtils.dp2px(getContext(), 40), 0, DensityUtils.dp2px(getContext(), 40), DensityUtils.dp2px(getContext(), 20));
            cancelButton.setLayoutParams(params);
            cancelButton.setTextColor(Color.WHITE);
            cancelButton.setBackgroundResource(R.drawable.selector_green_button);
        }
    }

    public interface BankSelectListener {

        void onCancel();

        void onBankSelected(int position, BankCardBean bean);
    }
}
