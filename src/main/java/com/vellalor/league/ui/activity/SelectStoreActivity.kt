/*
 * Shows a paged, searchable list of stores and returns the user's choice to the calling screen,
 * either one store or the "all stores" option. initView reads the intent extras, builds the
 * adapter and listeners, then starts the first load. Every load sends pageNum, mKewWord and
 * appCode to the view model. showStoreList and loadStoreFail take a page's outcome, while
 * returnSelectedStore and fetchStoreOrCheckAuthFail take the outcome of the per-store check
 * started on a click. pageNum is shared state: reloadStores resets it to 1, and each successful
 * page sets it from the server's page number.
 */
package com.vellalor.league.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.CacheManager
import app.cache.UserCache
import app.util.LogUtils
import com.vellalor.league.R
import com.vellalor.league.adapter.SelectStoreAdapter
import com.vellalor.league.base.BaseLeagueActivity
import com.vellalor.league.bean.ManageStore
import com.vellalor.league.bean.PageStoreItemBean
import com.vellalor.league.bean.PageStoreListBean
import com.vellalor.league.databinding.ActivitySelectStoreBinding
import com.vellalor.league.module.SelectStoreViewModel
import com.vellalor.league.module.repository.AppViewModelFactory
import com.vellalor.league.utils.StoreUtils
import com.vellalor.league.utils.ToastUtils

class SelectStoreActivity : BaseLeagueActivity<ActivitySelectStoreBinding, SelectStoreViewModel>(),
    View.OnClickListener {

    companion object SelectStoreCompanion {

        /**
         * Result code set when the all-stores row is picked; it carries no data, unlike the
         * RESULT_OK path that returns a single store.
         */
        const val ResultSelectedStore = 1

    }

    override fun getLayout(): Int = R.layout.activity_select_store

    override fun initViewModel(appViewModelFactory: AppViewModelFactory): SelectStoreViewModel {
        return ViewModelProviders.of(this, appViewModelFactory).get(SelectStoreViewModel::class.java)
    }

    override fun initVariableId(): Int = 123

    /**
     * Search keyword sent with every page request; it stays null until the first search and only
     * changes when a search is started.
     */
    private var mKewWord: String? = null
    private var appCode: String? = null

    private var showAllStore: Boolean = false

    private var changeGlobalStore: Boolean = false

    private lateinit var selectStoreAdapter: SelectStoreAdapter

    private var pageNum = 1

    /**
     * Built once when the activity is constructed, so the count is the size of
     * StoreUtils.getStoreList() at that moment.
     */
    private val allStoreTitle: String =
        String.format("全部门店(共%d家)", StoreUtils.getStoreList().size)

    private fun loadStores() {
        viewModel.loadPageStoreList(pageNum, mKewWord, appCode)
    }

    /**
     * Any new query or refresh must go through here so paging restarts from the first page.
     */
    private fun reloadStores() {
        pageNum = 1
        loadStores()
    }

    /**
     * Stops both the pull-to-refresh and load-more indicators so neither spinner stays running
     * after a failed request.
     */
    fun loadStoreFail(msg: String? = "") {
        msg?.let {
            LogUtils.logError(msg)
        }
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh()
        }
        selectStoreAdapter.loadMoreModule.loadMoreComplete()
    }

    fun showStoreList(bean: PageStoreListBean?) {
        if (null == bean) {
            loadStoreFail()
        } else {
            if (pageNum == 1) {
                // 第一页加载时
                val list: MutableList<PageStoreItemBean> = bean.list
                // The all-stores row is inserted at index 0 only on page 1 and only when the page
                // has stores, so an empty search result never shows it.
                if (showAllStore && list.size > 0) {
                    val totalTitle = PageStoreItemBean(
                        name = allStoreTitle,
                        selected = StoreUtils.isAllStoreSelected()
                    )
                    list.add(0, totalTitle)
                }
                // When all stores is the current choice, each row keeps the selected state it
                // arrived with. Otherwise exactly the rows whose longStoreNo matches minePageStore
                // are marked selected.
                if (!(StoreUtils.isAllStoreSelected() && showAllStore)) {
                    // 如果当前门店选中全部门店不需要遍历，只有不是选中全部门店时，才需要遍历判断选中门店
                    list.forEach {
                        val neededItem: ManageStore = minePageStore
                        if (neededItem!!.longStoreNo == it.longStoreNo) {
                            it.selected = true
                        } else {
                            it.selected = false
                        }
                    }
                }
                // Page 1 replaces the adapter contents, while later pages append through addData.
                selectStoreAdapter.setNewInstance(list)
            } else {
                // 不是第一页加载时
                if (!(StoreUtils.isAllStoreSelected() && showAllStore)) {
                    bean.list.forEach {
                        val neededItem: ManageStore = minePageStore
                        if (neededItem!!.longStoreNo == it.longStoreNo) {
                            it.selected = true
                        } else {
                            it.selected = false
                        }
                    }
                }
                selectStoreAdapter.addData(bean.list)
            }
            // pageNum still holds the page just requested here. Example: requesting page 3 with
            // pageCount 3 passes true, and page 2 of 3 passes false.
            selectStoreAdapter.loadMoreModule.loadMoreEnd(if (pageNum >= bean.pageCount) true else false)
            if (binding.refresh.isRefreshing()) {
                binding.refresh.finishRefresh()
            }
            selectStoreAdapter.loadMoreModule.loadMoreComplete()
            // The next page comes from the server's pageNo rather than a local counter, so a reply
            // for page 2 sets pageNum to 3.
            pageNum = bean.pageNo + 1
        }
    }

    override fun initView() {
        if (intent.hasExtra("keyAppCode")) {
            appCode = intent.getStringExtra("keyAppCode")
        }
        if (intent.hasExtra("keyNowAppSelectedStore")) {
            // Stores the store that is currently chosen; both the tip text and the selection
            // marking in showStoreList compare against it.
            minePageStore = intent.getParcelableExtra<ManageStore>("keyNowAppSelectedStore")
        }
        showAllStore = intent.getBooleanExtra("keyShowAllStore", false)
        changeGlobalStore = intent.getBooleanExtra("keyChangeGlobalStore", false)
        binding.nowStoreTip.text = if (showAllStore && StoreUtils.isAllStoreSelected()) {
            String.format("当前选中:全部门店(%d)", StoreUtils.getStoreList().size)
        } else {
            val neededItem: ManageStore = minePageStore
            String.format("当前选中:%s店", neededItem!!.name)
        }
        binding.refresh.setOnRefreshListener {
            reloadStores()
        }
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        selectStoreAdapter = SelectStoreAdapter(mutableListOf(), !showAllStore)
        selectStoreAdapter.setOnItemClickListener { adapter, _, position ->
            val neededItem: PageStoreItemBean = adapter.data[position] as PageStoreItemBean
            // Stores flagged "0" cannot be opened, so the click is ignored.
            if (neededItem.modulePermissionSign == "0") {
                // 0为不允许访问
                return@setOnItemClickListener
            }
            // Clicking the row that is already selected does nothing, so no check request is sent
            // again.
            if (neededItem.selected) {
                return@setOnItemClickListener
            }
            // The all-stores row is recognised by its title text. Choosing it sets the global flag
            // and closes with ResultSelectedStore and no intent data.
            if (neededItem.name.contains("全部门店")) {
                // 全系统
                StoreUtils.setAllStoreSelected(this@SelectStoreActivity, true)
                setResult(ResultSelectedStore)
                finish()
            } else {
                // A single store is not returned here; the result depends on the check, which ends
                // in returnSelectedStore or fetchStoreOrCheckAuthFail.
                viewModel.checkDefaultStore(neededItem.storeno)
            }
        }
        selectStoreAdapter.loadMoreModule.setOnLoadMoreListener {
            loadStores()
        }
        binding.recyclerview.adapter = selectStoreAdapter
        binding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mKewWord = v.text.toString()
                reloadStores()
                //隐藏键盘
                val imm: InputMethodManager? =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(this@SelectStoreActivity.window?.decorView?.windowToken, 0)
            }
            // Returning false leaves the editor action unconsumed.
            return@setOnEditorActionListener false
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The clear button is shown only while the search box has text.
                    binding.clearImputSearch.visibility =
                        if (it.toString().isEmpty()) View.GONE else View.VISIBLE
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int, before: Int, count: Int
            ) {
            }

        })
        binding.back.setOnClickListener(this)
        binding.startSearch.setOnClickListener(this)
        binding.clearImputSearch.setOnClickListener(this)
        // This runs last because the result handlers use selectStoreAdapter, which must already be
        // set up.
        reloadStores()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                finish()
            }
            R.id.clear_imput_search -> {
                // Clearing the box does not reload or reset mKewWord; the old filter stays until
                // the next search.
                binding.searchInput.setText("")
            }
            R.id.start_search -> {
                mKewWord = binding.searchInput.text.toString()
                reloadStores()
            }
        }
    }

    /**
     * A null message falls back to the fixed failure text.
     */
    fun fetchStoreOrCheckAuthFail(msg: String? = null) {
        ToastUtils.showShort(
            this,
            msg ?: "获取门店非应用权限失败"
        )
    }

    fun returnSelectedStore(store: ManageStore?) {
        if (null == store) {
            fetchStoreOrCheckAuthFail()
            return
        }
        // With changeGlobalStore set, the all-stores flag is cleared and the cached user's current
        // store is updated before returning. Without it, only the caller receives the store.
        if (changeGlobalStore) {
            StoreUtils.setAllStoreSelected(this, false)
            // 同步更新缓存中的当前门店
            val user: UserCache = CacheManager.getUser()
            user.setCurrentStore(store)
        }
        Intent().apply {
            // The caller gets the store under "keyResultStore" with RESULT_OK.
            putExtra("keyResultStore", store)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

}
