/*
 * Shows one notification in a web-based detail page. A header with title and date is inserted
 * above the web content. The notification id from the intent is used to load the details and to
 * record the notification as read, and showNotice then fills the header and loads the HTML body.
 * Links tapped in the content open in CommonWebActivity under the "path" extra. RESULT_OK is set
 * both at start and on destroy, so the list screen that started this one for a result redraws the
 * tapped row.
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.bean.NotificationListBean;
import com.vellalor.league.databinding.ActivityJsBridgeWebBinding;
import com.vellalor.league.module.NotificationDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.lib_uniapp.ui.JsBridgeWebActivity;

/**
 * 通告详情页
 */

public class NotificationDetailActivity extends JsBridgeWebActivity<ActivityJsBridgeWebBinding, NotificationDetailModule> {
    private TextView titleView;
    private TextView publisherView;
    private TextView dateView;
    private TextView likeTextView;
    private ImageView likeImageView;

    /**
     * This stays 0 if the intent has no "notificationId" extra, and that 0 is then used for both
     * the detail load and the read record.
     */
    public long notificationId = 0;

    private void openLink(String info) {
        Intent intent = new Intent(getApplicationContext(), CommonWebActivity.class);
        intent.putExtra("path", info);
        startActivity(intent);
    }

    @Override
    public NotificationDetailModule initViewModel(AppViewModelFactory viewModelFactory) {
        return ViewModelProviders.of(this, viewModelFactory).get(NotificationDetailModule.class);
    }

    /**
     * 展示通告
     *
     * @param notice 通告详情
     */
    public void showNotice(NotificationListBean.UserNotice notice) {
        titleView.setText(notice.getTitle());
        // The publisher field in the shared header layout is always hidden for notifications. The
        // like views are looked up but never filled here.
        publisherView.setVisibility(View.GONE);
        dateView.setText(notice.getPublishDateText());
        loadHtmlContent(notice.getContent());
    }

    @Override
    public void initView() {
        super.initView();
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_info_detail_header, null);
        titleView = headerView.findViewById(R.id.tv_title);
        publisherView = headerView.findViewById(R.id.tv_publisher);
        dateView = headerView.findViewById(R.id.tv_date);
        likeTextView = headerView.findViewById(R.id.tv_like);
        likeImageView = headerView.findViewById(R.id.iv_like);
        // Index 0 places the header before the web content inside bottomLayout.
        bottomLayout.addView(headerView, 0);
        browserView.setHideLoadBar(true);
        browserView.getWebView().setOnLinkClickListener(link -> openLink(link));
        notificationId = getIntent().getLongExtra("notificationId", 0);
        viewModel.loadUserNoticeDetail(notificationId);
        // The notification is recorded as read as soon as the screen opens, separately from the
        // detail load.
        viewModel.recordNoticeRead(notificationId);
        // The result is set early so it is already in place however the screen closes.
        setResult(Activity.RESULT_OK);
    }

    @Override
    protected void onDestroy() {
        setResult(Activity.RESULT_OK);
        super.onDestroy();
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000005");
    }
}
