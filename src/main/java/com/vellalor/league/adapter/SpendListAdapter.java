/*
 * Shows spend records through the base adapter, which binds the row first, and then picks each
 * row's icon from the record's type name.
 */
package com.vellalor.league.adapter;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.SpendBean;
import com.vellalor.league.databinding.ItemSpendListBinding;

import java.util.List;

public class SpendListAdapter extends BaseLeagueAdapter<SpendBean.ListBean> {

    public SpendListAdapter(int mLayoutResId, int mSelectedLayoutResId, List<SpendBean.ListBean> data) {
        super(mLayoutResId, mSelectedLayoutResId, data);
    }

    @Override
    protected void convert(BaseLeagueViewHolder helper, SpendBean.ListBean item) {
        super.convert(helper, item);
        ((ItemSpendListBinding)helper.mBinding).ivImg.setImageResource(
                item.getTypeName().equals("货款") ? R.mipmap.icon_zc_hk1 :
                        item.getTypeName().equals("票折") ? R.mipmap.icon_zc_pz :
                                item.getTypeName().equals("充值") ? R.mipmap.icon_zc_cz :
                                        item.getTypeName().equals("退货") ? R.mipmap.icon_zc_tk : -1);
    }
}
