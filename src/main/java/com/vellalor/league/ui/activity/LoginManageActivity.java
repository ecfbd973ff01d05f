/*
 * Lists the account's login devices from a LoginManageBean passed in the launch intent under
 * "loginManageBean". A device is deleted through its delete child view, and tapping a row renames
 * it. Both actions confirm through DialogUtil and then hand off to the view model. The public
 * removeDevice and updateDeviceName change the list held in manageBean, which was given to the
 * adapter at startup, and then notify the adapter. The title-bar right button switches the
 * adapter's edit mode on and off.
 */
package com.vellalor.league.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.LoginManageAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.LoginManageBean;
import com.vellalor.league.databinding.ActivityLoginManageBinding;
import com.vellalor.league.module.LoginManageModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.elvonix.lib_widget.pop.DialogUtil;

import java.util.Iterator;
import java.util.List;

public class LoginManageActivity
        extends BaseLeagueActivity<ActivityLoginManageBinding, LoginManageModule> {
    private LoginManageAdapter adapter;
    private LoginManageBean manageBean;

    @Override
    public LoginManageModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(LoginManageModule.class);
    }

    private void deleteDevice(LoginManageBean.ListDTO item) {
        // The local list is not changed here; a row disappears only when removeDevice is later
        // called with the device id.
        viewModel.deleteLoginDevice(item.getDeviceId(), item.getMobile());
    }

    private void onDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the adapter's current data, so this cast expects every item to be a
        // ListDTO.
        LoginManageBean.ListDTO item = (LoginManageBean.ListDTO) adapter.getData().get(position);
        // Only tv_delete is acted on, matching the single child id registered in initView.
        if (view.getId() == R.id.tv_delete) {
            new DialogUtil().showDialog(this, getString(R.string.delete_login_device_x_tip, item.getName()), () -> {
                deleteDevice(item);
            });
        }
    }

    private void renameDevice(LoginManageBean.ListDTO item, int position, String newName) {
        viewModel.renameLoginDevice(item.getDeviceId(), newName, position);
    }

    private void onRenameClick(BaseQuickAdapter adapter, View view, int position) {
        LoginManageBean.ListDTO item = (LoginManageBean.ListDTO) adapter.getData().get(position);
        // The current name is prefilled, and the typed name goes to renameDevice with this row's
        // position so the later update can refresh that row.
        new DialogUtil().showInputDialog(this, getString(R.string.update_phone_name), item.getName(), 30, getString(R.string.set_phone_name_tip), newName -> {
            renameDevice(item, position, newName);
        }, null);
    }

    private void toggleEditMode(View view) {
        TextView tv = (TextView) view;
        // The mode is read from the button's own label, so these strings must match the setText
        // calls below; a label matching neither leaves the mode as it is but still refreshes the
        // rows.
        if (tv.getText().equals(getString(R.string.edit))) {
            adapter.setEditMode(true);
            binding.titleBar.tvRight.setText(getString(R.string.completion));
        } else if (tv.getText().equals(getString(R.string.completion))) {
            adapter.setEditMode(false);
            binding.titleBar.tvRight.setText(getString(R.string.edit));
        }
        // Every row is redrawn for the new mode; for example, a list of 3 refreshes positions 0 to
        // 2.
        adapter.notifyItemRangeChanged(0, manageBean.getList().size());
    }

    @Override
    public void initView() {
        binding.titleBar.tvTitle.setText(R.string.login_device_manage);
        binding.titleBar.tvRight.setText(R.string.edit);
        // The intent must carry this bean, because its list is read on the next line.
        manageBean = getIntent().getParcelableExtra("loginManageBean");
        adapter = new LoginManageAdapter(R.layout.item_login_manage, 90, manageBean.getList());
        adapter.addChildClickViewIds(R.id.tv_delete);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onDeleteClick(adapter, view, position);
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onRenameClick(adapter, view, position);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.setAdapter(adapter);
        binding.titleBar.tvRight.setOnClickListener(view -> {
            toggleEditMode(view);
        });
    }

    public void removeDevice(String removeDeviceId) {
        // Removing through the iterator avoids ConcurrentModificationException, and every item
        // with this id is dropped, not just the first.
        Iterator<LoginManageBean.ListDTO> iterator = manageBean.getList().iterator();
        while (iterator.hasNext()) {
            LoginManageBean.ListDTO item = iterator.next();
            if (item.getDeviceId().equals(removeDeviceId)) {
                iterator.remove();
            }
        }
        // A full refresh is used because the positions of the removed items are not tracked.
        adapter.notifyDataSetChanged();
    }

    public void updateDeviceName(String deviceId, String newName, int position) {
        List<LoginManageBean.ListDTO> list = manageBean.getList();
        // Every item with the matching id is renamed, but only the row at the given position is
        // notified.
        for (LoginManageBean.ListDTO item : list) {
            if (item.getDeviceId().equals(deviceId)) {
                item.setName(newName);
            }
        }
        adapter.notifyItemChanged(position);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_login_manage;
    }

    @Override
    public int initVariableId() {
        return 94;
    }
}
