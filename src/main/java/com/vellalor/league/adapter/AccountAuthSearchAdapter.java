/*
 * Binds each user in the search results to a row with display name, position and department text,
 * and loads the avatar from the user's head-image URI into a SimpleDraweeView.
 */
package com.vellalor.league.adapter;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.auth.AccountUser;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AccountAuthSearchAdapter extends BaseLeagueAdapter<AccountUser> {

    public AccountAuthSearchAdapter(List<AccountUser> data) {
        super(R.layout.item_account_auth_search, 12, data);
    }


    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, AccountUser item) {
        super.convert(holder, item);
        holder.setText(R.id.tv_name, item.getNameDisplay())
                .setText(R.id.tv_position, item.getHpsPosition())
                .setText(R.id.tv_store, item.getHpsDeptname());
        SimpleDraweeView imageView = holder.getView(R.id.iv_avatar);
        // Fresco resolves the string as a URI and loads the image into the view.
        imageView.setImageURI(item.getUserHeadImage());
    }

}
