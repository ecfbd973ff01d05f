/*
 * Collects a search request, returns it to the calling screen as a SearchCallback in the result
 * intent, then closes. Typed keywords and history tags return type 0, a scanned code returns type
 * 1, and a hot search returns type 2 with its JSON data. initView wires the listeners and asks the
 * view model for initial data using the storeNo extra, whose results are shown through
 * showSearchHistory and showHotSearches. Scanning goes through a camera permission check, then the
 * scanner screen, then onActivityResult.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.vellalor.league.R;
import com.vellalor.league.adapter.HotSearchAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.SearchGoodHistory;
import com.vellalor.league.bean.good.HotSearch;
import com.vellalor.league.bean.good.SearchCallback;
import com.vellalor.league.databinding.ActivitySearchInputBinding;
import com.vellalor.league.module.SearchInputModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.UmengEventUtil;
import com.elvonix.lib_widget.list.TagView;
import com.gyf.immersionbar.ImmersionBar;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.util.ArrayList;
import java.util.List;

import app.cache.CacheManager;

import app.event.KeyboardUtils;

import app.util.LogUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索输入界面
 */
public class SearchInputActivity extends BaseLeagueActivity<ActivitySearchInputBinding, SearchInputModule> {
    /**
     * This request code marks the scanner's result in onActivityResult.
     */
    private final int scanRequestCode = 0x1001;
    private HotSearchAdapter hotSearchAdapter;

    /**
     * Every search path ends here: the callback goes back with RESULT_OK and the screen finishes.
     */
    private void finishWithResult(SearchCallback callback) {
        Intent intent = new Intent();
        intent.putExtra("searchCallback", callback);

        setResult(RESULT_OK, intent);
        finish();
    }

    private void finishWithKeyword(String keyword) {
        finishWithResult(new SearchCallback(0, keyword));
    }

    /**
     * From Android 6.0 the camera permission is requested at runtime with code 2021013, and
     * onPermissionSuccess then opens the scanner; older versions open it directly.
     */
    private void checkCameraPermission() {
        //判断是否为Android6.0系统版本，如果是，需要动态添加权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkPermission(2021013, CAMERA_PERMISSIONS, getString(R.string.camera_permission_tip));
        } else {
            startScanActivity();
        }
    }

    private void onScanClick(View v) {

        checkCameraPermission();
    }

    private void onClearHistoryClick(View v) {
        CacheManager.getUser().clearSearchHistory();

        binding.historyTags.setTags(new ArrayList<>());
    }

    /**
     * Returns the trimmed input. Only non-empty input is saved to history, but an empty keyword is
     * still returned to the caller.
     */
    private boolean handleSearchAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            //搜索
            String input = binding.searchInput.getText().toString().trim();
            if (!TextUtils.isEmpty(input)) {
                CacheManager.getUser().addSearchHistory(new SearchGoodHistory(input));
            }
            finishWithKeyword(input);

            return true;
        }

        return false;
    }

    /**
     * The text is copied into the input before finishing, and the returned callback also carries
     * the item's JSON data.
     */
    private void onHotSearchClick(BaseQuickAdapter adapter, View view, int position) {
        HotSearch hotSearch = (HotSearch) adapter.getData().get(position);
        binding.searchInput.setText(hotSearch.getContent());
        binding.searchInput.setSelection(binding.searchInput.getText().length());

        finishWithResult(new SearchCallback(2, hotSearch.getContent(), hotSearch.getJsonData()));
    }

    private void startScanActivity() {
        Intent intent = new Intent(SearchInputActivity.this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        config.setShake(false);
        intent.putExtra("zxingConfig", config);
        startActivityForResult(intent, scanRequestCode);
    }

    @Override
    public SearchInputModule initViewModel(AppViewModelFactory appViewModelFactory) {
        return ViewModelProviders.of(this, appViewModelFactory).get(SearchInputModule.class);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_search_input;
    }

    @Override
    public int initVariableId() {
        return 122;
    }

    /**
     * 展示历史搜索记录
     *
     * @param history {@link SearchGoodHistory}
     */
    public void showSearchHistory(List<SearchGoodHistory> history) {
        List<String> keywords = new ArrayList<>();
        for (SearchGoodHistory item : history) {
            keywords.add(item.getKeyWord());
        }
        binding.historyTags.setTags(keywords);
    }

    /**
     * 展示热搜数据
     *
     * @param data {@link com.vellalor.league.bean.good.HotSearch}
     */
    public void showHotSearches(List<HotSearch> data) {
        // The hot search section is hidden when the data is null or empty, and the adapter
        // receives the data either way.
        binding.hotSearchLayout.setVisibility(data != null && !data.isEmpty() ? View.VISIBLE : View.GONE);

        hotSearchAdapter.setNewInstance(data);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar
                .with(this)
                .statusBarColor(R.color.background2)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void initView() {
        SearchInputActivity that = this;

        binding.scanView.setOnClickListener(that::onScanClick);//打开解码器
        binding.historyTags.setOnTagClickListener(new TagView.OnTagClickListener() {

            @Override
            public void onTagClick(int position, String tagContent) {
                binding.searchInput.setText(tagContent);
                binding.searchInput.setSelection(binding.searchInput.getText().length());
                // Tapping a history tag saves it again and returns it at once as a keyword search.
                CacheManager.getUser().addSearchHistory(new SearchGoodHistory(tagContent));

                finishWithKeyword(tagContent);//直接完成搜索
            }

            @Override
            public void onTagLongClick(int i, String s) {

            }
        });
        binding.clearHistoryView.setOnClickListener(that::onClearHistoryClick);//点击清除搜索记录
        binding.searchInput.setOnEditorActionListener(that::handleSearchAction);
        //热点搜索
        hotSearchAdapter = new HotSearchAdapter(null);
        hotSearchAdapter.setOnItemClickListener(that::onHotSearchClick);
        binding.hotSearchList.setAdapter(hotSearchAdapter);

        // An intentType of 1 opens the scanner straight away, still through the permission check.
        if (getIntent().getIntExtra("intentType", 0) == 1) {
            checkCameraPermission();
        }

        //加载数据
        viewModel.loadInitialData(getIntent().getStringExtra("storeNo"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful scanner result is handled. A non-empty code is put into the input and
        // returned as type 1, while any exception here is printed and the screen stays open.
        if (resultCode == RESULT_OK && requestCode == scanRequestCode) {
            try {
                String result = data.getStringExtra("codedContent");
                LogUtils.logInfo("二维码: " + result);

                if (!TextUtils.isEmpty(result)) {
                    binding.searchInput.setText(result);
                    binding.searchInput.setSelection(binding.searchInput.getText().length());

                    finishWithResult(new SearchCallback(1, result));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden and any EventBus registration is released before the base class
        // teardown.
        KeyboardUtils.hideKeyboard(this);

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
    }

    @Override
    protected void onPermissionSuccess(int requestCode, @NonNull String[] perms) {
        super.onPermissionSuccess(requestCode, perms);

        // Only the camera request code opens the scanner; other codes are left to the base class.
        if (requestCode == 2021013) {
            //打开扫码界面
            startScanActivity();
        }
    }

    @Override
    public void setUmengInfo() {
        super.setUmengInfo();
        // Sets umengReorcd and the page bean for this screen after the base setup.
        umengReorcd = true;
        umengPageBean = UmengEventUtil.getPageBean("2000022");
    }
}
