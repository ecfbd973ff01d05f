/*
 * Binds export records to rows. A row is hidden unless its local file path is non-empty and the
 * file exists. A status label shows failure or download progress.
 */
package com.vellalor.league.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueAdapter;
import com.vellalor.league.bean.union_pay.WalletExportRecord;

import app.util.CameraFileUtil;

import java.util.List;

public class WalletExportRecordAdapter extends BaseLeagueAdapter<WalletExportRecord> {

    public WalletExportRecordAdapter(List<WalletExportRecord> data) {
        super(R.layout.item_wallet_export_record,55, data);
    }

    @Override
    protected void convert(@NonNull BaseLeagueAdapter.BaseLeagueViewHolder viewHolder, WalletExportRecord item) {
        super.convert(viewHolder, item);

        boolean show = !TextUtils.isEmpty(item.getLocalFilePath()) && CameraFileUtil.isFileExists(item.getLocalFilePath());
        // Status -1 shows the failure text, and 0 shows download_x_progress followed by a percent
        // sign; for example, progress 40 is formatted into that string and then gets %. Any other
        // status hides the label, although its text is still set.
        viewHolder.setGone(R.id.cl_item, !show)
                .setText(R.id.tv_status, item.getStatus() == -1 ? getContext().getString(R.string.download_fail) : getContext().getString(R.string.download_x_progress, item.getProgress()) + "%")
                .setVisible(R.id.tv_status, item.getStatus() == 0 || item.getStatus() == -1);
    }
}
