/*
 * Shows an error screen whose message comes from the KEY_MESSAGE extra of the launching intent,
 * with a fixed fallback text when that extra is missing. The confirm button, the title-bar back
 * action and the system back key all call navigateToSplash, so leaving this screen never returns
 * to the screen that raised the error.
 */
package com.vellalor.league.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.vellalor.league.R
import com.vellalor.league.base.BaseLeagueActivity
import com.vellalor.league.databinding.ActivityDefaultErrorBinding
import com.vellalor.league.module.DefaultErrorViewModel
import com.vellalor.league.module.repository.AppViewModelFactory

class DefaultErrorActivity : BaseLeagueActivity<ActivityDefaultErrorBinding, DefaultErrorViewModel>(),
    View.OnClickListener {

    private fun navigateToSplash() {
        val splashIntent = Intent(this, SplashActivity::class.java)
        startActivity(splashIntent)
        // Finishing removes this screen from the back stack, so pressing back on the splash screen
        // cannot reopen it.
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.activity_default_error
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun bindData() = false

    override fun initViewModel(modelFactory: AppViewModelFactory): DefaultErrorViewModel {
        return ViewModelProviders.of(this, modelFactory)[DefaultErrorViewModel::class.java]
    }

    override fun initView() {
        // 0xffffffff is too large for Int, so Kotlin types it as Long; toInt() wraps it to -1,
        // which is opaque white in ARGB.
        binding.titleBar.layoutTitle.setBackgroundColor(0xffffffff.toInt())
        binding.titleBar.tvTitle.text = "业务异常"
        val message = intent.getStringExtra("KEY_MESSAGE")
        binding.errorMessage.text = message
            ?: "请在企微联系“加盟拓展事业中心/加盟支持部/支持组”处理请在企微联系"
        binding.confirmButton.setOnClickListener(this)
    }

    override fun backToPreActivity(view: View) {
        navigateToSplash()
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.confirm_button) {
            navigateToSplash()
        }
    }

    override fun onBackPressed() {
        navigateToSplash()
    }
}
