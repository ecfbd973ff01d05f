/*
 * Shows a grouped app list in which group 0 is the common-apps row and later groups hold all apps,
 * and lets the user choose up to four editable common apps and save them. showDefaultFunctions or
 * showCommonFunctions first reset the adapter to a single row 0, and addFunctionGroups then
 * appends the other groups, so those calls must come in that order. Edit-mode taps change the
 * adapter's own lists in place and then re-set them. editType 1 marks an item already in row 0,
 * and 0 marks one that can still be added. getEditableFunctions serves both the four-item limit
 * and saving.
 */
package com.vellalor.league.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.vellalor.league.R
import com.vellalor.league.adapter.AllAppAdapter
import com.vellalor.league.base.BaseLeagueActivity
import com.vellalor.league.bean.app.FunctionParentBean
import com.vellalor.league.bean.app.HomepageFunctionBean
import com.vellalor.league.databinding.ActivityAllAppBinding
import com.vellalor.league.module.AllAppViewModel
import com.vellalor.league.module.repository.AppViewModelFactory
import com.vellalor.league.utils.RouteNavigator
import com.vellalor.league.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar

/**
 * 功能:应用/全部应用页面
 */
class AllAppActivity : BaseLeagueActivity<ActivityAllAppBinding, AllAppViewModel>(),
        View.OnClickListener {
    private lateinit var allAppAdapter: AllAppAdapter
    /**
     * Copy of the common apps last passed to showCommonFunctions, which addFunctionGroups uses to
     * mark matching items; taps in edit mode never update it.
     */
    private var selectedFunctions: MutableList<HomepageFunctionBean> = ArrayList()
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_f5f6f8).fitsSystemWindows(true)
                .statusBarDarkFont(true).init()
    }

    override fun getLayout(): Int {
        return R.layout.activity_all_app
    }

    override fun initVariableId(): Int {
        return 13
    }

    override fun initView() {
        binding.apply {
            // Pull-to-refresh reloads through the same call as the initial load at the end of
            // initView.
            refresh.setOnRefreshListener {
                requestData()
            }
            recyclerview.run {
                layoutManager = LinearLayoutManager(this@AllAppActivity)
                // The adapter starts empty and is kept in allAppAdapter; all later content comes
                // in through the show and add methods below.
                adapter = AllAppAdapter(mutableListOf()).also {
                    allAppAdapter = it
                    it.addChildClickViewIds(R.id.saveButton)
                    // Only saveButton is registered as a clickable child, so this handler toggles
                    // edit mode for that button alone.
                    it.setOnItemChildClickListener { _, view, _ ->
                        if (view.id == R.id.saveButton) {
                            allAppAdapter.toggleEditMode()
                        }
                    }
                    it.setOnAllAppAdapterListener(object : AllAppAdapter.OnAllAppAdapterListener {
                        override fun onSave() {
                            // Only row 0's non-fixed items are saved; unEditAble entries are left
                            // out.
                            viewModel.saveCommonApps(getEditableFunctions())
                        }

                        override fun onItemClick(isEditing: Boolean, homepageFunctionBean: HomepageFunctionBean, position: Int, groupPosition: Int) {
                            if (isEditing) {
                                // 编辑模式
                                if (groupPosition == 0) {
                                    // Fixed items in row 0 cannot be removed, so tapping one in
                                    // edit mode does nothing.
                                    if (!homepageFunctionBean.unEditAble) {
                                        // 常用服务一行
                                        val data = allAppAdapter.data
                                        // 找到这个移除的应用，并修改其他行的数据
                                        data[groupPosition].functionList?.removeAt(position)
                                        // Row 0 is skipped; in each other group the first item
                                        // with the removed item's id is reset to editType 0 so it
                                        // can be added again, and only that first match per group
                                        // changes.
                                        data.forEachIndexed { index, functionParentBean ->
                                            if (index != 0 && functionParentBean.functionList?.isNotEmpty() == true) {
                                                functionParentBean.functionList?.firstOrNull { it.id == homepageFunctionBean.id }?.editType = 0
                                            }
                                        }
                                        // The adapter's own list is passed back after the in-place
                                        // edits so the changed rows redraw.
                                        allAppAdapter.setList(data)
                                    }
                                } else {
                                    // 其他行
                                    if (homepageFunctionBean.editType == 0) {
                                        // The cap counts only non-fixed items in row 0: with four
                                        // already chosen, a fifth tap shows the toast and nothing
                                        // is added.
                                        if (getEditableFunctions().size >= 4) {
                                            ToastUtils.showShort(this@AllAppActivity, "最多支持添加4个常用应用")
                                            return
                                        }
                                        val data = allAppAdapter.data
                                        if (data.isEmpty()) {
                                            return
                                        }
                                        // The tapped item goes to the end of row 0, after any
                                        // fixed entries, and the item in its source group is
                                        // marked editType 1.
                                        data[0].functionList?.add(homepageFunctionBean)
                                        data[groupPosition].functionList?.get(position)?.editType = 1
                                        allAppAdapter.setList(data)
                                    } else {
                                        val data = allAppAdapter.data
                                        if (data.isEmpty()) {
                                            return
                                        }
                                        val functionList = data[0].functionList
                                        // A null or empty row 0 list ends the removal here.
                                        if (functionList?.isEmpty() != false) {
                                            return
                                        }
                                        // Matching by id skips fixed entries, so a fixed item with
                                        // the same id is never removed by this tap; if nothing
                                        // matches, the source item keeps editType 1.
                                        val index = functionList.indexOfFirst { !it.unEditAble && it.id == homepageFunctionBean.id }
                                        if (index != -1) {
                                            functionList.removeAt(index)
                                            data[groupPosition].functionList?.get(position)?.editType = 0
                                            allAppAdapter.setList(data)
                                        }
                                    }
                                }
                            } else {
                                // 正常模式的一些跳转逻辑
                                RouteNavigator.navigate(homepageFunctionBean, this@AllAppActivity)
                            }
                        }
                    })
                }
            }
            back.setOnClickListener(this@AllAppActivity)
            search.setOnClickListener(this@AllAppActivity)
        }

        requestData()
    }

    private fun requestData() {
        viewModel.loadHomepageFunctions()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> {
                finish()
            }
            R.id.search -> {
                startActivity(Intent(this, SearchAppActivity::class.java))
            }
        }
    }

    override fun initViewModel(factory: AppViewModelFactory): AllAppViewModel {
        return ViewModelProviders.of(this, factory).get(AllAppViewModel::class.java)
    }

    /**
     * 显示常用的功能应用
     */
    fun showCommonFunctions(data: MutableList<HomepageFunctionBean>?) {
        // An existing row 0 is reused; its editable items are dropped and the new items are
        // appended after the fixed entries it already holds.
        // setNewInstance then keeps only this row, so other groups must be added again through
        // addFunctionGroups.
        val firstGroupBean = if (allAppAdapter.data.isNullOrEmpty()) {
            FunctionParentBean("常用服务", mutableListOf(), true)
        } else {
            allAppAdapter.data[0]
        }
        // The list is copied, so later changes to selectedFunctions leave the caller's list alone,
        // and null becomes empty; the beans themselves are shared and get editType 1.
        selectedFunctions = data?.toMutableList() ?: mutableListOf()
        selectedFunctions.forEach {
            it.editType = 1
        }
        firstGroupBean.functionList?.removeAll { !it.unEditAble }
        firstGroupBean.functionList?.addAll(selectedFunctions)
        allAppAdapter.setNewInstance(mutableListOf(firstGroupBean))
    }

    /**
     * 添加应用组
     */
    fun addFunctionGroups(data: MutableList<FunctionParentBean>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        // Groups with a null or empty function list are dropped before display.
        val filterData = data.filter { !it.functionList.isNullOrEmpty() }
        filterData.forEach { functionParentBean ->
            functionParentBean.functionList?.forEach {
                // 选中以及在常用里了，按钮不需要置灰
                for (function in selectedFunctions) {
                    // Any item whose id matches a selected common app gets editType 1, and the
                    // search stops at the first match; other items keep their current editType.
                    if (function.id == it.id) {
                        it.editType = 1
                        break
                    }
                }
            }
        }
        // addData appends after the existing rows, so calling this twice without a reset would
        // show the groups twice.
        allAppAdapter.addData(filterData)
    }

    fun stopRefreshing() {
        // The refresh is finished only if one is in progress.
        if (binding.refresh.isRefreshing()) {
            binding.refresh.finishRefresh()
        }
    }

    private fun getEditableFunctions(): MutableList<HomepageFunctionBean> {
        val result = mutableListOf<HomepageFunctionBean>()
        // Returns row 0's non-fixed items in display order, or an empty list for an empty adapter
        // or null list; for example, two fixed and three chosen items return those three, one
        // below the cap of 4.
        if (allAppAdapter.data.size > 0) {
            allAppAdapter.data[0].functionList?.forEach {
                if (!it.unEditAble) {
                    result.add(it)
                }
            }
        }
        return result
    }

    fun onSaveSuccess() {
        ToastUtils.showShort(this, "保存成功")
        // autoRefresh starts a refresh on the layout whose listener was set in initView, so the
        // list reloads after a save.
        binding.refresh.autoRefresh()
    }

    /**
     * Fallback row 0 in which every item is marked unEditAble and edit mode is switched off, so
     * none of these items can be removed or saved; only this row stays until addFunctionGroups
     * runs.
     */
    fun showDefaultFunctions(data: MutableList<HomepageFunctionBean>?) {
        val homePageFunctions = mutableListOf<FunctionParentBean>()
        val appList = data?.toMutableList() ?: mutableListOf<HomepageFunctionBean>()
        appList.forEach {
            it.unEditAble = true
        }
        homePageFunctions.add(FunctionParentBean("常用服务", appList, true))
        allAppAdapter.editMode = false
        allAppAdapter.setNewInstance(homePageFunctions)
    }

    companion object
}
