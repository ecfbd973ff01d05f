/*
 * Builds the app's view models for a ViewModelProvider, handing each one the same API proxy and
 * activity, plus the fragment for five classes. A caller gets a factory from forActivity or
 * forFragment, which both take the proxy from ApiClient.getService(), and passes it to a
 * ViewModelProvider. The provider then calls create with the class it wants. create tests that
 * class against 108 listed classes in source order and builds the first one that can stand in for
 * it; a class outside the list ends in an IllegalArgumentException. The factory holds nothing
 * beyond three final fields set when it is constructed.
 */
package com.vellalor.league.module.repository;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellalor.league.module.AboutViewModel;
import com.vellalor.league.module.AccountAuthDetailModule;
import com.vellalor.league.module.AccountAuthListModule;
import com.vellalor.league.module.AccountAuthModule;
import com.vellalor.league.module.AccountAuthSearchModule;
import com.vellalor.league.module.AllAppViewModel;
import com.vellalor.league.module.AllStatisticalViewModel;
import com.vellalor.league.module.AnalyseModule;
import com.vellalor.league.module.BankCardModule;
import com.vellalor.league.module.BankCardTypeSelectModule;
import com.vellalor.league.module.BankCardViewModule;
import com.vellalor.league.module.BankListModule;
import com.vellalor.league.module.BuildEventModule;
import com.vellalor.league.module.BuildProgressModule;
import com.vellalor.league.module.BusinessDetailModule;
import com.vellalor.league.module.BusinessModule;
import com.vellalor.league.module.CancelAccountModule;
import com.vellalor.league.module.CashModule;
import com.vellalor.league.module.CashRecordModule;
import com.vellalor.league.module.CashTransferDetailModule;
import com.vellalor.league.module.CausticExcessiveModule;
import com.vellalor.league.module.ChannelModule;
import com.vellalor.league.module.ChooseStoreModule;
import com.vellalor.league.module.ClaimDetailModule;
import com.vellalor.league.module.ClaimListModule;
import com.vellalor.league.module.ClaimModule;
import com.vellalor.league.module.ClaimRecordModule;
import com.vellalor.league.module.ClassComparisonModule;
import com.vellalor.league.module.CostConfigModule;
import com.vellalor.league.module.CustomModule;
import com.vellalor.league.module.DefaultErrorViewModel;
import com.vellalor.league.module.DeliveryGoodDetailModule;
import com.vellalor.league.module.DeliveryGoodSearchModule;
import com.vellalor.league.module.EffectiveGoodsModule;
import com.vellalor.league.module.FinanceFlowModule;
import com.vellalor.league.module.FinancialReconciliationDetailModule;
import com.vellalor.league.module.FinancialReconciliationModule;
import com.vellalor.league.module.EffectiveGoodDetailModule;
import com.vellalor.league.module.FixedGoodDetailModule;
import com.vellalor.league.module.FixedGoodsModule;
import com.vellalor.league.module.FragmentGoodsModule;
import com.vellalor.league.module.SearchGoodDetailModule;
import com.vellalor.league.module.FragmentHomepageModule;
import com.vellalor.league.module.FragmentMainModule;
import com.vellalor.league.module.FragmentMallModule;
import com.vellalor.league.module.FragmentMineModule;
import com.vellalor.league.module.FragmentPayModule;
import com.vellalor.league.module.GoodCategoryModule;
import com.vellalor.league.module.GoodDetailModule;
import com.vellalor.league.module.GoodMoreModule;
import com.vellalor.league.module.GoodReturnModule;
import com.vellalor.league.module.GoodsModule;
import com.vellalor.league.module.GrossProfitDetailModule;
import com.vellalor.league.module.FinancialReconciliationSignModule;
import com.vellalor.league.module.RechargeModule;
import com.vellalor.league.module.SpendListModule;
import com.vellalor.league.module.InformationDetailModule;
import com.vellalor.league.module.InformationModule;
import com.vellalor.league.module.InputCodeModule;
import com.vellalor.league.module.InterestDetailModule;
import com.vellalor.league.module.JsBridgeWebModule;
import com.vellalor.league.module.LoginManageModule;
import com.vellalor.league.module.LoginModule;
import com.vellalor.league.module.MainModule;
import com.vellalor.league.module.MonthlyReportModule;
import com.vellalor.league.module.MyStoreModule;
import com.vellalor.league.module.AboutDslModule;
import com.vellalor.league.module.ApplicationListModule;
import com.vellalor.league.module.NonPermissionViewModel;
import com.vellalor.league.module.NoticeDetailModule;
import com.vellalor.league.module.NoticeListModule;
import com.vellalor.league.module.NotificationDetailModule;
import com.vellalor.league.module.NotificationListModule;
import com.vellalor.league.module.PayDetailModule;
import com.vellalor.league.module.PrivateActivityModule;
import com.vellalor.league.module.RebateMoreModule;
import com.vellalor.league.module.RegisterModule;
import com.vellalor.league.module.ReqGoodStatisticModule;
import com.vellalor.league.module.RoleModule;
import com.vellalor.league.module.SaleDetailModule;
import com.vellalor.league.module.SearchAppViewModel;
import com.vellalor.league.module.SearchBillGoodModule;
import com.vellalor.league.module.SearchGoodModule;
import com.vellalor.league.module.SearchInputModule;
import com.vellalor.league.module.SearchModule;
import com.vellalor.league.module.SelectStoreViewModel;
import com.vellalor.league.module.ServerErrorModule;
import com.vellalor.league.module.SettingModule;
import com.vellalor.league.module.ShoppingCart2Module;
import com.vellalor.league.module.ShoppingCartModule;
import com.vellalor.league.module.ShoppingCartSearchViewModel;
import com.vellalor.league.module.SignatureModule;
import com.vellalor.league.module.SplashModule;
import com.vellalor.league.module.StatisticsModule;
import com.vellalor.league.module.StoreBuildingModule;
import com.vellalor.league.module.CreditDetailModule;
import com.vellalor.league.module.StoreListModule;
import com.vellalor.league.module.StoreSelectViewModel;
import com.vellalor.league.module.SuccessModule;
import com.vellalor.league.module.SuggestionsModule;
import com.vellalor.league.module.TicketDetailModule;
import com.vellalor.league.module.TransactionRecordModule;
import com.vellalor.league.module.TransferDetailModule;
import com.vellalor.league.module.TransferRecordModule;
import com.vellalor.league.module.WalletExportRecordModule;
import com.vellalor.league.module.WalletModule;
import com.vellalor.league.module.WalletRecordDetailModule;
import com.vellalor.league.module.WalletTransferModule;

import api.ApiClient;
import api.DslApiProxy;

/**
 * Extends NewInstanceFactory only to override create; the parent's reflective no-argument
 * construction is never reached, because every path through the override either returns or throws.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Host activity handed to every view model this factory builds; when the fragment constructor
     * is used, it comes from the fragment's host.
     */
    private final Activity activity;
    /**
     * Stays null in a factory built from an activity, so the fragment-taking view models created
     * by such a factory receive a null fragment.
     */
    private final Fragment fragment;
    /**
     * API proxy passed by the same reference into every view model this factory creates.
     */
    private final DslApiProxy model;

    /**
     * For activity-owned view models; the fragment field is fixed to null here.
     */
    public AppViewModelFactory(Activity activity, DslApiProxy model) {
        this.activity = activity;
        this.fragment = null;
        this.model = model;
    }

    public AppViewModelFactory(Fragment fragment, DslApiProxy model) {
        // getActivity() returns null for a fragment that is not yet attached to its host, so this
        // constructor should run after attachment; otherwise every view model built here gets a
        // null activity.
        this.activity = fragment.getActivity();
        this.fragment = fragment;
        this.model = model;
    }

    /**
     * Saves callers from obtaining the proxy themselves; it is fetched from ApiClient.getService()
     * on each call.
     */
    public static AppViewModelFactory forActivity(Activity activity) {
        return new AppViewModelFactory(activity, ApiClient.getService());
    }

    /**
     * Goes through the fragment constructor, so the resulting factory keeps both the fragment and
     * its host activity.
     */
    public static AppViewModelFactory forFragment(Fragment fragment) {
        return new AppViewModelFactory(fragment, ApiClient.getService());
    }

    /**
     * ViewModelProvider calls this when its store holds no instance for the requested key, so each
     * call builds a fresh object and caching is left to the provider. Each branch asks whether its
     * listed class is modelClass itself or a subtype of it. The first true test returns and the
     * later branches are skipped. For example, a request for LoginModule.class fails the first two
     * tests and returns at the third. A request for a supertype shared by several listed classes
     * gets whichever of them comes first.
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The (T) casts are unchecked; the isAssignableFrom test in front of each one is what
        // makes the returned object an instance of modelClass. The return value is never null,
        // because create either builds an object or throws.
        if (modelClass.isAssignableFrom(MainModule.class)) {
            return (T) new MainModule(model, activity);
        }
        if (modelClass.isAssignableFrom(SplashModule.class)) {
            return (T) new SplashModule(model, activity);
        }
        if (modelClass.isAssignableFrom(LoginModule.class)) {
            return (T) new LoginModule(model, activity);
        }
        if (modelClass.isAssignableFrom(RegisterModule.class)) {
            return (T) new RegisterModule(model, activity);
        }
        if (modelClass.isAssignableFrom(InputCodeModule.class)) {
            return (T) new InputCodeModule(model, activity);
        }
        // The branches for FragmentMainModule, FragmentHomepageModule, FragmentPayModule and
        // FragmentMineModule pass the fragment ahead of the activity. From a factory built with
        // forActivity, that fragment argument is null.
        if (modelClass.isAssignableFrom(FragmentMainModule.class)) {
            return (T) new FragmentMainModule(model, fragment, activity);
        }
        if (modelClass.isAssignableFrom(FragmentHomepageModule.class)) {
            return (T) new FragmentHomepageModule(model, fragment, activity);
        }
        if (modelClass.isAssignableFrom(FragmentPayModule.class)) {
            return (T) new FragmentPayModule(model, fragment, activity);
        }
        if (modelClass.isAssignableFrom(FragmentMineModule.class)) {
            return (T) new FragmentMineModule(model, fragment, activity);
        }
        // Every class in the two-argument branches must have a public constructor taking a
        // DslApiProxy and then an Activity, in that order. Changing such a constructor breaks
        // compilation in this method rather than failing at runtime.
        if (modelClass.isAssignableFrom(SuggestionsModule.class)) {
            return (T) new SuggestionsModule(model, activity);
        }
        if (modelClass.isAssignableFrom(SettingModule.class)) {
            return (T) new SettingModule(model, activity);
        }
        // A request for a class always matches its own branch, so it can be diverted to another
        // class only by an earlier branch whose class is a subtype of it. A new subclass of a
        // listed class therefore belongs below that class's branch, not above it.
        if (modelClass.isAssignableFrom(GoodsModule.class)) {
            return (T) new GoodsModule(model, activity);
        }
        if (modelClass.isAssignableFrom(ChooseStoreModule.class)) {
            return (T) new ChooseStoreModule(model, activity);
        }
        if (modelClass.isAssignableFrom(RoleModule.class)) {
            return (T) new RoleModule(model, activity);
        }
        if (modelClass.isAssignableFrom(ChannelModule.class)) {
            return (T) new ChannelModule(model, activity);
        }
        if (modelClass.isAssignableFrom(CustomModule.class)) {
            return (T) new CustomModule(model, activity);
        }
        if (modelClass.isAssignableFrom(NotificationListModule.class)) {
            return (T) new NotificationListModule(model, activity);
        }
        if (modelClass.isAssignableFrom(NotificationDetailModule.class)) {
            return (T) new NotificationDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(InformationDetailModule.class)) {
            return (T) new InformationDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(TransactionRecordModule.class)) {
            return (T) new TransactionRecordModule(model, activity);
        }
        if (modelClass.isAssignableFrom(SaleDetailModule.class)) {
            return (T) new SaleDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(StatisticsModule.class)) {
            return (T) new StatisticsModule(model, activity);
        }
        if (modelClass.isAssignableFrom(AnalyseModule.class)) {
            return (T) new AnalyseModule(model, activity);
        }
        if (modelClass.isAssignableFrom(DeliveryGoodDetailModule.class)) {
            return (T) new DeliveryGoodDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(SearchGoodModule.class)) {
            return (T) new SearchGoodModule(model, activity);
        }
        if (modelClass.isAssignableFrom(GoodMoreModule.class)) {
            return (T) new GoodMoreModule(model, activity);
        }
        if (modelClass.isAssignableFrom(InformationModule.class)) {
            return (T) new InformationModule(model, activity);
        }
        if (modelClass.isAssignableFrom(ClassComparisonModule.class)) {
            return (T) new ClassComparisonModule(model, activity);
        }
        if (modelClass.isAssignableFrom(MonthlyReportModule.class)) {
            return (T) new MonthlyReportModule(model, activity);
        }
        if (modelClass.isAssignableFrom(EffectiveGoodsModule.class)) {
            return (T) new EffectiveGoodsModule(model, activity);
        }
        if (modelClass.isAssignableFrom(FixedGoodsModule.class)) {
            return (T) new FixedGoodsModule(model, activity);
        }
        if (modelClass.isAssignableFrom(SearchGoodDetailModule.class)) {
            return (T) new SearchGoodDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(EffectiveGoodDetailModule.class)) {
            return (T) new EffectiveGoodDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(FixedGoodDetailModule.class)) {
            return (T) new FixedGoodDetailModule(model, activity);
        }
        // Unlike the other Fragment-prefixed classes, FragmentGoodsModule gets only the model and
        // the activity, so it receives no fragment even from a factory built with forFragment.
        if (modelClass.isAssignableFrom(FragmentGoodsModule.class)) {
            return (T) new FragmentGoodsModule(model, activity);
        }
        if (modelClass.isAssignableFrom(CausticExcessiveModule.class)) {
            return (T) new CausticExcessiveModule(model, activity);
        }
        if (modelClass.isAssignableFrom(BusinessModule.class)) {
            return (T) new BusinessModule(model, activity);
        }
        if (modelClass.isAssignableFrom(BusinessDetailModule.class)) {
            return (T) new BusinessDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(LoginManageModule.class)) {
            return (T) new LoginManageModule(model, activity);
        }
        if (modelClass.isAssignableFrom(DeliveryGoodSearchModule.class)) {
            return (T) new DeliveryGoodSearchModule(model, activity);
        }
        if (modelClass.isAssignableFrom(FinancialReconciliationModule.class)) {
            return (T) new FinancialReconciliationModule(model, activity);
        }
        if (modelClass.isAssignableFrom(FinancialReconciliationDetailModule.class)) {
            return (T) new FinancialReconciliationDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(SignatureModule.class)) {
            return (T) new SignatureModule(model, activity);
        }
        if (modelClass.isAssignableFrom(GrossProfitDetailModule.class)) {
            return (T) new GrossProfitDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(SpendListModule.class)) {
            return (T) new SpendListModule(model, activity);
        }
        if (modelClass.isAssignableFrom(RechargeModule.class)) {
            return (T) new RechargeModule(model, activity);
        }
        if (modelClass.isAssignableFrom(FinancialReconciliationSignModule.class)) {
            return (T) new FinancialReconciliationSignModule(model, activity);
        }
        if (modelClass.isAssignableFrom(JsBridgeWebModule.class)) {
            return (T) new JsBridgeWebModule(model, activity);
        }
        if (modelClass.isAssignableFrom(BankListModule.class)) {
            return (T) new BankListModule(model, activity);
        }
        if (modelClass.isAssignableFrom(BankCardModule.class)) {
            return (T) new BankCardModule(model, activity);
        }
        if (modelClass.isAssignableFrom(TransferRecordModule.class)) {
            return (T) new TransferRecordModule(model, activity);
        }
        if (modelClass.isAssignableFrom(TransferDetailModule.class)) {
            return (T) new TransferDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(ClaimListModule.class)) {
            return (T) new ClaimListModule(model, activity);
        }
        if (modelClass.isAssignableFrom(ClaimModule.class)) {
            return (T) new ClaimModule(model, activity);
        }
        if (modelClass.isAssignableFrom(ClaimRecordModule.class)) {
            return (T) new ClaimRecordModule(model, activity);
        }
        if (modelClass.isAssignableFrom(CancelAccountModule.class)) {
            return (T) new CancelAccountModule(model, activity);
        }
        if (modelClass.isAssignableFrom(MyStoreModule.class)) {
            return (T) new MyStoreModule(model, activity);
        }
        if (modelClass.isAssignableFrom(StoreBuildingModule.class)) {
            return (T) new StoreBuildingModule(model, activity);
        }
        if (modelClass.isAssignableFrom(PayDetailModule.class)) {
            return (T) new PayDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(SearchBillGoodModule.class)) {
            return (T) new SearchBillGoodModule(model, activity);
        }
        if (modelClass.isAssignableFrom(BuildProgressModule.class)) {
            return (T) new BuildProgressModule(model, activity);
        }
        if (modelClass.isAssignableFrom(BuildEventModule.class)) {
            return (T) new BuildEventModule(model, activity);
        }
        if (modelClass.isAssignableFrom(BankCardTypeSelectModule.class)) {
            return (T) new BankCardTypeSelectModule(model, activity);
        }
        if (modelClass.isAssignableFrom(BankCardViewModule.class)) {
            return (T) new BankCardViewModule(model, activity);
        }
        if (modelClass.isAssignableFrom(CreditDetailModule.class)) {
            return (T) new CreditDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(SuccessModule.class)) {
            return (T) new SuccessModule(model, activity);
        }
        if (modelClass.isAssignableFrom(ClaimDetailModule.class)) {
            return (T) new ClaimDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(CashModule.class)) {
            return (T) new CashModule(model, activity);
        }
        if (modelClass.isAssignableFrom(CashRecordModule.class)) {
            return (T) new CashRecordModule(model, activity);
        }
        // WalletTransferModule casts the activity to WalletTransferActivity in its constructor.
        // Requesting it from a factory built for any other kind of activity therefore throws
        // ClassCastException out of create. A factory built from an unattached fragment passes
        // null, which the cast lets through.
        if (modelClass.isAssignableFrom(WalletTransferModule.class)) {
            return (T) new WalletTransferModule(model, activity);
        }
        if (modelClass.isAssignableFrom(WalletModule.class)) {
            return (T) new WalletModule(model, activity);
        }
        if (modelClass.isAssignableFrom(WalletRecordDetailModule.class)) {
            return (T) new WalletRecordDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(CashTransferDetailModule.class)) {
            return (T) new CashTransferDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(AccountAuthListModule.class)) {
            return (T) new AccountAuthListModule(model, activity);
        }
        if (modelClass.isAssignableFrom(AccountAuthModule.class)) {
            return (T) new AccountAuthModule(model, activity);
        }
        if (modelClass.isAssignableFrom(AccountAuthDetailModule.class)) {
            return (T) new AccountAuthDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(AccountAuthSearchModule.class)) {
            return (T) new AccountAuthSearchModule(model, activity);
        }
        if (modelClass.isAssignableFrom(WalletExportRecordModule.class)) {
            return (T) new WalletExportRecordModule(model, activity);
        }
        if (modelClass.isAssignableFrom(ReqGoodStatisticModule.class)) {
            return (T) new ReqGoodStatisticModule(model, activity);
        }
        if (modelClass.isAssignableFrom(GoodDetailModule.class)) {
            return (T) new GoodDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(TicketDetailModule.class)) {
            return (T) new TicketDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(RebateMoreModule.class)) {
            return (T) new RebateMoreModule(model, activity);
        }
        if (modelClass.isAssignableFrom(CostConfigModule.class)) {
            return (T) new CostConfigModule(model, activity);
        }
        if (modelClass.isAssignableFrom(GoodReturnModule.class)) {
            return (T) new GoodReturnModule(model, activity);
        }
        if (modelClass.isAssignableFrom(InterestDetailModule.class)) {
            return (T) new InterestDetailModule(model, activity);
        }
        if (modelClass.isAssignableFrom(StoreListModule.class)) {
            return (T) new StoreListModule(model, activity);
        }
        // FragmentMallModule sits far below the other fragment-taking branches but receives the
        // same three arguments; its position matters only for the first-match rule.
        if (modelClass.isAssignableFrom(FragmentMallModule.class)) {
            return (T) new FragmentMallModule(model, fragment, activity);
        }
        if (modelClass.isAssignableFrom(ShoppingCartModule.class)) {
            return (T) new ShoppingCartModule(model, activity);
        }
        if (modelClass.isAssignableFrom(SearchInputModule.class)) {
            return (T) new SearchInputModule(model, activity);
        }
        if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(model, activity);
        }
        // StoreSelectViewModel here and SelectStoreViewModel further down are separate classes
        // with separate branches. A request for one reaches the other's branch only if one of them
        // subclasses the other.
        if (modelClass.isAssignableFrom(StoreSelectViewModel.class)) {
            return (T) new StoreSelectViewModel(model, activity);
        }
        if (modelClass.isAssignableFrom(DefaultErrorViewModel.class)) {
            return (T) new DefaultErrorViewModel(model, activity);
        }
        if (modelClass.isAssignableFrom(NoticeListModule.class)) {
            return (T) new NoticeListModule(model, activity);
        }
        if (modelClass.isAssignableFrom(NoticeDetailModule.class)) {
            return (T) new NoticeDetailModule(model, activity);
        }
        // ShoppingCart2Module is tested long after ShoppingCartModule, so if it ever extends that
        // class, a request for ShoppingCartModule.class still returns a plain ShoppingCartModule.
        if (modelClass.isAssignableFrom(ShoppingCart2Module.class)) {
            return (T) new ShoppingCart2Module(model, activity);
        }
        if (modelClass.isAssignableFrom(ServerErrorModule.class)) {
            return (T) new ServerErrorModule(model, activity);
        }
        if (modelClass.isAssignableFrom(GoodCategoryModule.class)) {
            return (T) new GoodCategoryModule(model, activity);
        }
        if (modelClass.isAssignableFrom(FinanceFlowModule.class)) {
            return (T) new FinanceFlowModule(model, activity);
        }
        if (modelClass.isAssignableFrom(ShoppingCartSearchViewModel.class)) {
            return (T) new ShoppingCartSearchViewModel(model, activity);
        }
        if (modelClass.isAssignableFrom(AllAppViewModel.class)) {
            return (T) new AllAppViewModel(model, activity);
        }
        if (modelClass.isAssignableFrom(AboutDslModule.class)) {
            return (T) new AboutDslModule(model, activity);
        }
        if (modelClass.isAssignableFrom(ApplicationListModule.class)) {
            return (T) new ApplicationListModule(model, activity);
        }
        if (modelClass.isAssignableFrom(NonPermissionViewModel.class)) {
            return (T) new NonPermissionViewModel(model, activity);
        }
        if (modelClass.isAssignableFrom(SelectStoreViewModel.class)) {
            return (T) new SelectStoreViewModel(model, activity);
        }
        if (modelClass.isAssignableFrom(SearchModule.class)) {
            return (T) new SearchModule(model, activity);
        }
        if (modelClass.isAssignableFrom(AllStatisticalViewModel.class)) {
            return (T) new AllStatisticalViewModel(model, activity);
        }
        if (modelClass.isAssignableFrom(SearchAppViewModel.class)) {
            return (T) new SearchAppViewModel(model, activity);
        }
        // This is the last of the 108 branches, so a request for PrivateActivityModule runs all
        // 108 isAssignableFrom tests before it returns. Each branch added to the list lengthens
        // the search for every class below it.
        if (modelClass.isAssignableFrom(PrivateActivityModule.class)) {
            return (T) new PrivateActivityModule(model, activity);
        }
        // Reached only when none of the 108 tests match, for example for a view model class that
        // is not listed above. The exception names the class and escapes create to the
        // ViewModelProvider call that asked for it, so no instance is stored for that key.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
