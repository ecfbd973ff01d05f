/*
 * Binds login-device rows with a layout and variable id chosen by the caller. The delete button
 * shows only in edit mode.
 */
package com.vellalor.league.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.LoginManageBean;

import java.util.List;

/**
 * 登录设备管理：编辑模式下显示删除按钮
 */
public class LoginManageAdapter extends BaseLeagueAdapter<LoginManageBean.ListDTO> {
    private boolean editMode;

    public LoginManageAdapter(int layoutResId, int nResId, @Nullable List<LoginManageBean.ListDTO> data) {
        super(layoutResId, nResId, data);
    }

    /**
     * Only stores the flag. Rows already on screen keep their delete visibility until the caller
     * refreshes the adapter.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    protected void convert(@NonNull BaseLeagueViewHolder holder, LoginManageBean.ListDTO item) {
        super.convert(holder, item);
        holder.setGone(R.id.tv_delete, !editMode);
    }
}
