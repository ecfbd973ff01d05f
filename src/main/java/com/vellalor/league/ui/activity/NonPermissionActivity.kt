/*
 * Shows a no-permission notice whose view model comes from the shared AppViewModelFactory. Its
 * only wired control, the back view, finishes the activity and returns to whichever screen started
 * it.
 */
package com.vellalor.league.ui.activity

import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.vellalor.league.R
import com.vellalor.league.base.BaseLeagueActivity
import com.vellalor.league.databinding.ActivityNonPermissionBinding
import com.vellalor.league.module.NonPermissionViewModel
import com.vellalor.league.module.repository.AppViewModelFactory

/**
 * desc : 无权限提示
 */
class NonPermissionActivity : BaseLeagueActivity<ActivityNonPermissionBinding, NonPermissionViewModel>(), View.OnClickListener {
    override fun initViewModel(modelFactory: AppViewModelFactory): NonPermissionViewModel {
        return ViewModelProviders.of(this, modelFactory).get(NonPermissionViewModel::class.java)
    }

    override fun getLayout(): Int {
        return R.layout.activity_non_permission
    }

    override fun initVariableId(): Int {
        return 101
    }

    override fun initView() {
        binding.back.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // A null view or any other view id matches no branch and does nothing.
            R.id.back -> {
                finish()
            }
        }
    }

}
