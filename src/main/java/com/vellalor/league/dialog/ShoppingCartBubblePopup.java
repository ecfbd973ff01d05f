/*
 * Shows a bubble popup, attached to an anchor, that lists cart categories; each row has a count
 * badge, and the category passed in as selected has a check mark. onCreate builds the rows from
 * two parallel string resources, binds them to one adapter and then asks the server for counts.
 * The response only updates counts on rows that already exist, so the list never changes size.
 * useCarCount, fixed at construction, decides which endpoint is called. Tapping a row reports its
 * CartType to the listener and closes the popup.
 */
package com.vellalor.league.dialog;

import app.util.DensityUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.vellalor.league.base.BaseDslParameter;
import com.vellalor.league.bean.mall.CarCount;
import com.vellalor.league.bean.mall.CartType;
import com.vellalor.league.utils.LifecycleAutoDispose;
import com.vellalor.league.utils.MallTextUtils;
import com.vellalor.league.utils.RxResultUtils;
import com.lxj.xpopup.core.BubbleAttachPopupView;

import api.ApiClient;

import app.util.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import observer.ResultObserver;

public class ShoppingCartBubblePopup extends BubbleAttachPopupView {

    private RecyclerView recyclerView;
    private final String longStoreNo;
    /**
     * Type code compared with each row's type to decide which row shows the check mark.
     */
    private final String selectedType;
    /**
     * Chooses between the two count endpoints in loadCartTypes; it does not affect which rows are
     * shown.
     */
    private final boolean useCarCount;
    /**
     * Created in onCreate and read by the network callbacks, which rely on onCreate having
     * assigned it before the request is made.
     */
    private BaseQuickAdapter adapter;

    private final OnTypeSelectedListener listener;

    public ShoppingCartBubblePopup(@NonNull Context context, String longStoreNo, String selectedType
            , boolean useCarCount, OnTypeSelectedListener listener) {
        super(context);
        this.longStoreNo = longStoreNo;
        this.selectedType = selectedType;
        this.useCarCount = useCarCount;
        this.listener = listener;
    }

    /**
     * Called by the adapter's item click handler. The popup is dismissed even when no listener is
     * set. The item is read from the adapter's live data, so it carries any count merged in by
     * loadCartTypes.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            CartType item = (CartType) adapter.getData().get(position);
            listener.onTypeSelected(item);
        }
        dismiss();
    }

    /**
     * Fetches per-category counts and copies them onto the rows the adapter already holds,
     * matching by type code. The activity is cast to LifecycleOwner for auto-disposal, so the
     * request is dropped when that activity is destroyed. A null or empty response leaves all
     * counts as they were, and categories with no match keep their current count.
     */
    private void loadCartTypes(Activity activity) {
        if (useCarCount) { //查询商品数量
            // The request body is a JSON object with the single key longStoreNo. requireNonNull
            // stops here if serialisation returns null instead of sending an empty body.
            final Map<String, Object> map = new HashMap<>();
            map.put("longStoreNo", longStoreNo);
            String json = JsonUtils.toJsonString(map);
            Objects.requireNonNull(json);
            ApiClient.getService()
                    .queryCarCount(RequestBody.create(MediaType.parse("application/json")
                            , json))
                    .compose(RxResultUtils.loading(false))
                    .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                    .subscribe(new ResultObserver<List<CarCount>>() {
                        @Override
                        public void onResultSuccess(List<CarCount> data) {
                            if (data != null && !data.isEmpty()) {
                                List<CartType> typeData = adapter.getData();
                                // Nested scan over rows and results: each row takes the count of
                                // the last result whose code equals its type. For example, rows A
                                // and B with results {B:3} leave A unchanged and set B to 3.
                                for (CartType datum : typeData) {
                                    for (CarCount item : data) {
                                        if (TextUtils.equals(datum.getType(), item.getCode())) {
                                            datum.setCount(item.getCount());
                                        }
                                    }
                                }
                                // Rows are changed in place, so a full refresh is needed for the
                                // badges to rebind.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        } else {
            // Same merge as the branch above, but the results are CartType items matched by their
            // type instead of CarCount items matched by code.
            ApiClient.getService().getCartType(BaseDslParameter.getLongStoreNo(longStoreNo))
                    .compose(RxResultUtils.loading(false))
                    .as(LifecycleAutoDispose.bindUntilDestroy((LifecycleOwner) activity))
                    .subscribe(new ResultObserver<List<CartType>>() {
                        @Override
                        public void onResultSuccess(List<CartType> data) {
                            if (data != null && !data.isEmpty()) {
                                List<CartType> typeData = adapter.getData();
                                for (CartType datum : typeData) {
                                    for (CartType datum2 : data) {
                                        if (TextUtils.equals(datum.getType(), datum2.getType())) {
                                            datum.setCount(datum2.getCount());
                                        }
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
        }
    }

    @Override
    public int getMinimumWidth() {
        return super.getMinimumWidth();
    }

    @Override
    protected int getPopupWidth() {
        return super.getPopupWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Removes the default bubble shadow. Corner radius and arrow size are converted from dp so
        // they scale with screen density.
        bubbleContainer.setShadowColor(Color.TRANSPARENT);
        setBubbleBgColor(Color.parseColor("#e620242e"));
        setBubbleRadius(DensityUtils.dp2px(getContext(), 6));
        setArrowWidth(DensityUtils.dp2px(getContext(), 10));
        setArrowHeight(DensityUtils.dp2px(getContext(), 4));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        List<CartType> data = new ArrayList<>();

        // The code array and the label array are paired by index, so the label array must have at
        // least as many entries as the code array or the loop throws.
        String[] types = getResources().getStringArray(R.array.shopping_good_category_code);
        String[] typeDesList = getResources().getStringArray(R.array.shopping_good_category);
        for (int i = 0; i < types.length; i++) {
            data.add(new CartType(types[i], typeDesList[i]));
        }
        adapter = new BaseQuickAdapter<CartType, BaseViewHolder>(R.layout.shopping_cart_bubble_attach_popup_item, data) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, CartType item) {
                // The badge is hidden when the count is zero or negative, so rows start without a
                // badge until counts arrive. Only the row whose type equals selectedType shows the
                // check icon.
                helper.setText(R.id.tv_text, item.getTypeDes())
                        .setText(R.id.tv_dot, MallTextUtils.formatCountLimit(item.getCount()))
                        .setGone(R.id.tv_dot, item.getCount() <= 0)
                        .setGone(R.id.iv_check, !TextUtils.equals(item.getType(), selectedType));
            }
        };
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> ShoppingCartBubblePopup.this.onItemClick(adapter, view, position));

        // Counts are requested only after the adapter exists, because the callbacks read and
        // refresh it. The popup's context must be an Activity that also implements LifecycleOwner.
        loadCartTypes((Activity) getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.shopping_cart_bubble_attach_popup;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(CartType type);
    }
}
