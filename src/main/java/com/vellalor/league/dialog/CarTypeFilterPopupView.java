/*
 * Shows a drop-down list of shopping-cart goods types fetched from the server for one store and
 * type code, lets the user tick any number of them, and hands the ticked ones back through a
 * listener. onCreate wires the reset and confirm buttons and builds the adapter, then starts the
 * request. The response is pre-ticked against the list passed to the constructor before it
 * replaces the adapter data. Tick state lives on the CarGoodType items themselves, so toggling,
 * resetting and collecting on confirm all read and write the same adapter data. The popup context
 * must be an Activity that is also a LifecycleOwner, because onCreate and loadCarTypes cast it to
 * both.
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
import com.vellalor.league.bean.mall.CarGoodType;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarTypeFilterPopupView extends PartShadowPopupView implements View.OnClickListener {

    private BaseQuickAdapter adapter;
    private final int carType;
    private final CarTypeSelectListener listener;
    /**
     * Previously chosen types, used only to pre-tick fetched items by name; it is read but never
     * changed here, and may be null or empty.
     */
    private final List<CarGoodType> selectedTypes;
    private RecyclerView recyclerView;
    private WidgetLoading loadingView;

    public CarTypeFilterPopupView(@NonNull Context context, int type, List<CarGoodType> checked, CarTypeSelectListener listener) {
        super(context);
        carType = type;
        selectedTypes = checked;
        this.listener = listener;
    }


    private void initAdapter() {
        // Each row hides the image and shows the name followed by the count in full-width
        // brackets, so a type named A with num 12 reads A（12）; the check mark and theme colour
        // show only while the item is ticked.
        adapter = new BaseQuickAdapter<CarGoodType, BaseViewHolder>(R.layout.xpopup_check_list_item) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, CarGoodType item) {
                holder.setGone(R.id.iv_image, true)
                        .setText(R.id.tv_text, item.getName() + "（" + item.getNum() + "）")
                        .setTextColor(R.id.tv_text, ContextCompat.getColor(getContext(), item.isCheck() ? R.color.colorTheme : R.color.blackLow))
                        .setVisible(R.id.check_view, item.isCheck());
                ((CheckView) holder.getView(R.id.check_view)).setColor(getResources().getColor(R.color.colorTheme));

            }
        };
        recyclerView.setAdapter(adapter);
        // A tap flips the tick on the tapped item and unticks nothing else, so several types can
        // be chosen at once.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            toggleCheck(adapter, view, position);
        });

    }

    private static void toggleCheck(BaseQuickAdapter adapter, View view, int position) {
        ((CarGoodType) adapter.getData().get(position)).setCheck(!((CarGoodType) adapter.getData().get(position)).isCheck());
        // Only the tapped row is rebound, which is enough because no other item's state changes.
        adapter.notifyItemChanged(position);
    }

    private void loadCarTypes(Activity activity, int type) {
        // The request body is this map serialised to JSON, carrying the store number and the type
        // code given to the constructor.
        Map<String, Object> paramsJSON = new HashMap<>();
        paramsJSON.put("longStoreNo", StoreUtils.getLongStoreNo());
        paramsJSON.put("type", type);
        loadingView.setVisibility(View.VISIBLE);
        ApiClient.getService()
                .queryShoppingCarTypeList(RequestBody.create(MediaType.parse("application/json"), JsonUtils.toJsonString(paramsJSON)))
                .compose(RxResultUtils.defaultLoading())
                .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                .subscribe(new ResultObserver<List<CarGoodType>>() {
                    @Override
                    public void onResultSuccess(List<CarGoodType> response) {
                        // A null or empty response leaves the current list untouched; only a
                        // non-empty one is ticked and shown.
                        if (response != null && !response.isEmpty()) {
                            if (selectedTypes != null && !selectedTypes.isEmpty()) {
                                // 回显
                                for (CarGoodType good : response) {
                                    for (CarGoodType select : selectedTypes) {
                                        // Matching is by name, so every fetched item sharing a
                                        // name with any chosen type is ticked; nothing is unticked
                                        // here, so a check flag already on a fetched item is kept.
                                        if (TextUtils.equals(good.getName(), select.getName())) {
                                            good.setCheck(true);
                                        }
                                    }
                                }
                            }
                            setData(response);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The loading view is hidden on both completion and error, so it does not
                        // stay up after a failed request.
                        loadingView.setVisibility(View.GONE);
                        super.onComplete();
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        loadingView.setVisibility(View.GONE);
                        LogUtils.logErrorWithTag(getClass().getSimpleName(), t.toString());
                        super.onError(t);
                    }

                });
    }

    private void setData(List<CarGoodType> response) {
        adapter.setNewInstance(response);
    }

    @Override
    protected int getMaxHeight() {
        // Caps the popup at half the screen height, so a screen height of 2400 gives 1200.
        return (int) (ScreenUtils.getScreenHeight() * .5f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shopping_cart_filter;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reset:
                if (adapter != null) {
                    // Reset only unticks every item and redraws; the popup stays open and the
                    // listener is not called.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        ((CarGoodType) adapter.getData().get(i)).setCheck(false);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_ok:
                if (listener != null) {
                    // A fresh list of the ticked items, in adapter order, goes to the listener; it
                    // is empty when nothing is ticked or the adapter is missing.
                    List<CarGoodType> carGoodTypeList = new ArrayList<>();
                    if (adapter != null) {
                        for (int i = 0; i < adapter.getData().size(); i++) {
                            CarGoodType good = (CarGoodType) adapter.getData().get(i);
                            if (good.isCheck()) {
                                carGoodTypeList.add(good);
                            }
                        }
                    }
                    listener.onCarTypesSelected(carGoodTypeList);
                }
                // The popup closes on confirm whether or not a listener was given.
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        loadingView = findViewById(R.id.w_loading);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.tv_reset).setOnClickListener(this);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        // The adapter must exist before the request starts, because the success callback puts the
        // data straight into it.
        initAdapter();
        loadCarTypes((Activity) getContext(), carType);
    }

    public interface CarTypeSelectListener {
        void onCarTypesSelected(List<CarGoodType> selectedTypes);
    }
}
