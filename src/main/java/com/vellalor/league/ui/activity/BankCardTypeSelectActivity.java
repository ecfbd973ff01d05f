/*
 * Lets the user choose between a public (1) and a private (2) account before adding a card, shows
 * a banner of sample document images for that kind, and returns the choice to the caller. The
 * public option lists two images, a new and an old licence, and the private option lists one. The
 * two click handlers swap the banner data, checkbox state and tip text together. confirmSelection
 * reads only cbPublic to decide the returned "accountType".
 */
package com.vellalor.league.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.databinding.ActivityBankCardTypeSelectBinding;
import com.vellalor.league.module.BankCardTypeSelectModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class BankCardTypeSelectActivity extends BaseLeagueActivity<ActivityBankCardTypeSelectBinding, BankCardTypeSelectModule> {

    /**
     * Banner image resources for each account kind; in publicBankIcons index 0 is the new-style
     * licence and index 1 the old one, which onPageSelected relies on for its tip.
     */
    private List<Integer> publicBankIcons = new ArrayList<>();
    private List<Integer> privateBankIcons = new ArrayList<>();

    @Override
    public BankCardTypeSelectModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(BankCardTypeSelectModule.class);
    }

    @Override
    public int initVariableId() {
        return 148;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_bank_card_type_select;
    }

    @Override
    public void initView() {
        // Light status bar with dark icons, with content kept clear of the system bars.
        ImmersionBar.with(this)
                .statusBarColor("#F4F4F4")
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
        publicBankIcons.add(R.mipmap.ic_public_bank_new);
        publicBankIcons.add(R.mipmap.ic_public_bank_old);
        privateBankIcons.add(R.mipmap.ic_private_bank_new);
        // The banner starts on the public images, matching the public layout being selected below.
        binding.banner.setAdapter(new BannerImageAdapter<Integer>(publicBankIcons) {
            @Override
            public void onBindView(BannerImageHolder holder, Integer res, int position, int size) {
                // Each page loads its drawable resource id through Glide into the holder's
                // ImageView.
                Glide.with(holder.itemView)
                        .load(res)
                        .into(holder.imageView);
            }

            @Override
            public BannerImageHolder onCreateHolder(ViewGroup viewGroup, int i) {
                ImageView iv = new ImageView(viewGroup.getContext());
                // Insets each page by 40dp left and right, 10dp top and 24dp bottom, converted to
                // pixels for the current screen density.
                iv.setPadding(
                        DensityUtils.dp2px(BankCardTypeSelectActivity.this.getApplicationContext(),40),
                        DensityUtils.dp2px(BankCardTypeSelectActivity.this.getApplicationContext(),10),
                        DensityUtils.dp2px(BankCardTypeSelectActivity.this.getApplicationContext(),40),
                        DensityUtils.dp2px(BankCardTypeSelectActivity.this.getApplicationContext(),24)
                );
                iv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return new BannerImageHolder(iv);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(this));
        binding.layoutPublic.setSelected(true);
        binding.layoutPublic.setOnClickListener(this::selectPublicAccount);
        binding.layoutPrivate.setOnClickListener(this::selectPrivateAccount);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 1 is the old licence image, so the tip reads 旧版 there and 新版 on page 0;
                // while the private option is checked the tip ignores the page.
                if (binding.cbPrivate.isChecked()) {
                    binding.tvTip.setText("添加私户需要提供银行卡");
                } else {
                    binding.tvTip.setText("添加公户需要提供开户许可证\n（" + (position == 1 ? "旧版" : "新版") + "）");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tvConfirm.setOnClickListener(this::confirmSelection);
    }

    private void selectPublicAccount(View v) {
        binding.layoutPublic.setSelected(true);
        binding.cbPublic.setChecked(true);
        binding.layoutPrivate.setSelected(false);
        binding.cbPrivate.setChecked(false);
        // Both selectors update layout selection, checkbox and banner together, so cbPublic and
        // cbPrivate stay mutually exclusive after any tap.
        binding.banner.setDatas(publicBankIcons);
        binding.tvTip.setText("添加公户需要提供开户许可证\n（新版）");
    }

    private void selectPrivateAccount(View v) {
        binding.layoutPrivate.setSelected(true);
        binding.cbPrivate.setChecked(true);
        binding.layoutPublic.setSelected(false);
        binding.cbPublic.setChecked(false);
        // The private list holds a single image, so paging never changes the private tip.
        binding.banner.setDatas(privateBankIcons);
        binding.tvTip.setText("添加私户需要提供银行卡");
    }

    private void confirmSelection(View v) {
        Intent data = new Intent();
        // 1 = public account, 2 = private account
        data.putExtra("accountType", binding.cbPublic.isChecked() ? 1 : 2);
        // The caller receives RESULT_OK and reads the choice from the "accountType" extra.
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
