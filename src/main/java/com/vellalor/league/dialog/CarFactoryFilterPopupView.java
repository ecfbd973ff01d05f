/*
 * Shows a partial-shadow popup that loads the car factories for the current store and a type from
 * the server, lets the user tick any number of them, and returns the ticked ones through
 * FactoryFilterListener. onCreate builds an empty adapter and starts the request; when results
 * arrive, factories whose names match the earlier selection are pre-ticked before the list is
 * shown. Ticks live in each CarGoodFactory's check flag, which an item click toggles, reset clears
 * and OK collects. The popup's context must be an Activity that is also a LifecycleOwner, since
 * the request is bound to its destruction.
 */
package com.vellalor.league.dialog;

import app.util.ScreenUtils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.bean.mall.CarGoodFactory;
import com.vellalor.league.ui.view.WidgetLoading;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.RxResultUtils;
import com.vellalor.league.utils.StoreUtils;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.lxj.xpopup.widget.CheckView;

import api.ApiClient;

import app.util.JsonUtils;
import app.util.LogUtils;

import observer.ResultObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 购物车汽车厂家选择
 */
public class CarFactoryFilterPopupView extends PartShadowPopupView implements View.OnClickListener {

    /**
     * Earlier choices, only read to pre-tick matching names; this class never changes these
     * objects.
     */
    private final List<CarGoodFactory> selectedFactories;
    /**
     * Sent as the "type" field of the request.
     */
    private final int type;
    private RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    private final FactoryFilterListener listener;
    private WidgetLoading loadingView;

    public CarFactoryFilterPopupView(@NonNull Context context, int type, List<CarGoodFactory> selectedFactories, FactoryFilterListener listener) {
        super(context);
        this.type = type;
        this.selectedFactories = selectedFactories;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shopping_cart_filter;
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at half the screen height.
        return (int) (ScreenUtils.getScreenHeight() * 0.5f);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        loadingView = findViewById(R.id.w_loading);
        recyclerView = findViewById(R.id.recyclerView);

        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);

        initAdapter();
        loadFactories((Activity) getContext(), type);
    }

    private void initAdapter() {
        // Starts with no data; setData later swaps in the loaded list.
        adapter = new BaseQuickAdapter<CarGoodFactory, BaseViewHolder>(R.layout.xpopup_check_list_item, null) {

            @Override
            protected void convert(@NonNull BaseViewHolder helper, CarGoodFactory item) {
                // Ticked rows get the theme colour and a visible check mark; unticked rows get the
                // darker text colour and hide the mark.
                helper.setGone(R.id.iv_image, true)
                        .setText(R.id.tv_text, item.getName() + "（" + item.getNum() + "）")
                        .setTextColor(R.id.tv_text, ContextCompat.getColor(getContext(), item.isCheck() ? R.color.colorTheme : R.color.blackLow))
                        .setVisible(R.id.check_view, item.isCheck());
                ((CheckView) helper.getView(R.id.check_view)).setColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
            }
        };
        adapter.setOnItemClickListener(CarFactoryFilterPopupView::toggleCheck);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Static because it only touches the adapter passed in; it flips the flag of the tapped item
     * and rebinds that row.
     */
    private static void toggleCheck(BaseQuickAdapter adapter, View view, int position) {
        ((CarGoodFactory) adapter.getData().get(position)).setCheck(!((CarGoodFactory) adapter.getData().get(position)).isCheck());
        adapter.notifyItemChanged(position);
    }

    private void loadFactories(Activity context, int type) {
        Map<String, Object> params = new HashMap<>();
        // The body is the JSON of longStoreNo and type; requireNonNull throws if the map yields no
        // JSON string.
        params.put("longStoreNo", StoreUtils.getLongStoreNo());
        params.put("type", type);

        loadingView.setVisibility(VISIBLE);
        ApiClient.getService()
                .queryShoppingCarFactories(RequestBody.create(MediaType.parse("application/json"), Objects.requireNonNull(JsonUtils.toJsonString(params))))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) context))
                .subscribe(new ResultObserver<List<CarGoodFactory>>() {
                    @Override
                    public void onComplete() {
                        loadingView.setVisibility(GONE);
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        loadingView.setVisibility(GONE);
                        LogUtils.logErrorWithTag(getClass().getSimpleName(), e.toString());
                        super.onError(e);
                    }

                    @Override
                    public void onResultSuccess(List<CarGoodFactory> factories) {
                        // A null or empty result returns early and leaves the list as it was.
                        if (factories == null || factories.isEmpty()) {
                            return;
                        }
                        if (selectedFactories != null && !selectedFactories.isEmpty()) {
                            for (CarGoodFactory f : factories) {
                                for (CarGoodFactory factory : selectedFactories) {
                                    // Matching is by name only, so a loaded object with the same
                                    // name as a saved one is ticked; TextUtils.equals also counts
                                    // two null names as equal.
                                    if (TextUtils.equals(f.getName(), factory.getName())) {
                                        f.setCheck(true);
                                    }
                                }
                            }
                        }

                        setData(factories);
                    }
                });
    }

    private void setData(List<CarGoodFactory> factories) {
        adapter.setNewInstance(factories);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // OK collects every ticked factory in list order, possibly none, and passes that new list
        // to the listener before closing.
        if (id == R.id.tv_ok) {
            if (listener != null) {
                List<CarGoodFactory> selectedList = new ArrayList<>();
                if (adapter != null) {
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        CarGoodFactory factory = (CarGoodFactory) adapter.getData().get(i);
                        if (factory.isCheck()) {
                            selectedList.add(factory);
                        }
                    }
                }
                listener.onFactoriesChosen(selectedList);
            }
            dismiss();
        } else if (id == R.id.tv_reset) {
            if (adapter != null) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    ((CarGoodFactory) adapter.getData().get(i)).setCheck(false);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    public interface FactoryFilterListener {

        void onFactoriesChosen(List<CarGoodFactory> beans);
    }
}
