/*
 * Binds one search result row. It highlights the first occurrence of the search keyword in the
 * title with a rounded theme-colored background and passes taps to the item listener.
 */
package app.list.provider;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.search.SearchResultNode;
import com.vellalor.league.utils.MallTextUtils;

import app.util.DensityUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;

public class SearchResultProvider<V extends SearchResultNode, T extends BaseItemProvider.ItemClickListener> extends BaseItemProvider<V, T> {

    private final String keyword;

    public SearchResultProvider(String keyword, T listener) {
        super(listener);
        // A null or empty keyword is stored as it is; any other keyword is trimmed, so spaces
        // around the query do not block a match.
        this.keyword = TextUtils.isEmpty(keyword) ? keyword : keyword.trim();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, @Nullable BaseNode item) {
        if (item == null) {
            return;
        }

        SearchResultNode node = (SearchResultNode) item;

        String title = node.getTitle() + " ";
        SpannableStringBuilder str = SpannableStringBuilder.valueOf(title);

        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(title)) {
            // indexOf is case-sensitive and finds only the first match. For example, the keyword
            // tea in "green tea " gives start 6 and end 9. No match leaves the plain text.
            int startIndex = title.indexOf(keyword);
            if (startIndex != -1) {
                str = MallTextUtils.buildRoundedBackgroundText(title, startIndex, startIndex + keyword.length(), getContext().getColor(R.color.colorTheme),DensityUtils.sp2px( 15));
            }
        }

        // The last result of a group gets rounded bottom corners.
        helper.setBackgroundResource(R.id.ll_item, node.isLast() ? R.drawable.shape_white_corner_bl_br_8dp : R.drawable.shape_white)
                .setText(R.id.tv_title, str);
    }

    @Override
    public void onClick(@NonNull BaseViewHolder helper, @Nullable View view, @Nullable BaseNode data, int position) {
        SearchResultNode node = (SearchResultNode) data;

        if (listener != null) {
            listener.onItemClick(node);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_search_item;
    }

}
