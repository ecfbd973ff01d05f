/*
 * Reads a tracking-point spreadsheet from the app assets into a shared map of page beans keyed by
 * page id, and answers lookups from that map. loadData must run before getPageBean; until a load
 * has finished without an exception, every lookup returns null. Each sheet row becomes one bean
 * built from its first four columns. A nested enum pairs each tracked button id with its display
 * name.
 */
package com.vellalor.league.utils;

import android.text.TextUtils;

import com.vellalor.league.bean.UmengPageBean;

import app.util.LogUtils;
import app.AppContextHolder;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;

public class UmengDataHelper {
    /**
     * Volatile so that a thread reading instance outside the lock never sees a reference to a
     * half-built object during the double-checked locking in getInstance.
     */
    private static volatile UmengDataHelper instance;
    /**
     * Static and filled by loadData. A later row with the same page id replaces the earlier entry.
     */
    private static final Map<String, UmengPageBean> pages = new HashMap<>();
    /**
     * Set true only after every row is read and the workbook is closed. Any exception sets it
     * false, even if some rows were already put into pages.
     */
    private boolean loaded = false;

    public static UmengDataHelper getInstance() {
        if (null == instance) {
            synchronized (UmengDataHelper.class) {
                if (null == instance) {
                    instance = new UmengDataHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Returns null when no load has finished, when id is null or empty (TextUtils.isEmpty treats
     * both as empty), when the map is empty, or when no row has that page id.
     */
    public UmengPageBean getPageBean(String id) {
        if (!loaded) {
            LogUtils.logDebug("UmengDataHelper", "*****装载数据为空或未装载***");
            return null;
        }

        if (TextUtils.isEmpty(id)) {
            LogUtils.logDebug("UmengDataHelper", "*****id 不能为空***");
            return null;
        }


        if (pages != null && pages.size() > 0) {
            return pages.get(id);
        }
        return null;
    }

    public void loadData() {
        Workbook book = null;
        try {
            // AppContextHolder must already hold a context when this runs, because the asset is
            // opened through it.
            InputStream bookis = AppContextHolder.getContext().getAssets().open("jmumengpoint.xls");
            book = Workbook.getWorkbook(bookis);
            // Only the first sheet is read. Every row from index 0 becomes a bean, so a header row
            // would also be stored under its column B text.
            Sheet sheet = book.getSheet(0);
            LogUtils.logDebug("UmengDataHelper", "埋点数据条数为：" + sheet.getRows());
            for (int i = 0; i < sheet.getRows(); i++) {
                // Columns A to D are read as text in a fixed order: module name, page id, page
                // name, module id.
                Cell cellA = sheet.getCell(0, i);
                Cell cellB = sheet.getCell(1, i);
                Cell cellC = sheet.getCell(2, i);
                Cell cellD = sheet.getCell(3, i);

                UmengPageBean bean = new UmengPageBean();
                bean.setDSL_Key_ModuleName(cellA.getContents());
                bean.setDSL_Key_PageId(cellB.getContents());
                bean.setDSL_Key_PageName(cellC.getContents());
                bean.setDSL_Key_ModuleId(cellD.getContents());

                // Column B is the key used by getPageBean, e.g. a row whose second cell reads "p1"
                // is found with getPageBean("p1").
                pages.put(cellB.getContents(), bean);

            }
            book.close();
            loaded = true;
        } catch (Exception e) {
            loaded = false;
            e.printStackTrace();
        }


    }


    /**
     * Each constant carries a button id as its first argument and a display name as its second.
     */
    public enum TrackingButton {
        CAR_CATEGORY_BTN("Shoppingcart-categoriesBtn", "分类筛选按钮"),
        CAR_CATEGORY_BTN_CONFIRM("Shoppingcart-categories-confirmBtn", "分类确定按钮"),
        CAR_FACTORY_BTN("Shoppingcart-ManufacturerBtn", "厂商筛选按钮"),
        CAR_FACTORY_BTN_CONFIRM("Shoppingcart-Manufacturer-confirmBtn", "厂商确定按钮"),
        CAR_BATCH_DEL_BTN("Shoppingcart-BatchdeleteBtn", "批量删除按钮"),
        CAR_DEL_BTN("Shoppingcart-deleteBtn", "单个删除按钮"),
        CAR_SUBMIT_BTN("Shoppingcart-submitBtn", "去提交按钮"),
        CAR_ORIGINAL_BTN("Shoppingcart-originalgoodsBtn", "请购原商品按钮"),
        CAR_REPLACE_BTN("Shoppingcart-replacegoodsBtn", "替换按钮"),
        CAR_CLEAR_INVALID_BTN("Shoppingcart-deletegoodsBtn", "清空失效按钮"),
        CAR_SIMILARITIES_BTN("Shoppingcart-similaritiesBtn", "找相似按钮"),

        MALL_CATEGORY_BTN("Mall-categoriesBtn", "商城分类入口"),
        GOOD_CATEGORY_BTN("Categories-categoriesBtn", "商品二级分类入口");


        private final String buttonId;
        private final String buttonName;


        TrackingButton(String id, String name) {
            this.buttonId = id;
            this.buttonName = name;
        }

        public String getButtonId() {
            return buttonId;
        }

        public String getButtonName() {
            return buttonName;
        }

    }


}
