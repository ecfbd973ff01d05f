/*
 * Shows one business notice inside a web-view screen, with a title and date header above the page.
 * initView adds the header, reads the notice id from the intent, and asks the view model to load
 * the detail and to record the visit. showDetail then fills the header and hands the notice's HTML
 * to loadHtmlContent. Links tapped inside the content open in CommonWebActivity instead of the
 * current page.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.bean.BusinessDetailBean;
import com.vellalor.league.databinding.ActivityJsBridgeWebBinding;
import com.vellalor.league.module.BusinessDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.lib_uniapp.ui.JsBridgeWebActivity;

/**
 * @desp： 查看经营须知 详情
 */
public class BusinessDetailActivity extends JsBridgeWebActivity<ActivityJsBridgeWebBinding, BusinessDetailModule> {

    /**
     * Stays 0 when the intent has no "notificationId" extra, and that 0 is still passed to both
     * view-model calls.
     */
    public long notificationId = 0;

    private TextView titleView;
    private TextView publisherView;
    private TextView dateView;
    private TextView likeView;
    private ImageView likeImageView;

    private void openWebPage(String url) {
        Intent intent = new Intent(getApplicationContext(),
                CommonWebActivity.class);
        // The link travels under the key "path".
        intent.putExtra("path", url);
        startActivity(intent);
    }

    @Override
    public BusinessDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(BusinessDetailModule.class);
    }

    public void showDetail(BusinessDetailBean.BusinessDTO businessDTO) {
        titleView.setText(businessDTO.getTitle());
        // The publisher line is always hidden for business notices. Only the title and date are
        // filled.
        publisherView.setVisibility(View.GONE);
        dateView.setText(businessDTO.getPublishDateText());
        loadHtmlContent(businessDTO.getContent());
    }

    @Override
    public void initView() {
        // The base setup runs first, before this method uses bottomLayout and browserView.
        super.initView();
        View view = LayoutInflater.from(this).inflate(R.layout.layout_info_detail_header, null);
        titleView = view.findViewById(R.id.tv_title);
        publisherView = view.findViewById(R.id.tv_publisher);
        dateView = view.findViewById(R.id.tv_date);
        likeView = view.findViewById(R.id.tv_like);
        likeImageView = view.findViewById(R.id.iv_like);
        // Index 0 puts the header ahead of any children that bottomLayout already holds.
        bottomLayout.addView(view, 0);
        //设置加载进度时不显示加载中状态
        browserView.setHideLoadBar(true);
        //设置响应网页内链接点击事件的监听器
        browserView.getWebView().setOnLinkClickListener(url -> openWebPage(url));
        notificationId = getIntent().getLongExtra("notificationId", 0);
        viewModel.loadBusinessDetail(notificationId);

        //公告阅读记录
        viewModel.recordBusinessVisit(notificationId);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("3000012");
    }
}
