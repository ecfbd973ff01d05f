/*
 * Lets the user search apps by keyword and shows the matches in a five-column grid. Text typed in
 * etSearch is trimmed and passed to searchKeyword when the user presses the keyboard search
 * action, presses Enter or taps tvSearch. searchKeyword rejects empty input with a toast and
 * otherwise asks the view model to search. The public methods showSearchResults and
 * showSearchError take the outcome: each result entry is mapped into a HomepageFunctionBean for
 * the adapter, and tapping a grid cell hands its bean to RouteNavigator.
 */
package com.vellalor.league.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import com.vellalor.league.R
import com.vellalor.league.adapter.EditAppAdapter
import com.vellalor.league.base.BaseLeagueActivity
import com.vellalor.league.bean.app.HomepageFunctionBean
import com.vellalor.league.bean.search.SearchApp
import com.vellalor.league.databinding.ActivitySearchAppBinding
import com.vellalor.league.module.SearchAppViewModel
import com.vellalor.league.module.repository.AppViewModelFactory
import com.vellalor.league.utils.RouteNavigator
import com.vellalor.league.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * @Description: 搜索应用页面
 */
class SearchAppActivity : BaseLeagueActivity<ActivitySearchAppBinding, SearchAppViewModel>(),
    View.OnClickListener {

    /**
     * This is assigned in initView, so showSearchResults must not run before initView or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editAppAdapter: EditAppAdapter
    
    private fun searchKeyword(keyword: String) {
        // Both callers trim the text first, so input made only of spaces also ends up here.
        if (keyword.isEmpty()) {
            ToastUtils.showShort(this, "请输入搜索关键词")
        } else {
            viewModel.searchApps(keyword)
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.background2)
            .fitsSystemWindows(true)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getLayout(): Int {
        return R.layout.activity_search_app
    }

    override fun initVariableId(): Int {
        return 119
    }

    override fun initViewModel(modelFactory: AppViewModelFactory): SearchAppViewModel {
        return ViewModelProviders.of(this, modelFactory)
            .get(SearchAppViewModel::class.java)
    }

    override fun initView() {
        // 初始化RecyclerView
        binding.recyclerview.layoutManager = GridLayoutManager(this, 5)
        editAppAdapter = EditAppAdapter(arrayListOf(), false)
        editAppAdapter.setOnItemClickListener { baseQuickAdapter, _, position ->
            val bean = baseQuickAdapter.getItem(position) as HomepageFunctionBean
            RouteNavigator.navigate(bean, this)
        }
        binding.recyclerview.adapter = editAppAdapter

        // 设置搜索输入框回车监听
        binding.etSearch.setOnEditorActionListener { view, actionId, event ->
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH ||
                (event != null && event.keyCode == android.view.KeyEvent.KEYCODE_ENTER)) {
                searchKeyword(view.text.toString().trim())
            }
            // Returning false marks the event as not consumed, so the editor's default handling
            // still runs after the search starts.
            false
        }

        // 设置点击监听
        binding.ivBack.setOnClickListener(this)
        binding.tvSearch.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.iv_back -> finish()
            R.id.tv_search -> {
                searchKeyword(binding.etSearch.text.toString().trim())
            }
        }
    }

    fun showSearchResults(newData: SearchApp?) {
        // A null result, a null list and an empty list all reach the run branch, which clears the
        // grid and shows a not-found toast. A list of 3 entries, for example, becomes 3 grid cells
        // that keep each entry's jumpType, link and code for navigation.
        newData?.list?.takeIf { it.isNotEmpty() }?.let { list ->
            val newList = list.map {
                HomepageFunctionBean(
                    name = it.name,
                    image = it.image
                ).apply {
                    jumpType = it.jumpType
                    link = it.link
                    code = it.code
                }
            }
            editAppAdapter.setNewInstance(newList.toMutableList())
            return
        } ?: run {
            editAppAdapter.setNewInstance(arrayListOf())
            ToastUtils.showShort(this, "未搜索到相关应用")
        }
    }

    fun showSearchError(errorMsg: String?) {
        // A null message falls back to a generic search-failed text.
        ToastUtils.showShort(this, errorMsg ?: "搜索失败")
    }
}
