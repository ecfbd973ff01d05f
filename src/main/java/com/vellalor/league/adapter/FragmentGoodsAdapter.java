/*
 * Adapter for lists of TestBean.IconBean that adds nothing of its own and relies entirely on
 * BaseLeagueAdapter.
 */
package com.vellalor.league.adapter;

import androidx.annotation.Nullable;

import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.TestBean;

import java.util.List;

public class FragmentGoodsAdapter extends BaseLeagueAdapter<TestBean.IconBean> {
    /**
     * Hands both resource ids and the nullable data list to the base adapter unchanged.
     */
    public FragmentGoodsAdapter(int layoutResId, int nResId, @Nullable List<TestBean.IconBean> data) {
        super(layoutResId, nResId, data);
    }
}
