/*
 * Binds article rows whose title starts with the article type name drawn as a rounded badge, and
 * gives the last data row rounded bottom corners and no divider.
 */
package com.vellalor.league.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.ArticleListBean;
import com.vellalor.league.utils.MallTextUtils;

import app.util.DensityUtils;

import java.util.List;

public class ArticleListAdapter extends BaseLeagueAdapter<ArticleListBean.Article> {

    public ArticleListAdapter(List<ArticleListBean.Article> data) {
        super(R.layout.item_information, 17, data);
    }

    /**
     * Lets callers reuse this binding with another layout and variable id.
     */
    public ArticleListAdapter(int layoutResId, int variableId, List<ArticleListBean.Article> data) {
        super(layoutResId, variableId, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, ArticleListBean.Article item) {
        super.convert(holder, item);
        // The type name and a space prefix the title. The badge span covers characters 0 to the
        // type name's length, with greenLow fill, a 4dp radius, white text and a size 2sp below
        // the title's.
        String title = item.getArticleTypeName() + " " + item.getTitle();
        float textSize = ((TextView) holder.findView(R.id.tv_title)).getTextSize();
        // Position minus the header count gives the data index. For example, with one header and
        // five articles, position 5 is index 4, the last row. That row gets the rounded bottom
        // background only when there is no footer, and it hides its line.
        holder.setText(R.id.tv_title, MallTextUtils.buildRoundedBackgroundSpan(title, 0, item.getArticleTypeName().length(),
                        getContext().getResources().getColor(R.color.greenLow),
                        DensityUtils.dp2px(getContext(), 4f),
                        getContext().getResources().getColor(R.color.white),
                        textSize - DensityUtils.sp2px(getContext(), 2f), textSize))
                .setBackgroundResource(R.id.cl_item, getFooterLayoutCount() <= 0 && holder.getBindingAdapterPosition() - getHeaderLayoutCount() >= (getData().size() - 1) ? R.drawable.shape_white_corner_bl_br_8dp : R.drawable.shape_white)
                .setVisible(R.id.line, holder.getBindingAdapterPosition() - getHeaderLayoutCount() < (getData().size() - 1));
    }
}
