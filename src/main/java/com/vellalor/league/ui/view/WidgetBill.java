/*
 * Renders a two-dimensional bill table: a header with title, title description, total and total
 * description, a vertical column of row labels on the left, and a horizontal list of columns on
 * the right, each column being its own vertical list headed by the column title. initView inflates
 * and binds the views once; setData fills them from a BillData and can be called again, though
 * empty left tabs or content leave the previous adapter in place. Tapping a cell that has tips
 * opens an OK dialog with the tip, and title-description taps go to the listener given to
 * setOnTitleDescClickListener. BillData, BillColContent and BillItem carry the data and are
 * Parcelable.
 */
package com.vellalor.league.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.vellalor.league.R;
import com.elvonix.lib_widget.pop.DialogUtil;

import app.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * 说明: 表格（二维表格），横向由bill_title和content组成，左侧为leftTabs，右侧为content
 */
public class WidgetBill extends RelativeLayout implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvTitleDesc;
    private TextView tvTotal;
    private TextView tvTotalDesc;
    private RecyclerView rvLeft;
    private RecyclerView rvRight;
    private TextView tvEmpty;
    /**
     * Receives title-description taps; while it is null those taps are ignored.
     */
    private View.OnClickListener onClickListener;

    public WidgetBill(Context context) {
        super(context);
        initView(context);
    }

    public WidgetBill(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WidgetBill(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Pixel width of the left label column; the 100 default is replaced in initView by
     * R.dimen.bill_left_width, and the same width is subtracted when sizing the right-hand cells.
     */
    private int leftWidth = 100;


    /**
     * Inflates widget_bill into this layout and keeps references to its views; the left list
     * scrolls vertically over rows, the right list horizontally over columns.
     */
    private void initView(Context context) {
        leftWidth = getResources().getDimensionPixelSize(R.dimen.bill_left_width);
        LayoutInflater.from(context).inflate(R.layout.widget_bill, this);
        tvTitle = findViewById(R.id.tv_title);
        tvTitleDesc = findViewById(R.id.tv_title_desc);
        tvTitleDesc.setOnClickListener(this);
        tvTotal = findViewById(R.id.tv_total);
        tvTotalDesc = findViewById(R.id.tv_total_desc);
        rvLeft = findViewById(R.id.rv_left);
        rvRight = findViewById(R.id.rv_content);
        tvEmpty = findViewById(R.id.tv_empty);
        rvLeft.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rvRight.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));


    }

    @Override
    public void onClick(View v) {
        // Only tv_title_desc registers this listener, so the id check forwards those taps and
        // drops any others.
        if (v.getId() == R.id.tv_title_desc) {
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }
    }

    /**
     * Null input returns at once and keeps what is shown. Each header view is shown only when its
     * item is present, and a null label or colour keeps the view's current text or colour, so
     * values from an earlier call can remain.
     */
    public void setData(BillData billData) {
        if (billData == null) {
            return;
        }
        //设置标题，tips，total，totalDesc
        if (billData.getTitleItem() != null) {//标题
            tvTitle.setVisibility(VISIBLE);
            if (billData.getTitleItem().label != null) {
                tvTitle.setText(billData.getTitleItem().label);
            }
            if (billData.getTitleItem().labelColor != null) {
                tvTitle.setTextColor(billData.getTitleItem().labelColor);
            }
        } else {
            tvTitle.setVisibility(GONE);
        }

        if (billData.getTitleDescItem() != null) {//标题描述
            tvTitleDesc.setVisibility(VISIBLE);
            if (billData.getTitleDescItem().label != null) {
                tvTitleDesc.setText(billData.getTitleDescItem().label);
            }
            if (billData.getTitleDescItem().labelColor != null) {
                tvTitleDesc.setTextColor(billData.getTitleDescItem().labelColor);
            }
        } else {
            tvTitleDesc.setVisibility(GONE);
        }

        if (billData.getTotalItem() != null) {//合计
            tvTotal.setVisibility(VISIBLE);
            if (billData.getTotalItem().label != null) {
                tvTotal.setText(billData.getTotalItem().label);
            }
            if (billData.getTotalItem().labelColor != null) {
                tvTotal.setTextColor(billData.getTotalItem().labelColor);
            }
        } else {
            tvTotal.setVisibility(GONE);
        }

        if (billData.getTotalItemDesc() != null) {//合计描述
            tvTotalDesc.setVisibility(VISIBLE);
            if (billData.getTotalItemDesc().label != null) {
                tvTotalDesc.setText(billData.getTotalItemDesc().label);
            }
            if (billData.getTotalItemDesc().labelColor != null) {
                tvTotalDesc.setTextColor(billData.getTotalItemDesc().labelColor);
            }
        } else {
            tvTotalDesc.setVisibility(GONE);
        }

        if (billData.getLeftTabs() != null && !billData.getLeftTabs().isEmpty()) {//设置左侧列表
            rvLeft.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_bill_left_tab, billData.getLeftTabs()) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String item) {
                    // Every label cell is forced to leftWidth. Row 0 and the last row get a
                    // transparent background and middle rows #FDFCFC, and only row 0 uses grayLow
                    // text; with 4 tabs, rows 0 and 3 are transparent and rows 1 and 2 tinted.
                    final ViewGroup.LayoutParams layoutParams = holder.getView(R.id.tv_tab).getLayoutParams();
                    layoutParams.width = leftWidth;
                    holder.getView(R.id.tv_tab).setLayoutParams(layoutParams);
                    holder.setText(R.id.tv_tab, item)
                            .setBackgroundColor(R.id.tv_tab, Color.parseColor(holder.getBindingAdapterPosition() == 0 || holder.getBindingAdapterPosition() == getData().size() - 1 ? "#00000000" : "#FDFCFC"))
                            .setTextColor(R.id.tv_tab, getContext().getResources().getColor(holder.getBindingAdapterPosition() == 0 ? R.color.grayLow : R.color.blackLow));
                    // With more than one tab the last row swaps the transparent colour for the
                    // bottom-left rounded shape; a single tab sits at position 0 and stays
                    // transparent.
                    if (holder.getBindingAdapterPosition() > 0 && holder.getBindingAdapterPosition() == getData().size() - 1) {
                        holder.setBackgroundResource(R.id.tv_tab, R.drawable.shape_light_gray_corner_bl_12dp);
                    }

                }
            });
        }
        if (billData.getContent() != null && !billData.getContent().isEmpty()) {//设置右侧列表
            // Each column becomes one list whose first element is a BillItem holding only the
            // column title, followed by that column's items, so position 0 of every column is its
            // title cell.
            List<List<BillItem>> listList = new ArrayList<>();
            // Stays true only when every column has a null or empty item list; one column with
            // items clears it.
            boolean isEmpty = true;
            for (BillColContent item : billData.getContent()) {
                List<BillItem> children = new ArrayList<>();
                final String title = item.getTitle();
                children.add(new BillItem(title,null,null));
                if (item.getItems() != null && !item.getItems().isEmpty()) {
                    isEmpty = false;
                    children.addAll(item.getItems());
                }
                listList.add(children);
            }
            tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            // The empty text embeds the title view's current text, so it shows whatever title was
            // set above in this call or left from an earlier one.
            tvEmpty.setText(getContext().getString(R.string.no_x_bill, tvTitle.getText().toString()));
            // With no items the horizontal scrollbar is disabled and set to fade; with items it is
            // enabled and does not fade.
            rvRight.setScrollbarFadingEnabled(isEmpty);
            rvRight.setHorizontalScrollBarEnabled(!isEmpty);
            rvRight.setAdapter(new BaseQuickAdapter<List<BillItem>, BaseViewHolder>(R.layout.item_bill_content_list, listList) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, List<BillItem> list) {
                    RecyclerView rvItemContent = holder.getView(R.id.rv_item_content);
                    rvItemContent.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
                    // Marks the rightmost column, the only one whose bottom cell gets the
                    // bottom-right corner; a new layout manager and inner adapter are created each
                    // time a column is bound.
                    boolean isLast = holder.getBindingAdapterPosition() == getData().size() - 1;
                    BaseQuickAdapter<BillItem, BaseViewHolder> adapter =
                            new BaseQuickAdapter<BillItem, BaseViewHolder>(R.layout.item_bill_left_tab, list) {
                                @Override
                                protected void convert(@NonNull BaseViewHolder holder, BillItem item) {
                                    // The title cell and the bottom cell of the last column are
                                    // transparent, other cells #FAFAFA. Text uses the item's
                                    // colour when set and blackLow otherwise, and title cells
                                    // carry no colour, so titles are always blackLow.
                                    holder.setText(R.id.tv_tab, item.getLabel())
                                            .setBackgroundColor(R.id.tv_tab,
                                                    Color.parseColor(holder.getBindingAdapterPosition() == 0 || (isLast && holder.getBindingAdapterPosition() == getData().size() - 1) ? "#00000000" : "#FAFAFA"))
                                            .setTextColor(R.id.tv_tab,
                                                    item.getLabelColor() == null ?
                                                            getResources().getColor(R.color.blackLow) :
                                                            item.getLabelColor());
                                    // Requiring position > 0 keeps a column holding only its title
                                    // transparent rather than rounded.
                                    if (isLast && holder.getBindingAdapterPosition() > 0 && holder.getBindingAdapterPosition() == getData().size() - 1) {
                                        holder.setBackgroundResource(R.id.tv_tab, R.drawable.shape_light_gray_corner_br_12dp);
                                    }
                                    TextView tvTab = holder.getView(R.id.tv_tab);
                                    tvTab.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                                    final ViewGroup.LayoutParams layoutParams = tvTab.getLayoutParams();
                                    // A third of the width left after both side margins and the
                                    // left column, so three columns fit on screen and the rest
                                    // scroll. Example: a 1080px screen, 16px margin and 300px left
                                    // column give (1080 - 32 - 300) / 3 = 249px.
                                    layoutParams.width = (ScreenUtils.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen.bill_item_margin_lr) * 2 - leftWidth) / 3;
                                    tvTab.setLayoutParams(layoutParams);
                                    // The question-mark icon appears only on items with non-empty
                                    // tips, the same items the click listener opens a dialog for.
                                    tvTab.setCompoundDrawablesWithIntrinsicBounds(0, 0, TextUtils.isEmpty(item.getTips()) ? 0 : R.mipmap.ic_question, 0);
                                }
                            };
                    rvItemContent.setAdapter(adapter);
                    // Registering tv_tab as a child click target routes its taps to
                    // onItemChildClickListener.
                    adapter.addChildClickViewIds(R.id.tv_tab);
                    adapter.setOnItemChildClickListener(onItemChildClickListener);
                }
            });
        }

    }

    /**
     * Shared by every column's inner adapter; position indexes that column's list, so position 0
     * is the title cell, whose tips are null and open no dialog.
     */
    private final OnItemChildClickListener onItemChildClickListener = (adapter, view, position) -> {
        BillItem billItem = (BillItem) adapter.getData().get(position);
        if (!TextUtils.isEmpty(billItem.getTips())) {
            new DialogUtil().showOkDialog(getContext(), billItem.getTips(), null);
        }
    };

    /**
     * Passing null stops forwarding title-description taps.
     */
    public void setOnTitleDescClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Holds everything setData reads: four optional header items, the left row labels and the
     * right columns; any field may be null and setData then hides or skips that part.
     */
    public static class BillData implements Parcelable {
        private BillItem titleItem;
        private BillItem titleDescItem;
        private BillItem totalItem;
        private BillItem totalItemDesc;
        private List<String> leftTabs;
        private List<BillColContent> content;


        public BillItem getTitleItem() {
            return titleItem;
        }

        public BillItem getTotalItem() {
            return totalItem;
        }

        public BillItem getTitleDescItem() {
            return titleDescItem;
        }

        public BillItem getTotalItemDesc() {
            return totalItemDesc;
        }

        public List<String> getLeftTabs() {
            return leftTabs;
        }

        public List<BillColContent> getContent() {
            return content;
        }

        public void setTitleItem(BillItem titleItem) {
            this.titleItem = titleItem;
        }

        public void setTotalItem(BillItem totalItem) {
            this.totalItem = totalItem;
        }

        public void setTitleDescItem(BillItem titleDescItem) {
            this.titleDescItem = titleDescItem;
        }

        public void setTotalItemDesc(BillItem totalItemDesc) {
            this.totalItemDesc = totalItemDesc;
        }

        public void setLeftTabs(List<String> leftTabs) {
            this.leftTabs = leftTabs;
        }

        public void setContent(List<BillColContent> content) {
            this.content = content;
        }


        public BillData() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.leftTabs);
        }

        protected BillData(Parcel in) {
            this.leftTabs = in.createStringArrayList();
        }

        public static final Creator<BillData> CREATOR = new Creator<BillData>() {
            @Override
            public BillData createFromParcel(Parcel source) {
                return new BillData(source);
            }

            @Override
            public BillData[] newArray(int size) {
                return new BillData[size];
            }
        };
    }

    /**
     * One right-hand column: the title becomes its first cell and the items are listed below it in
     * order.
     */
    public static class BillColContent implements Parcelable {
        private String title;
        private List<BillItem> items;

        public List<BillItem> getItems() {
            return items;
        }

        public String getTitle() {
            return title;
        }

        public void setItems(List<BillItem> items) {
            this.items = items;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public BillColContent(String title, List<BillItem> items) {
            this.title = title;
            this.items = items;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
        }

        protected BillColContent(Parcel in) {
            this.title = in.readString();
        }

        public static final Creator<BillColContent> CREATOR = new Creator<BillColContent>() {
            @Override
            public BillColContent createFromParcel(Parcel source) {
                return new BillColContent(source);
            }

            @Override
            public BillColContent[] newArray(int size) {
                return new BillColContent[size];
            }
        };
    }

    /**
     * Text of one cell or header view: labelColor is a boxed colour int where null means the
     * view's default colour, and non-empty tips add the question icon and the tap dialog.
     */
    public static class BillItem implements Parcelable {
        private String label;
        private Integer labelColor;

        private String tips;

        public String getLabel() {
            return label;
        }

        public Integer getLabelColor() {
            return labelColor;
        }

        public String getTips() {
            return tips;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLabelColor(Integer labelColor) {
            this.labelColor = labelColor;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        /**
         * Arguments run label, tips, colour, which differs from the field order, so callers
         * passing null tips must still put the colour last.
         */
        public BillItem(String label, String tips, Integer labelColor) {
            this.label = label;
            this.tips = tips;
            this.labelColor = labelColor;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The byte before labelColor lets a null colour round-trip: 0 means null and no int
         * follows, 1 means the int comes next. The Parcel constructor reads label, tips, flag and
         * colour in this same order, and both must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.label);
            dest.writeString(this.tips);
            if (labelColor == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(labelColor);
            }
        }

        protected BillItem(Parcel in) {
            this.label = in.readString();
            this.tips = in.readString();
            if (in.readByte() == 0) {
                labelColor = null;
            } else {
                labelColor = in.readInt();
            }
        }

        public static final Creator<BillItem> CREATOR = new Creator<BillItem>() {
            @Override
            public BillItem createFromParcel(Parcel source) {
                return new BillItem(source);
            }

            @Override
            public BillItem[] newArray(int size) {
                return new BillItem[size];
            }
        };
    }
}
