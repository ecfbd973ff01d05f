/*
 * Binds rows whose date text is the adjusted date, preceded by the store number when there is one.
 */
package com.vellalor.league.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.CausticExcessiveBean;

import java.util.List;

public class CausticExcessiveAdapter extends BaseLeagueAdapter<CausticExcessiveBean.ListDTO> {
    public CausticExcessiveAdapter(List<CausticExcessiveBean.ListDTO> list) {
        super(R.layout.item_caustic_excessive, 7, list);
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, CausticExcessiveBean.ListDTO item) {
        super.convert(holder, item);
        // The store number and its fixed suffix are added only when getStoreno() is non-empty;
        // otherwise only getAdjdateText() is shown.
        holder.setText(R.id.tv_date, (!TextUtils.isEmpty(item.getStoreno()) ? item.getStoreno() + "店  " : "") + item.getAdjdateText());
    }
}
