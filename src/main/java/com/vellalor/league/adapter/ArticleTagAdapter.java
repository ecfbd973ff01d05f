/*
 * Adapter for lists of ArticleTypeListBean.ListBean that adds no behaviour of its own;
 * BaseLeagueAdapter does all the work.
 */
package com.vellalor.league.adapter;

import androidx.annotation.Nullable;

import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.ArticleTypeListBean;

import java.util.List;

public class ArticleTagAdapter extends BaseLeagueAdapter<ArticleTypeListBean.ListBean> {
    /**
     * Passes the layout id, the second resource id and the possibly null list straight to
     * BaseLeagueAdapter unchanged.
     */
    public ArticleTagAdapter(int layoutResId, int nResId, @Nullable List<ArticleTypeListBean.ListBean> data) {
        super(layoutResId, nResId, data);
    }

}
