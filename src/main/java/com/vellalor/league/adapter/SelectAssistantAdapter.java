/*
 * Lists SelectAssistantBean.ListDTO items with BaseQuickAdapter, putting each item's name into the
 * tvType view of the supplied layout.
 */
package com.vellalor.league.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.SelectAssistantBean;

import java.util.List;

public class SelectAssistantAdapter extends BaseQuickAdapter<SelectAssistantBean.ListDTO, BaseViewHolder> {


    public SelectAssistantAdapter(int layoutResId,List<SelectAssistantBean.ListDTO> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAssistantBean.ListDTO item) {
        helper.setText(R.id.tvType,item.getName());
    }
}
