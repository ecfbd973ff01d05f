/*
 * Article detail page built on a JS-bridge web activity. initView inserts a header with title,
 * publisher, date and like controls above the web content, then loads the article with the id from
 * the intent and records a view. showArticle fills the header and loads the HTML body. A tap on
 * either like control asks the view model to toggle the like. Links inside the content open in
 * CommonWebActivity.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.bean.ArticleListBean;
import com.vellalor.league.databinding.ActivityJsBridgeWebBinding;
import com.vellalor.league.module.InformationDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.UmengEventUtil;
import com.vellalor.lib_uniapp.ui.JsBridgeWebActivity;

public class InformationDetailActivity extends JsBridgeWebActivity<ActivityJsBridgeWebBinding, InformationDetailModule> {
    private TextView titleView, publisherView, dateView, likeCountView;
    private ImageView likeView;

    /**
     * Defaults to 0 when the "informationId" extra is absent, and that value is still passed to
     * the load and record calls.
     */
    public long informationId = 0;

    private void openWebPage(String url){
        Intent intent = new Intent(getApplicationContext(), CommonWebActivity.class);
        intent.putExtra("path", url);
        startActivity(intent);
    }

    @Override
    public InformationDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(InformationDetailModule.class);
    }

    /**
     * One listener is shared by the like count and the like icon, so a tap on either toggles the
     * like.
     */
    private final View.OnClickListener likeClickListener = this::onLikeClick;
    private void onLikeClick(View view){
        viewModel.toggleArticleLike(informationId);
    }

    public void showArticle(ArticleListBean.Article article){
        titleView.setText(article.getTitle());
        publisherView.setText(article.getPublishName());
        dateView.setText(article.getPublishDateText());
        // Appending "" turns the count into a string. Without it, setText(int) would treat the
        // count as a resource id.
        likeCountView.setText(article.getLikeCount()+"");
        // Only the value 1 shows the filled icon; any other value shows the unfilled one.
        likeView.setImageResource(article.getIsLikeCount() == 1 ? R.drawable.ic_like_s : R.drawable.ic_like_n);
        loadHtmlContent(article.getContent());
    }

    @Override
    public void initView() {
        super.initView();
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_info_detail_header, null);
        titleView = headerView.findViewById(R.id.tv_title);
        publisherView = headerView.findViewById(R.id.tv_publisher);
        dateView = headerView.findViewById(R.id.tv_date);
        likeCountView = headerView.findViewById(R.id.tv_like);
        likeCountView.setOnClickListener(likeClickListener);
        likeView = headerView.findViewById(R.id.iv_like);
        likeView.setOnClickListener(likeClickListener);

        // Index 0 puts the header first in bottomLayout, ahead of its existing children.
        bottomLayout.addView(headerView, 0);
        browserView.setHideLoadBar(true);
        // The clicked URL is passed to CommonWebActivity as its "path" extra.
        browserView.getWebView().setOnLinkClickListener(this::openWebPage);

        informationId = getIntent().getLongExtra("informationId", 0);
        viewModel.loadArticleDetail(informationId);
        viewModel.recordArticleView(informationId);
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000008");
    }
}
