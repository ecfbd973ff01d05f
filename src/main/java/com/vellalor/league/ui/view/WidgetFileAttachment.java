/*
 * Shows a titled vertical list of attachment rows. It reuses the bill layout, hides that layout's
 * second list and widens the first list to the full width. Every constructor inflates and wires
 * the child views. setData then supplies the title and rows and builds a new adapter, choosing
 * whether the row's view button or the whole row triggers a click. Each click goes to the
 * OnAttachmentClickListener held at that moment, so the listener may be set before or after
 * setData.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.FinanceAttachmentDetails;

import app.util.CameraFileUtil;
import app.util.LogUtils;

import java.util.List;

/**
 * 文件附件列表样式
 */
public class WidgetFileAttachment extends RelativeLayout {

    private TextView tvTitle;
    private TextView tvTitleDesc;
    private TextView tvTotal;
    private TextView tvTotalDesc;
    private RecyclerView rvLeft;
    private TextView tvEmpty;
    private BaseQuickAdapter adapter;
    private OnAttachmentClickListener onAttachmentClickListener;

    public WidgetFileAttachment(@NonNull Context context) {
        super(context);

        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.widget_bill, this);

        tvTitle = findViewById(R.id.tv_title);
        tvTitleDesc = findViewById(R.id.tv_title_desc);
        tvTotal = findViewById(R.id.tv_total);
        tvTotalDesc = findViewById(R.id.tv_total_desc);
        rvLeft = findViewById(R.id.rv_left);
        // The shared layout has a second list that this widget does not use; hiding it and
        // widening rv_left below lets the attachment list fill the row.
        findViewById(R.id.rv_content).setVisibility(View.GONE);
        tvEmpty = findViewById(R.id.tv_empty);

        // The cast requires rv_left's parent in widget_bill to be a RelativeLayout, because
        // LayoutParams here resolves to RelativeLayout.LayoutParams.
        LayoutParams layoutParams1 = (LayoutParams) rvLeft.getLayoutParams();
        layoutParams1.width = LayoutParams.MATCH_PARENT;
        rvLeft.setLayoutParams(layoutParams1);

        rvLeft.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    public void setData(String title, List<FinanceAttachmentDetails> fileList,
                        boolean isShowViewButton) {
        // Only null hides the title; an empty string still leaves the view visible.
        if (title != null) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // Each call replaces any earlier adapter, so calling setData again resets both the rows
        // and the click wiring. The extension match is case-sensitive: "xls"/"xlsx" get the Excel
        // icon, "doc"/"docx" Word, "pdf" PDF, and anything else, such as "PDF" or "png", passes
        // resource 0.
        adapter = new BaseQuickAdapter<FinanceAttachmentDetails, BaseViewHolder>(R.layout
                .item_file_attachment, fileList) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, FinanceAttachmentDetails item) {
                String fileType = CameraFileUtil.getFileExtension(item.getContent());
                helper
                        .setText(R.id.tv_file, item.getName())
                        .setImageResource(R.id.iv_file, TextUtils.equals("xls", fileType) || TextUtils.equals("xlsx", fileType) ? R.mipmap.ic_file_excel :
                                (TextUtils.equals("doc", fileType) || TextUtils.equals("docx", fileType) ? R.mipmap.ic_file_word :
                                        (TextUtils.equals("pdf", fileType) ? R.mipmap.ic_file_pdf : 0)))
                        .setVisible(R.id.tv_view, isShowViewButton &&
                                !TextUtils.isEmpty(item.getContent()));
            }
        };
        rvLeft.setAdapter(adapter);
        // With the button shown, only taps on tv_view count; otherwise the whole row is the
        // target. Both paths log the row content and then notify the listener if one is set.
        if (isShowViewButton) {
            adapter.addChildClickViewIds(R.id.tv_view);
            adapter.setOnItemChildClickListener((adapter1, view, position) -> {
                FinanceAttachmentDetails financeAttachmentDetails = (FinanceAttachmentDetails) adapter1.getData().get(position);
                LogUtils.logInfoWithTag(getClass().getName(), "查看：" + financeAttachmentDetails.getContent());
                if (onAttachmentClickListener != null)
                    onAttachmentClickListener.onAttachmentClick(financeAttachmentDetails);
            });
        } else {
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                FinanceAttachmentDetails financeAttachmentDetails = (FinanceAttachmentDetails) adapter1.getData().get(position);
                LogUtils.logInfoWithTag(getClass().getName(), "查看：" + financeAttachmentDetails.getContent());
                if (onAttachmentClickListener != null)
                    onAttachmentClickListener.onAttachmentClick(financeAttachmentDetails);
            });
        }
    }

    /**
     * 设置附件点击监听器
     */
    public void setOnAttachmentClickListener(OnAttachmentClickListener onAttachmentClickListener) {
        this.onAttachmentClickListener = onAttachmentClickListener;
    }

    /**
     * Receives the data item of the tapped row.
     */
    public interface OnAttachmentClickListener {
        void onAttachmentClick(FinanceAttachmentDetails financeAttachmentDetails);
    }

    /**
     * Used when the widget is inflated from XML. Like the other constructors, it builds the
     * children so that setData can be called right away.
     */
    public WidgetFileAttachment(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public WidgetFileAttachment(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

}
