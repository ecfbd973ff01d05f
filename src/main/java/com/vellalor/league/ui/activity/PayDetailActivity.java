/*
 * Shows the detail page for one bill passed in the intent as "payInfo". initView checks the bill,
 * wires the title bar, search button and app-bar listeners, then bindHeader fills the collapsing
 * header and small title bar and builds the grouped list adapter before asking the view model for
 * the first page. Results come back through the public methods, which fill the list or the header
 * cards; load-more raises the view model's page number and reloads. Touches on the coordinator
 * layout are consumed, and nested scrolling stays off, until a non-empty page arrives. Header
 * arrow taps on the goods-difference bill type open a statistic screen or another instance of this
 * page, built from a cloned bill.
 */
package com.vellalor.league.ui.activity;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.vellalor.league.R;
import com.vellalor.league.base.BaseGroupAdapter;
import com.vellalor.league.base.BaseLeagueActivity;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.Node;
import com.vellalor.league.bean.node.BaseItemNode;
import com.vellalor.league.bean.node.PayCustomExtend;
import com.vellalor.league.bean.node.PayDetailItemNode;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.databinding.ActivityPayDetailBinding;
import com.vellalor.league.module.PayDetailModule;
import com.vellalor.league.module.repository.AppViewModelFactory;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;

import app.util.LogUtils;
import app.util.NumberFormatUtils;

import app.list.provider.PayDetailItemProvider;
import app.list.provider.PayDetailRootProvider;

import app.event.NodeTracker;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

public class PayDetailActivity extends BaseLeagueActivity<ActivityPayDetailBinding, PayDetailModule> {
    private BaseGroupAdapter adapter;
    private View headerView;
    /**
     * True only when the most recent page delivered to onGoodsLoaded was non-null and non-empty;
     * it gates touch and nested scrolling.
     */
    private boolean hasData = false;
    /**
     * The bill read from the intent in initView; the search button, item clicks, arrow clicks and
     * every page load read it.
     */
    private PayItemNode payItem;

    /**
     * Needs payItem and viewModel.manageStore set first, because the adapter's click listener and
     * the first load use them. It ends by starting the first load.
     */
    private void bindHeader(PayItemNode payInfo) {
        FraBillType pageRouter = FraBillType.getInstance(payInfo.getBillType(), payInfo.getPlatformSource(), payInfo.getNewShopGoodsAllocate());
        // Swaps one status phrase for a shorter display phrase before the text reaches the header
        // and title bar.
        String billStatusText = PayDetailModule.getBillStatusText(payInfo)
                .replace("在途占用", "占用中");
        SpannableStringBuilder titleBuilder = new SpannableStringBuilder();
        titleBuilder.append(pageRouter.getDetail());
        boolean isExpandable = false;
        // For type index 25, the related bill type read from the extend data is appended as "-"
        // plus its description, and only when it resolves to a known type.
        if (pageRouter.getIndex() == 25) {
            String relateType = MallTextUtils.getRelateBillType(payInfo.getExtendData());
            if (!TextUtils.isEmpty(relateType)) {
                FraBillType relatePageRouter = FraBillType.getInstance(relateType, "", payInfo.getNewShopGoodsAllocate());
                if (relatePageRouter != null && relatePageRouter != FraBillType.UNKNOWN) {
                    titleBuilder.append("-").append(relatePageRouter.getDesc());
                }
            }
        } else if (TextUtils.equals(FraBillType.REQUEST_GOODS_MORE_THAN_RETURN.name(), payInfo.getBillType())) {
            // The list is expandable only for this bill type, only when no custom extension is
            // present and only when the source is not MATERIAL.
            isExpandable = payInfo.getCustomExtend() == null && !TextUtils.equals("MATERIAL", payInfo.getPlatformSource());
            // The title is rebuilt from scratch here, so the type's own detail text appended above
            // is dropped.
            titleBuilder = new SpannableStringBuilder();
            String costText = getString(TextUtils.equals("MATERIAL", payInfo.getPlatformSource()) ? R.string.material_cost : R.string.tv_hk);
            titleBuilder.append(costText).append("-").append("差额");
            if (!TextUtils.equals("MATERIAL", payInfo.getPlatformSource())) {
                TextView tvTitle = binding.titleBar.findViewById(R.id.tv_title);
                tvTitle.setText(costText + "差额详情");
            }
        }
        int icon = pageRouter.getIconRes();
        String payName = titleBuilder.toString();
        // A null bill amount is shown as 0.0.
        double billPrice = payInfo.getBillAmount() == null ? 0.0 : payInfo.getBillAmount();
        String statusParam = billStatusText;
        // A custom extension, which onArrowClick attaches when this page opens itself, replaces
        // the icon, name, amount and status. The drill-down page therefore shows the tapped figure
        // rather than the bill total.
        if (payInfo.getCustomExtend() != null) {
            if (!TextUtils.isEmpty(payInfo.getCustomExtend().getTitleBarName())) {
                TextView tvTitle = binding.titleBar.findViewById(R.id.tv_title);
                tvTitle.setText(payInfo.getCustomExtend().getTitleBarName());
            }
            icon = payInfo.getCustomExtend().getIcon();
            payName = payInfo.getCustomExtend().getTitle();
            billPrice = payInfo.getCustomExtend().getAmount();
            statusParam = payInfo.getCustomExtend().getFlag();
        }
        String headerPriceLable = MallTextUtils.getBillSourceLabel(payInfo);
        binding.payHeader.setHeaderData(payName, icon, billPrice, statusParam, headerPriceLable);
        ImageView ivIcon = binding.titleBar.findViewById(R.id.iv_icon);
        ivIcon.setImageResource(icon);
        TextView tvIcon = binding.titleBar.findViewById(R.id.tv_icon);
        // Over the generic background icon, the first character of the name is drawn as a letter
        // badge. An empty name leaves the badge blank.
        tvIcon.setText(icon == R.drawable.ic_pay_background && !TextUtils.isEmpty(payName) ? payName.substring(0, 1) : "");
        TextView tvTitleSmall = binding.titleBar.findViewById(R.id.tv_title_small);
        tvTitleSmall.setText(payName);
        TextView tvMoney = binding.titleBar.findViewById(R.id.tv_money);
        // Only positive amounts get a leading "+". Zero and negative amounts are shown with the
        // formatter's output alone.
        tvMoney.setText(String.format(
                billPrice > 0 ? "+%s" : "%s",
                NumberFormatUtils.formatTwoDecimals(billPrice)
        ));
        TextView tvFlag = binding.titleBar.findViewById(R.id.tv_flag);
        tvFlag.setText(statusParam);
        TextView tvTitleFlag = binding.titleBar.findViewById(R.id.tv_title_flag);
        tvTitleFlag.setText(headerPriceLable);
        // The status flag and price label are hidden when their text is empty, so no empty chip
        // shows.
        binding.titleBar.findViewById(R.id.tv_flag).setVisibility(TextUtils.isEmpty(statusParam) ? View.GONE : View.VISIBLE);
        binding.titleBar.findViewById(R.id.tv_title_flag).setVisibility(!TextUtils.isEmpty(headerPriceLable) ? View.VISIBLE : View.GONE);
        // init listView
        LogUtils.logInfoWithTag("PayDetailActivity", "billType:" + payInfo.getBillType() + " isExpandable:" + isExpandable);
        // The root provider gets the expandability worked out above. The item provider opens good
        // detail for a tapped row.
        adapter = new BaseGroupAdapter<>(
                new PayDetailRootProvider(null, false, isExpandable),
                new PayDetailItemProvider(viewModel.manageStore, new PayDetailItemProvider.PayDetailClickListener() {
                    @Override
                    public void onItemClick(BaseItemNode node) {
                        // Rows of MATERIAL-source bills do nothing when tapped.
                        if (TextUtils.equals("MATERIAL", payItem.getPlatformSource())) {
                            return;
                        }
                        PayDetailItemNode childNode = (PayDetailItemNode) node;
                        // The navigation edge is recorded in NodeTracker before the new screen
                        // starts.
                        NodeTracker.getInstance().addNode(new Node(PayDetailActivity.class.getName(), GoodDetailActivity.class.getName()));
                        Intent goodIntent = new Intent(getApplicationContext(), GoodDetailActivity.class);
                        goodIntent.putExtra("storeNo", payItem.getStoreNo());
                        goodIntent.putExtra("goodNo", childNode.getGoodCode());
                        startActivity(goodIntent);
                    }

                    @Override
                    public void onChildClick(PayDetailItemNode childNode, int position) {
                    }
                })
        );
        // Inflated with no parent and added as the list header. onLoadFailed hides it through
        // hideGoodHeader.
        headerView = LayoutInflater.from(this).inflate(R.layout.layout_pay_detail_good_header, null);
        adapter.addHeaderView(headerView);
        binding.recyclerView.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(PayDetailActivity.this::loadMoreData);
        // The first request uses whatever pageNum the view model holds at this point.
        viewModel.loadBillDetail(payItem);
    }

    /**
     * The page number is raised before the request, so onGoodsLoaded receives a pageNum of 2 or
     * more and appends. With no next page, the load-more footer is ended instead.
     */
    private void loadMoreData() {
        if (viewModel.hasNextPage) {
            viewModel.pageNum++;
            viewModel.loadBillDetail(payItem);
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    /**
     * Returning true consumes the event. The coordinator layout ignores touches until
     * onGoodsLoaded has seen a non-empty page.
     */
    private boolean shouldInterceptTouch(View v, MotionEvent ev) {
        return !hasData;
    }

    /**
     * Opens goods search for this bill. When the view model has a positive requestType, that type
     * is sent with an empty list. Otherwise the adapter's current data is passed along.
     */
    private void onSearchClick(View v) {
        Intent intent = new Intent(PayDetailActivity.this, SearchBillGoodActivity.class);
        NodeTracker.getInstance().addNode(new Node(PayDetailActivity.class.getName(), SearchBillGoodActivity.class.getName()));
        intent.putExtra("payInfo", payItem);
        intent.putExtra("manageStore", viewModel.manageStore);
        if (viewModel.requestType > 0) {
            intent.putExtra("requestByPageType", viewModel.requestType);
            intent.putParcelableArrayListExtra("data", new ArrayList<>());
        } else {
            intent.putParcelableArrayListExtra("data", (ArrayList) adapter.getData());
        }
        startActivity(intent);
    }

    /**
     * scale runs from 0 when fully expanded to 1 when fully collapsed. Example: an offset of -100
     * over a range of 200 gives 0.5, so the small header's alpha is 0.25 and the big header's is
     * 0.5. Squaring makes the small header fade in late.
     */
    private void onHeaderOffsetChanged(AppBarLayout appBarLayout, int offset) {
        float scale = Math.abs(offset) / (float) binding.appBar.getTotalScrollRange();
        binding.titleBar.findViewById(R.id.header_small).setAlpha(scale * scale);
        binding.payHeader.setAlpha((1.0f - scale));
    }

    /**
     * The view's tag has the form "<digit>;<amount>". A leading "0" opens the request statistic
     * screen and a leading "1" reopens this page. Example: "1;35.6" opens this activity with a
     * custom extension whose amount is 35.6. Without ";", or when parsing fails, the amount stays
     * 0.0. Only the goods-difference bill type reacts.
     */
    private void onArrowClick(View view) {
        if (view.getTag() == null) {
            return;
        }
        String arrowData = view.getTag().toString();
        LogUtils.logInfoWithTag("PayDetailActivity", "arrow click:" + arrowData);
        if (TextUtils.equals(FraBillType.REQUEST_GOODS_MORE_THAN_RETURN.name(), payItem.getBillType())) {
            // The bill is cloned so that attaching a custom extension leaves this page's payItem
            // unchanged.
            PayItemNode newPayInfo = (PayItemNode) payItem.clone();
            FraBillType pageRouter = FraBillType.getInstance(newPayInfo.getBillType(), newPayInfo.getPlatformSource(), newPayInfo.getNewShopGoodsAllocate());
            double amount = 0.0;
            if (arrowData.contains(";")) {
                String[] dataArray = arrowData.split(";");
                try {
                    amount = Double.parseDouble(dataArray[1]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (arrowData.startsWith("0")) {
                Intent intent = new Intent(getApplicationContext(), ReqGoodStatisticActivity.class);
                newPayInfo.setCustomExtend(new PayCustomExtend(
                        getString(R.string.req_good_statistic),
                        pageRouter.getIconRes(),
                        getString(R.string.req_good_amount),
                        amount,
                        ""
                ));
                intent.putExtra("payInfo", newPayInfo);
                intent.putExtra("manageStore", viewModel.manageStore);
                startActivity(intent);
            } else if (arrowData.startsWith("1")) {
                Intent intent = new Intent(PayDetailActivity.this, PayDetailActivity.class);
                newPayInfo.setCustomExtend(new PayCustomExtend(
                        getString(R.string.real_good_statistic),
                        pageRouter.getIconRes(),
                        getString(R.string.real_good_amount),
                        amount,
                        ""
                ));
                intent.putExtra("payInfo", newPayInfo);
                intent.putExtra("manageStore", viewModel.manageStore);
                startActivity(intent);
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pay_detail;
    }

    @Override
    public int initVariableId() {
        return 107;
    }

    @Override
    public PayDetailModule initViewModel(AppViewModelFactory factory) {
        return ViewModelProviders.of(this, factory).get(PayDetailModule.class);
    }

    /**
     * The bill and manageStore are read first. A missing bill or an empty bill number shows a
     * toast and finishes before any view is wired. bindHeader runs last because it starts loading.
     */
    @Override
    public void initView() {
        payItem = getIntent().getParcelableExtra("payInfo");
        viewModel.manageStore = getIntent().getParcelableExtra("manageStore");
        if (payItem == null || TextUtils.isEmpty(payItem.getBillNo())) {
            ToastUtils.showShortRes(this, R.string.params_error);
            finish();
            return;
        }
        binding.coordinatorLayout.setOnTouchListener((view, event) -> shouldInterceptTouch(view, event));
        // hasData is still false here, so nested scrolling starts disabled.
        binding.recyclerView.setNestedScrollingEnabled(hasData);
        binding.titleBar.findViewById(R.id.iv_back).setOnClickListener(this::backToPreActivity);
        // init listener
        binding.titleBar.findViewById(R.id.tv_title_right).setOnClickListener(v -> onSearchClick(v));
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout>) this::onHeaderOffsetChanged);
        bindHeader(payItem);
    }

    @Override
    public boolean isShowWatermark() {
        // Reads the bill straight from the intent rather than the field. It returns true only for
        // the nine bill types listed below and false when no bill is present.
        PayItemNode payItem = getIntent().getParcelableExtra("payInfo");
        if (payItem == null) {
            return false;
        } else {
            return TextUtils.equals(FraBillType.REQUEST_GOODS.name(), payItem.getBillType())
                    || TextUtils.equals(FraBillType.ALLOCATE.name(), payItem.getBillType())
                    || TextUtils.equals(FraBillType.MATERIAL_GOODS.name(), payItem.getBillType())
                    || TextUtils.equals(FraBillType.NEW_SHOP_GOODS.name(), payItem.getBillType())
                    || TextUtils.equals(FraBillType.SHOP_GOODS.name(), payItem.getBillType())
                    || TextUtils.equals(FraBillType.REQUEST_GOODS_MORE_THAN_RETURN.name(), payItem.getBillType())
                    || TextUtils.equals(FraBillType.REQUEST_GOODS_CANCEL_RETURN.name(), payItem.getBillType())
                    || TextUtils.equals(FraBillType.UNMATCH_GOODS.name(), payItem.getBillType())
                    || TextUtils.equals(FraBillType.WAREHOUSE_GOODS.name(), payItem.getBillType());
        }
    }

    public void hideGoodHeader() {
        headerView.setVisibility(View.GONE);
    }

    /**
     * Hides the goods header and ends load-more, so no further page is requested after a failure.
     */
    public void onLoadFailed() {
        hideGoodHeader();
        adapter.getLoadMoreModule().loadMoreEnd();
    }

    /**
     * Called with a page of results. A pageNum below 2 replaces the list, and later non-null pages
     * are appended. hasData and the search button's visibility follow the page just delivered, not
     * the whole list. INVISIBLE keeps the button's space in the title bar.
     */
    public void onGoodsLoaded(List<BaseNode> data, int pageNum, boolean hasNextPage) {
        hasData = data != null && !data.isEmpty();
        binding.recyclerView.setNestedScrollingEnabled(hasData);
        binding.titleBar.findViewById(R.id.tv_title_right).setVisibility((data == null || data.isEmpty()) ? View.INVISIBLE : View.VISIBLE);
        if (pageNum < 2) {
            adapter.setNewInstance(data);
        } else if (data != null) {
            adapter.addData(data);
        }
        adapter.getLoadMoreModule().loadMoreComplete();
    }

    public void applyHeaderData(String[] titles, int[] icons, int[] percents, int[] moneys) {
        binding.payHeader.setData(titles, icons, percents, moneys);
    }

    /**
     * Like applyHeaderData, but each card's arrow tap is routed to onArrowClick with the view's
     * tag.
     */
    public void applyHeaderDataWithClick(String[] titles, int[] icons, int[] imgSrc, String[] datas,
                                         int[] percents, int[] moneys, boolean[] moneyPrefix, String[] moneyColors, int[] unit) {
        binding.payHeader.setData(titles, icons, imgSrc, datas, percents, moneys, moneyPrefix, moneyColors, unit, this::onArrowClick);
    }

    public void applyHeaderTexts(String[] lefts, String[] rights) {
        binding.payHeader.setData(lefts, rights);
    }

    public void applyHeaderTextsAndFlags(String[] lefts, String[] rights, boolean[] rightFlags, int[] colors) {
        binding.payHeader.setData(lefts, rights, rightFlags, colors);
    }

}
