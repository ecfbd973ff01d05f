/*
 * Static helpers for the mall screens that turn bean data into display text, span-styled text,
 * flags and converted beans. Price text follows one chain: formatPrice and formatPriceOrPending
 * call formatPriceForStore, which reads the login store and LoginHelper.canViewPrice on each call
 * and masks the price when the store or permission check fails. buildPriceWithDiscount composes
 * those price strings and then styles ranges through applyRoundedRingSpan and
 * applyStrikethroughSpan on the same builder. Several predicates and readers parse a bill's
 * extendData JSON on every call, and getTag feeds isPosShopAllocate. toRebateRootNode builds the
 * rebate header node whose fields buildRebateInfoList later turns into title/value rows.
 */
package com.vellalor.league.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;

import androidx.core.content.ContextCompat;

import com.vellalor.league.R;
import com.vellalor.league.bean.BankCardBean;
import com.vellalor.league.bean.FraBillType;
import com.vellalor.league.bean.ManageStore;
import com.vellalor.league.bean.TitleValueBean;
import com.vellalor.league.bean.good.GoodItemV3;
import com.vellalor.league.bean.mall.CarGood;
import com.vellalor.league.bean.mall.CartGoodSimple;
import com.vellalor.league.bean.mall.NotifyGood;
import com.vellalor.league.bean.mall.PromotionActivity;
import com.vellalor.league.bean.node.PayItemNode;
import com.vellalor.league.bean.rebate.RebateActivityBean;
import com.vellalor.league.bean.rebate.RebateRootNode;
import com.vellalor.league.ui.view.text.RoundedBackgroundSpan;
import com.vellalor.league.ui.view.text.RoundedRectRingSpan;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import app.util.AppUtils;
import app.util.DateTimeUtils;
import app.util.DeviceUtils;
import app.util.JsonUtils;
import app.util.LogUtils;
import app.util.NumberFormatUtils;

import app.AppContextHolder;
import app.event.ApiConfig;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 商城字符串工具类
 */
public class MallTextUtils {

    /**
     * 处理给定价格，判断当前登录账号显示价格
     */
    public static String formatPriceOrPending(Context context, ManageStore loginSession, Double displayPrice) {
        // Passes undefinedText as true, so a viewer allowed to see prices gets the pending-price
        // string for a null or zero price instead of a number.
        return formatPriceForStore(context, loginSession, displayPrice, true);
    }

    public static String formatPrice(Double price) {
        // Needs no Context from the caller: it uses the application context and the store
        // LoginHelper reports now, so the result changes with login state between calls.
        return formatPriceOrPending(AppContextHolder.getContext(),
                LoginHelper.getCurrentStore(), price);
    }

    public static SpannableStringBuilder buildRoundedBackgroundSpan(String content,
                                                                    int start, int end, int bgColor,
                                                                    float bgCornerRadius, int textColor, float textSize, float paddingSize) {
        // Returns a new builder holding a copy of the text; the caller's string is not styled in
        // place.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(content);
        // The span covers [start, end) of content, and both must lie inside the text or
        // SpannableStringBuilder.setSpan throws IndexOutOfBoundsException; EXCLUSIVE_EXCLUSIVE
        // keeps text later inserted at either edge outside the background.
        sb.setSpan(new RoundedBackgroundSpan(bgColor, bgCornerRadius,
                textColor, textSize, paddingSize), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static SpannableStringBuilder buildRoundedRingSpan(String content, int start, int end, int bgColor,
                                                              float textSize, float paddingV,
                                                              int textColor, float bgCornerRadius, float paddingH) {
        // Convenience form that always draws the ring, by passing hasRing as true.
        return buildRoundedRingSpanWithFlag(content, start, end, bgColor,
                textSize, paddingV, textColor, bgCornerRadius, paddingH, true);
    }

    public static SpannableStringBuilder buildRoundedRingSpanWithFlag(String content, int start, int end, int bgColor,
                                                                      float textSize, float paddingV,
                                                                      int textColor, float bgCornerRadius, float paddingH, boolean hasRing) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(content);
        // The span constructor takes bgColor, paddingV, textSize, textColor, corner radius,
        // paddingH, hasRing in that order, which differs from this method's parameter order, so
        // keep the mapping when adding arguments.
        sb.setSpan(new RoundedRectRingSpan(bgColor, paddingV,
                        textSize, textColor, bgCornerRadius, paddingH, hasRing),
                start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * 构建折扣数/价格
     */
    public static SpannableStringBuilder buildPriceWithDiscount(Context context, ManageStore loginSession, Double finalPrice, Double basePrice, float bgCornerRadius) {
        // Builds one of two layouts: "final price, tab, struck base price" when a positive final
        // price exists, otherwise the base price text alone with a dark ring around the amount.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        // The base amount is formatted with the pending-text rule, so a missing base price shows
        // the pending string inside the template.
        CharSequence priceText = formatPriceOrPending(context, loginSession, basePrice);
        // priceText is embedded in the req_price_x_en template; the else branch below locates it
        // by length, counting from the end of this string.
        String priceBaseText = context.getString(R.string.req_price_x_en, priceText);
        // 有最终价格时，以最终价格显示
        if (finalPrice != null && !(finalPrice <= 0)) {
            // finalPrice is known to be positive here, so undefinedText false only changes the
            // null/zero case that cannot reach this call.
            CharSequence priceViewText = context.getString(R.string.x_sales_price, formatPriceForStore(context, loginSession, finalPrice, false));
            // Resulting layout is priceViewText + tab + priceBaseText; for example with 8 and 10
            // characters the builder holds 19, the ring covers 0–8 and the strikethrough 9–19, so
            // the tab stays unstyled.
            sb.append(priceViewText).append("\t").append(priceBaseText);
            // 最终价格加边框
            sb = applyRoundedRingSpan(sb, 0, priceViewText.length(), Color.parseColor("#F23030"), bgCornerRadius);
            // 单品价加删除线
            sb = applyStrikethroughSpan(sb, sb.length() - priceBaseText.length(), sb.length());
        } else {
            // 无最终价格，以基础价格为最终价格
            sb.append(priceBaseText);
            // Rings the last priceText.length() characters of the template; with a 12-character
            // base text and a 7-character price the span is 5–12, which is the amount only when
            // the template places the price at its end.
            sb.setSpan(new RoundedRectRingSpan(0, 0, 0,
                            ContextCompat.getColor(context, R.color.blackDark),
                            bgCornerRadius, bgCornerRadius), priceBaseText.length() - priceText.length(),
                    priceBaseText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // Both branches return the same builder the method created, with spans applied in place.
        return sb;
    }

    /**
     * Mutates and returns the given builder, so calls can be chained as buildPriceWithDiscount
     * does.
     */
    public static SpannableStringBuilder applyRoundedRingSpan(SpannableStringBuilder sb, int start, int end, int ringColor, float round) {
        // Uses the six-argument constructor with zero background color, vertical padding and text
        // size, and passes round both as corner radius and as horizontal padding, so only the ring
        // color and shape vary.
        sb.setSpan(new RoundedRectRingSpan(0, 0, 0,
                        ringColor, round, round), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    public static SpannableStringBuilder buildRoundedBackgroundText(String content,
                                                                    int start, int end, int bgColor,
                                                                    float cornerRadius) {
        // Maps onto buildRoundedBackgroundSpan as: transparent background, corner radius 1, this
        // method's bgColor as the span's text color, and cornerRadius as both text size and
        // padding.
        return buildRoundedBackgroundSpan(content, start, end, Color.TRANSPARENT, 1, bgColor, cornerRadius, cornerRadius);
    }

    /**
     * Sizes are absolute pixels; INCLUSIVE_EXCLUSIVE makes text later inserted at start take the
     * size while text appended at end does not.
     */
    public static SpannableStringBuilder applyAbsoluteSizeSpan(SpannableStringBuilder sb, int start, int end, int sizePx) {
        sb.setSpan(new AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Same span as applyAbsoluteSizeSpan, but on a fresh builder built from content; start and end
     * must fit inside content.
     */
    public static SpannableStringBuilder buildAbsoluteSizeText(String content,
                                                               int start, int end, int sizePx) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(content);
        sb.setSpan(new AbsoluteSizeSpan(sizePx), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return sb;
    }

    /**
     * Accepts any CharSequence and strikes it through whole; empty content yields a zero-length
     * span.
     */
    public static SpannableStringBuilder buildStrikethroughText(CharSequence content) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(content);
        // The range is taken from the builder after appending, so it always matches the copied
        // content.
        return applyStrikethroughSpan(sb, 0, sb.length());
    }

    /**
     * json处理
     */
    public static String getRelateBillType(String extendData) {
        // Returns an empty string for empty input, for text JsonUtils cannot parse into an object,
        // and when the key is absent or JSON null.
        if (!TextUtils.isEmpty(extendData)) {
            JsonObject jsonObject = JsonUtils.parseJsonObject(extendData);
            if (jsonObject != null && jsonObject.has("relateBillType") && !jsonObject.get("relateBillType").isJsonNull()) {
                // A value that is a JSON object makes Gson's getAsString throw, and nothing here
                // catches it.
                return jsonObject.get("relateBillType").getAsString();
            }
        }
        return "";
    }

    /**
     * 按正则提取各段内容，无结果时改用备用规则
     */
    public static String[] extractSegments(String content) {
        // First pass looks for paired video tags; only when none match does the caller get the
        // embed/iframe fallback.
        List<String> matches = new ArrayList<>();
        // Case-insensitive; group 1 is the tag's attribute text and group 2 the body, matched
        // lazily with [\s\S] so a body may span lines and each pair ends at its first closing tag.
        Pattern pattern = Pattern.compile("<video([^>]*)>([\\s\\S]*?)</video>", Pattern.CASE_INSENSITIVE);
        // A null content makes Pattern.matcher throw NullPointerException.
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            // What is stored depends on whether the opening tag has non-blank attributes.
            matches.add((matcher.group(1) == null || matcher.group(1).trim().length() == 0) ? matcher.group(2).split("")[0] : matcher.group(2));
        }
        // With no video match the fallback result is returned as is, so this method can return
        // null and callers must check for it.
        if (matches.size() == 0) {
            return extractSegmentsOrNull(content);
        }
        return matches.toArray(new String[matches.size()]);
    }

    private static String[] extractSegmentsOrNull(String content) {
        List<String> matches = new ArrayList<>();
        // Matches only opening embed or iframe tags; group 1 is the tag name and group 2 the rest
        // of the tag up to the first closing bracket.
        Pattern pattern = Pattern.compile("<(embed|iframe)\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            // Group 1 is the tag name, which is never null or blank on a match, so group 2, the
            // attribute text, is what gets added for every hit.
            matches.add((matcher.group(1) == null || matcher.group(1).trim().length() == 0) ? matcher.group(2).split("")[0] : matcher.group(2));
        }
        if (matches.size() == 0) {
            // Returns null rather than an empty array when nothing matches.
            return null;
        }
        return matches.toArray(new String[matches.size()]);
    }

    /**
     * 检测给定的字符串是否在给定列表中
     */
    public static boolean containsString(List<String> refList, String targetString) {
        // A null or empty list yields false; TextUtils.equals treats two nulls as equal, so a null
        // target matches a null entry.
        if (refList != null && !refList.isEmpty()) {
            for (String refItem : refList) {
                if (TextUtils.equals(targetString, refItem)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否来自于物料
     */
    public static boolean isMaterialBill(PayItemNode node) {
        // Null-safe: a null node is not material; otherwise the MATERIAL platform source or a bill
        // number starting with WL marks it.
        return node != null && (TextUtils.equals("MATERIAL", node.getPlatformSource()) || (node.getBillNo() != null && node.getBillNo().startsWith("WL")));
    }

    /**
     * 判断是否是物料回货申请单
     */
    public static boolean isMaterialReturnRequest(PayItemNode node) {
        // Unlike isMaterialBill, the node must be non-null and only the platform source is
        // checked, not the bill number, together with the request-goods-more-than-return bill
        // type.
        return TextUtils.equals("MATERIAL", node.getPlatformSource()) && TextUtils.equals(FraBillType.REQUEST_GOODS_MORE_THAN_RETURN.name(), node.getBillType());
    }

    /**
     * 是否有销售调拨单号：这类单据的商品不打开详情
     */
    public static boolean isDetailDisabled(PayItemNode node) {
        // Only ALLOCATE bills with non-empty extendData are parsed; every other bill returns false
        // without touching JSON.
        if (TextUtils.equals(FraBillType.ALLOCATE.name(), node.getBillType()) && !TextUtils.isEmpty(node.getExtendData())) {
            JsonObject jsonObject = JsonUtils.parseJsonObject(node.getExtendData());
            if (jsonObject != null && jsonObject.has("saleAllocateDocNum")) {
                JsonElement je = jsonObject.get("saleAllocateDocNum");
                if (je != null && !je.isJsonNull()) {
                    String saleAllocateDocNum = je.getAsString();
                    return saleAllocateDocNum != null && saleAllocateDocNum.startsWith("");
                }
            }
            // Reached when parsing fails or saleAllocateDocNum is missing or JSON null.
            return false;
        }
        return false;
    }

    /**
     * 正则匹配
     */
    public static Boolean matchesPattern(String str){
        // Returns a boxed Boolean that starts as false, so a failure yields false and never null.
        Boolean result = false;
        try {
            // The whole string must be a 1, then a digit from 3 to 9, then nine more digits,
            // eleven digits in all; a null str throws inside the try and is caught.
            Pattern pattern = Pattern.compile("^1[3-9]\\d{9}$");
            Matcher matcher=pattern.matcher(str);
            result = matcher.matches();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return result;
    }

    /**
     * 字符串是否相等，且允许空
     */
    public static boolean equalsIgnoreNull(String s1, String s2) {
        // Maps null to an empty string before comparing, so equalsIgnoreNull(null, "") is true
        // while TextUtils.equals(null, "") is false.
        return TextUtils.equals(s1 == null ? "" : s1, s2 == null ? "" : s2);
    }

    /**
     * 判断是否是POS退货申请单
     */
    public static boolean isPosReturnRequest(PayItemNode node) {
        // The node must be non-null; the bill-type check runs first and the extendData parse in
        // isPosShopAllocate only runs when it passes.
        return TextUtils.equals(FraBillType.REQUEST_GOODS_MORE_THAN_RETURN.name(), node.getBillType()) && isPosShopAllocate(node);
    }

    /**
     * 是否POS端调拨来的
     */
    public static boolean isPosShopAllocate(PayItemNode node) {
        // getTag returns an empty string for any missing or unparseable extendData, so the tag
        // comparison then simply fails.
        return TextUtils.equals("POS", node.getPlatformSource()) && TextUtils.equals("SHOP_ALLOCATE_GOODS-POS", getTag(node.getExtendData()));
    }

    public static boolean hasBooleanFlag(String extendData) {
        if (!TextUtils.isEmpty(extendData)) {
            JsonObject jsonObject = JsonUtils.parseJsonObject(extendData);
            if (jsonObject != null && jsonObject.has("") && jsonObject.get("").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取文本中的图片链接列表
     */
    public static List<String> extractImageUrls(String htmlCode) {
        // The list is created before the try, so a failing match still returns the URLs found so
        // far, or an empty list for null input.
        List<String> imageUrls = new ArrayList<>();
        // Captures the quoted value after src= in group 2, accepting double or single quotes;
        // without DOTALL the dots do not cross newlines, so a tag split across lines is skipped.
        String IMGURL_REG = "<\\s*img(.+?)src=[\"\'](.*?)[\"\']\\s*/?\\s*>";
        try {
            // MULTILINE only changes ^ and $, which this pattern does not use.
            Pattern p = Pattern.compile(IMGURL_REG, Pattern.MULTILINE);
            Matcher m = p.matcher(htmlCode);
            while (m.find()) {
                imageUrls.add(m.group(2));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageUrls;
    }

    /**
     * 通过推送数据合并到购物车商品
     */
    public static CarGood mergeNotifyIntoCarGood(CarGood carGood, NotifyGood notifyGood) {
        // A null checked flag in the push keeps the cart item's current selection.
        if (notifyGood.getIsChecked() != null) {
            carGood.setIsChecked(notifyGood.getIsChecked());
        }
        // With a promotion in the push, the item counts as in an activity only when a promotional
        // price is present; the type description and the two description fields are left unchanged
        // here.
        if (notifyGood.getPromotionVO() != null) {
            carGood.setActivity(notifyGood.getPromotionVO().getPromotionalPrice() != null);
            carGood.setActivityId(notifyGood.getPromotionVO().getActivityId());
            carGood.setActivityDetailId(notifyGood.getPromotionVO().getActivityDetailId());
            carGood.setActivityName(notifyGood.getPromotionVO().getActivityName());
            carGood.setFixPrice(notifyGood.getPromotionVO().getPromotionalPrice());
            carGood.setDiscountedMoney(notifyGood.getPromotionVO().getDiscountAmount());
            carGood.setActivityGoodsType(notifyGood.getPromotionVO().getGoodsType());
            carGood.setDifference(notifyGood.getPromotionVO().getDifference());
            carGood.setNextStairCountOperate(notifyGood.getPromotionVO().getNextStairCountOperate());
            carGood.setNextStairMsg(notifyGood.getPromotionVO().getNextStairMsg());
        } else {
            // No promotion in the push clears every activity field, including the descriptions the
            // branch above does not write.
            carGood.setActivity(false);
            carGood.setActivityId(null);
            carGood.setActivityDetailId(null);
            carGood.setActivityTypeDesc(null);
            carGood.setActivityName(null);
            carGood.setActivityDesc(null);
            carGood.setActivityDescSimplify(null);
            carGood.setFixPrice(null);
            carGood.setDiscountedMoney(null);
            carGood.setActivityGoodsType(null);
            carGood.setDifference(null);
            carGood.setNextStairCountOperate(null);
            carGood.setNextStairMsg(null);
        }
        // The fixed quantity changes only when the push carries cart data; the same carGood
        // instance is mutated and returned.
        if (notifyGood.getCarGood() != null) {
            carGood.setFixNumber(notifyGood.getCarGood().getFixNumber());
        }
        return carGood;
    }

    /**
     * 合并到商品列表 GoodItemV3 中
     * 用于更新活动之用
     */
    public static GoodItemV3 mergePromotionIntoGoodItem(GoodItemV3 goodItem, NotifyGood notifyGood) {
        // 手动更新优惠价
        if ((goodItem.getPromotionVO() == null && notifyGood.getPromotionVO() != null) || (goodItem.getPromotionVO() != null && notifyGood.getPromotionVO() == null)) {
            // Runs when exactly one side has a promotion: the push value replaces it, so a null
            // push promotion removes the item's promotion.
            goodItem.setPromotionVO(notifyGood.getPromotionVO());
        } else if (goodItem.getPromotionVO() != null && notifyGood.getPromotionVO() != null) {
            // Both sides have a promotion: selected price and stair fields are copied onto the
            // item's existing object, leaving its name and description fields as they were.
            goodItem.getPromotionVO().setNextStairMsg(notifyGood.getPromotionVO().getNextStairMsg());
            goodItem.getPromotionVO().setNextStairCountOperate(notifyGood.getPromotionVO().getNextStairCountOperate());
            goodItem.getPromotionVO().setPromotionalPrice(notifyGood.getPromotionVO().getPromotionalPrice());
            goodItem.getPromotionVO().setDifference(notifyGood.getPromotionVO().getDifference());
            goodItem.getPromotionVO().setActivityId(notifyGood.getPromotionVO().getActivityId());
            goodItem.getPromotionVO().setActivityDetailId(notifyGood.getPromotionVO().getActivityDetailId());
            goodItem.getPromotionVO().setDiscountAmount(notifyGood.getPromotionVO().getDiscountAmount());
        }
        // Id and cart data are overwritten on every call, even when the push holds null for them.
        goodItem.setId(notifyGood.getNewCarId());
        goodItem.setCarGood(notifyGood.getCarGood());
        return goodItem;
    }

    /**
     * Same range rules as the other span helpers: [start, end) inside the text, and edge
     * insertions are not struck through.
     */
    public static SpannableStringBuilder applyStrikethroughSpan(SpannableStringBuilder spannableString, int start, int end) {
        spannableString.setSpan(new StrikethroughSpan(), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static GoodItemV3 toGoodItem(CarGood carGood) {
        GoodItemV3 goodItemV3 = new GoodItemV3();
        // goodsId is a string; Integer.parseInt throws NumberFormatException for null or
        // non-numeric ids.
        goodItemV3.setGoodsid(Integer.parseInt(carGood.getGoodsId()));
        goodItemV3.setGoodsno(carGood.getGoodsNo());
        goodItemV3.setGoodsname(carGood.getGoodsName());
        goodItemV3.setImage(carGood.getMainBasicImage());
        goodItemV3.setProductedarea(carGood.getProductedArea());
        goodItemV3.setFactoryname(carGood.getFactory());
        goodItemV3.setInnerCase(carGood.getInnerCase());
        goodItemV3.setIsChecked(carGood.getIsChecked());
        // The first two constructor arguments are left null; quantity, goods number and cart id
        // come from the cart item.
        goodItemV3.setCarGood(new CartGoodSimple(null,
                null,
                carGood.getFixNumber(),
                carGood.getGoodsNo(),
                carGood.getId()));
        // Promotional price is copied only while isActivity is true, and a null goods type becomes
        // 0; unlike toPromotionActivity, the original fixed price is also passed.
        goodItemV3.setPromotionVO(new PromotionActivity(carGood.getActivityId(),
                carGood.getActivityDetailId(),
                carGood.getActivityTypeDesc(),
                carGood.getActivityName(),
                carGood.getActivityDesc(),
                carGood.getActivityDescSimplify(),
                carGood.isActivity() ? carGood.getFixPrice() : null,
                carGood.getOriginalFixPrice(),
                carGood.getDiscountedMoney(),
                carGood.getActivityGoodsType() == null ? 0 : carGood.getActivityGoodsType(),
                carGood.getDifference(),
                carGood.getNextStairCountOperate(),
                carGood.getNextStairMsg()));
        return goodItemV3;
    }

    /**
     * 格式化数字为小数：最多保留传入的小数位数，并去掉末尾的0
     */
    public static String formatDecimal(double value, int length) {
        // Uses the default locale, so where the decimal separator is not a dot the check below
        // fails and the formatted text is returned unchanged.
        NumberFormat int2decimal = NumberFormat.getNumberInstance();
        // NumberFormat rounds half-even by default, so formatDecimal(2.5, 0) yields "2" and
        // formatDecimal(3.5, 0) yields "4".
        int2decimal.setMaximumFractionDigits(length);
        // Grouping is off so large values have no separators, which keeps split on the dot to two
        // parts.
        int2decimal.setGroupingUsed(false);
        String result = int2decimal.format(value);
        if (result.contains(".")) {
            String[] split = result.split("\\.");
            String integer = split[0];//整数部分
            String decimal = split[1];//小数部分
            // Scans the fraction from its last digit backwards and keeps everything up to the
            // first non-zero digit found.
            for (int i = decimal.length(); i > 0; i--) {
                String c = decimal.substring(i - 1, i);
                if (!c.equals("0")) {
                    result = integer + "." + decimal.substring(0, i);
                    break;
                }
                // Reached only when every fraction digit is zero, and then the fraction and the
                // dot are dropped.
                if (i == 1) {//全为零
                    result = integer;
                }
            }
        }
        return result;
    }

    public static String getCategoryName(Context context, String x) {
        // The two arrays are parallel: the code at index i maps to the name at index i, so they
        // must have the same length and order.
        String[] types_code = context.getResources().getStringArray(R.array.shopping_good_category_code);
        String[] types_name = context.getResources().getStringArray(R.array.shopping_good_category);
        // The first name is the fallback for an empty or unknown code.
        String category_show = types_name[0];
        if (!TextUtils.isEmpty(x)) {
            for (int i = 0; i < types_code.length; i++) {
                if (TextUtils.equals(x, types_code[i])) {
                    category_show = types_name[i];
                    break;
                }
            }
        }
        return category_show;
    }

    /**
     * 获取银行卡对应的背景色、logo
     *
     * @param bank 银行卡详情
     */
    public static int[] getBankCardColors(BankCardBean bank) {
        // Account type 1 takes the name from the branch field, type 2 from the bank field; other
        // types or a null name fall through to the default pair.
        if ((bank.getAccountType() == 1 && bank.getBranch() != null) ||
                (bank.getAccountType() == 2 && bank.getBank() != null)) {
            String bankname = bank.getAccountType() == 1 ? bank.getBranch() : bank.getBank();
            // Each color group is tested by name substrings, and checks run in order, so a name
            // containing keywords from two groups takes the first match.
            if (bankname.contains("浦发银行") || bankname.contains("浦东发展银行") || bankname.contains("交通银行") ||
                    bankname.contains("建设银行") || bankname.contains("兴业银行")) {//蓝色银行卡
                // Within a group each substring picks its own logo; the returned array holds the
                // background drawable, then the logo drawable.
                if (bankname.contains("浦发银行") || bankname.contains("浦东发展银行")) {
                    return new int[]{R.drawable.bg_bank_item_blue, R.drawable.ic_bank_logo_spd};
                }
                if (bankname.contains("交通银行")) {
                    return new int[]{R.drawable.bg_bank_item_blue, R.drawable.ic_bank_logo_comm};
                }
                if (bankname.contains("建设银行")) {
                    return new int[]{R.drawable.bg_bank_item_blue, R.drawable.ic_bank_logo_ccb};
                }
                if (bankname.contains("兴业银行")) {
                    return new int[]{R.drawable.bg_bank_item_blue, R.drawable.ic_bank_logo_cib};
                }
                return new int[]{R.drawable.bg_bank_item_blue};
            }
            // A name from none of the color groups reaches the default background and logo at the
            // end.
            if (bankname.contains("中国银行") || bankname.contains("工商银行") || bankname.contains("招商银行") ||
                    bankname.contains("广发银行") || bankname.contains("华夏银行")) {//红色银行卡
                if (bankname.contains("中国银行")) {
                    return new int[]{R.drawable.bg_bank_item_red, R.drawable.ic_bank_logo_boc};
                }
                if (bankname.contains("工商银行")) {
                    return new int[]{R.drawable.bg_bank_item_red, R.drawable.ic_bank_logo_icbc};
                }
                if (bankname.contains("招商银行")) {
                    return new int[]{R.drawable.bg_bank_item_red, R.drawable.ic_bank_logo_cmbc};
                }
                if (bankname.contains("广发银行")) {
                    return new int[]{R.drawable.bg_bank_item_red, R.drawable.ic_bank_logo_cgbc};
                }
                if (bankname.contains("华夏银行")) {
                    return new int[]{R.drawable.bg_bank_item_red, R.drawable.ic_bank_logo_hxb};
                }
            } else if (bankname.contains("平安银行") || bankname.contains("光大银行")
                    || bankname.contains("广州农商银行")) {//黄色银行卡
                if (bankname.contains("平安银行")) {
                    return new int[]{R.drawable.bg_bank_item_yellow, R.drawable.ic_bank_logo_pab};
                }
                if (bankname.contains("光大银行")) {
                    return new int[]{R.drawable.bg_bank_item_yellow, R.drawable.ic_bank_logo_cebb};
                }
                if (bankname.contains("广州农商银行")) {
                    return new int[]{R.drawable.bg_bank_item_yellow, R.drawable.ic_bank_logo_grcb};
                }
            } else if (bankname.contains("农业银行") || bankname.contains("邮政储蓄银行") || bankname.contains("民生银行")) {//绿色银行卡
                if (bankname.contains("农业银行")) {
                    return new int[]{R.drawable.bg_bank_item_green, R.drawable.ic_bank_logo_abc};
                }
                if (bankname.contains("邮政储蓄银行")) {
                    return new int[]{R.drawable.bg_bank_item_green, R.drawable.ic_bank_logo_psbc};
                }
                if (bankname.contains("民生银行")) {
                    return new int[]{R.drawable.bg_bank_item_green, R.drawable.ic_bank_logo_cmbc2};
                }
            }
        }
        // Default pair for unknown banks, unsupported account types or a missing name.
        return new int[]{R.drawable.bg_bank_item_default, R.drawable.ic_bank_logo_default};
    }

    /**
     * 解析为整数，为空或解析失败时返回1
     */
    private static int parseIntOrDefault(String q_value) {
        // Falls back to 1 for empty input or any parse failure, which is swallowed.
        int default_v = 1;
        if (!TextUtils.isEmpty(q_value)) {
            try {
                // Parses as a double and truncates toward zero: "2.9" gives 2, "-3.7" gives -3,
                // and values beyond int range clamp to the int limits.
                default_v = (int) Double.parseDouble(q_value);
            } catch (Exception e) {
            }
        }
        return default_v;
    }

    public static int parseQuantity(String q_type, String q_value) {
        // Only one q_type value leads to parsing q_value; any other type yields a quantity of 1.
        return TextUtils.equals("", q_type) ? parseIntOrDefault(q_value) : 1;
    }

    /**
     * 构建设备及登录信息，并加密
     */
    public static String buildSignedParams(Context context, String mobile, String code) {
        // A HashMap gives the JSON keys no fixed order; mobile and code are added only when
        // non-empty.
        Map<String, Object> params = new HashMap<>();
        params.put("appversion", AppUtils.getVersionName(context.getApplicationContext()));
        params.put("deviceId", DeviceUtils.getAndroidId(context));
        params.put("mobilePlatform", "Android");
        params.put("mobileBrand", Build.BRAND);
        params.put("mobileModel", Build.MODEL);
        if (!TextUtils.isEmpty(mobile)) {
            params.put("mobile", mobile);
        }
        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        String json = new Gson().toJson(params);
        // Serializes the map with Gson and encrypts it with the AES key and IV held by ApiConfig,
        // returning AesCipherUtil's output.
        return AesCipherUtil.encrypt(json, ApiConfig.INSTANCE.getAesKey(), ApiConfig.INSTANCE.getAesIv());
    }

    /**
     * 将给定CarGood更改成CartGoodSimple
     */
    public static CartGoodSimple toCartGoodSimple(CarGood carGood) {
        // Copies just the cart id, goods number and fixed quantity; every other field keeps the
        // no-argument constructor's value.
        CartGoodSimple simple = new CartGoodSimple();
        simple.setNewCarId(carGood.getId());
        simple.setGoodNo(carGood.getGoodsNo());
        simple.setFixNumber(carGood.getFixNumber());
        return simple;
    }

    /**
     * 格式化百分数，并带上正负号
     */
    public static String formatPercent(Double value) {
        // Input is a fraction: null gives "--", zero gives "0.00%", and otherwise the absolute
        // value times 100 is formatted to two decimals, so 0.1234 becomes 12.34 before the percent
        // sign.
        if (value == null) {
            return "--";
        } else if (value == 0) {
            return "0.00%";
        } else {
            return (value > 0 ? "" : "") + NumberFormatUtils.formatTwoDecimals(Math.abs(value) * 100) + "%";
        }
    }

    /**
     * 从extendData中读取tag
     */
    public static String getTag(String extendData) {
        // Same lookup rules as getRelateBillType, but for the tag key.
        if (!TextUtils.isEmpty(extendData)) {
            JsonObject jsonObject = JsonUtils.parseJsonObject(extendData);
            if (jsonObject != null && jsonObject.has("tag") && !jsonObject.get("tag").isJsonNull()) {
                return jsonObject.get("tag").getAsString();
            }
        }
        return "";
    }

    /**
     * 读取字符串
     */
    public static String getJsonString(String extendData, String key) {
        // Looks for key at the top level first and only looks inside a nested json object when the
        // key is missing there.
        if (!TextUtils.isEmpty(extendData)) {
            String r_str = null;
            try {
                JsonObject jsonObject = JsonUtils.parseJsonObject(extendData);
                if (jsonObject != null && jsonObject.has(key)) {
                    // A JSON null value or a non-string-like value makes getAsString throw; the
                    // catch below logs it and null is returned.
                    r_str = jsonObject.get(key).getAsString();
                } else if (jsonObject != null && jsonObject.has("json")) {
                    // getAsJsonObject throws when json is not an object, which the catch also
                    // turns into a null result.
                    JsonObject anothorJson = jsonObject.get("json").getAsJsonObject();
                    if (anothorJson != null && anothorJson.has(key)) {
                        r_str = anothorJson.get(key).getAsString();
                    }
                }
                // Null when the key is found nowhere; empty input skips parsing and also returns
                // null.
                return r_str;
            } catch (Exception e) {
                LogUtils.logException("StringUtils", "读取通知中读取[" + key + "", e);
            }
        }
        return null;
    }

    /**
     * 显示为取最大值为999+
     */
    public static String formatCountLimit(int count) {
        // 999 shows as "999"; 1000 and above show "999+"; negative counts are printed as they are.
        return count > 999 ? "999+" : String.valueOf(count);
    }

    /**
     * 根据extendData中的tag获取来源说明
     */
    public static String getTagSourceLabel(String extendData) {
        // Only tags 3 and 7 carry a source label here; any other tag, or missing data, gives an
        // empty string.
        if (!TextUtils.isEmpty(extendData)) {
            JsonObject jsonObject = JsonUtils.parseJsonObject(extendData);
            if (jsonObject != null && jsonObject.has("tag") && !jsonObject.get("tag").isJsonNull()) {
                String tag = jsonObject.get("tag").getAsString();
                if (TextUtils.equals("1", tag)) {
                    return "";
                }
                if (TextUtils.equals("3", tag)) {
                    return "仓库发起的铺货";
                }
                if (TextUtils.equals("7", tag)) {
                    return "仓库发起的直配";
                }
            }
        }
        return "";
    }

    /**
     * 读取jsonMap字段
     */
    public static String getJsonMap(String extendData) {
        // Returns the jsonMap value as a string, which getJsonType can then parse as JSON on its
        // own.
        return getJsonString(extendData, "jsonMap");
    }

    public static String getJsonType(String jsonMap) {
        // Reads type from the string returned by getJsonMap, using the same top-level-then-nested
        // lookup.
        return getJsonString(jsonMap, "type");
    }

    public static String getBillSourceLabel(PayItemNode node) {
        if (TextUtils.equals(FraBillType.NEW_SHOP_GOODS.name(), node.getBillType())) {
            return "";
        } else if (TextUtils.equals(FraBillType.ALLOCATE.name(), node.getBillType())) {
            if (!TextUtils.isEmpty(node.getExtendData()) && node.getExtendData().contains("saleAllocateDocNum")) {
                //调拨单，只有他有销售仓调拨单号，才贴上该标签
                return "";
            }

        }
        return "";
    }

    /**
     * 根据同环比数据获取对应颜色
     */
    public static int getChangeColor(Double changeRate) {
        String color;
        // Null or zero is grey, a positive rate red, a negative rate green.
        if (changeRate == null || changeRate == 0) {
            color = "#999999";
        } else if (changeRate >= 0) {
            color = "#F23030";
        } else {
            color = "#1ABD3B";
        }
        return Color.parseColor(color);
    }

    /**
     * 同环比显示为百分数，或"--"
     */
    public static String formatChangeRate(Double dayChange, Double weekChange) {
        // Shows "--" when the daily change is null, or when it is zero and the weekly change is
        // null or zero; a zero daily change with a non-zero weekly change still prints
        // "0.00%"-style text.
        if (dayChange == null || (dayChange == 0 && (weekChange == null || weekChange == 0))) {
            return "--";
        } else {
            // Unlike formatPercent the value is not multiplied by 100, so 5.678 is formatted to
            // two decimals by NumberFormatUtils before the percent sign.
            return (dayChange == 0 ? "" : (dayChange > 0 ? "" : "")) + NumberFormatUtils.formatTwoDecimals(Math.abs(dayChange)) + "%";
        }
    }

    /**
     * 格式化价格显示，有权限则按四位小数显示，无则显示星号
     */
    public static String formatPriceForStore(Context context, ManageStore loginSession, Double displayPrice, boolean undefinedText) {
        // Prices are shown only when there is a login store, its type is not 2 and LoginHelper
        // grants price viewing; everything else gets the masked rmb text.
        if (loginSession != null && loginSession.getType() != 2 && LoginHelper.canViewPrice()) {
            // With undefinedText false, a null price is handed straight to formatFourDecimals.
            if (undefinedText && (displayPrice == null || displayPrice == 0)) {
                return context.getString(R.string.tv_zwdj);
            } else {
                return context.getString(R.string.rmb_x, NumberFormatUtils.formatFourDecimals(displayPrice));
            }
        } else {
            return context.getString(R.string.rmb_x, "****");
        }
    }

    /**
     * 处理给定价格，判断当前登录账号显示价格
     */
    public static String formatPriceDefault(Double planprice) {
        // Uses undefinedText false, so a zero price prints as an amount rather than the pending
        // text.
        return formatPriceForStore(AppContextHolder.getContext(), LoginHelper.getCurrentStore(), planprice, false);
    }

    /**
     * 格式化价格显示，有权限则按两位小数显示，无则显示星号
     */
    public static String formatPriceMasked(Double money) {
        // Checks only the view-price permission, not the login store type used by
        // formatPriceForStore.
        if (LoginHelper.canViewPrice()) {
            return NumberFormatUtils.formatTwoDecimals(money);
        }
        return "****";
    }

    /**
     * 获取文本，根据权限隐藏显示
     */
    public static String maskText(String text) {
        // Same permission gate as formatPriceMasked, applied to arbitrary text.
        if (LoginHelper.canViewPrice()) {
            return text;
        }
        return "****";
    }

    /**
     * 将给定CarGood转换PromotionActivity
     */
    public static PromotionActivity toPromotionActivity(CarGood carGood) {
        // Mirrors the promotion built in toGoodItem, but leaves the original fixed price unset.
        PromotionActivity result = new PromotionActivity();
        result.setActivityId(carGood.getActivityId());
        result.setActivityDetailId(carGood.getActivityDetailId());
        result.setActivityTypeDesc(carGood.getActivityTypeDesc());
        result.setActivityName(carGood.getActivityName());
        result.setActivityDesc(carGood.getActivityDesc());
        result.setActivityDescSimplify(carGood.getActivityDescSimplify());
        // Promotional price is set only while the cart item is in an activity; otherwise it stays
        // null.
        result.setPromotionalPrice(carGood.isActivity() ? carGood.getFixPrice() : null);
        result.setDiscountAmount(carGood.getDiscountedMoney());
        result.setGoodsType(carGood.getActivityGoodsType() == null ? 0 : carGood.getActivityGoodsType());
        result.setDifference(carGood.getDifference());
        result.setNextStairCountOperate(carGood.getNextStairCountOperate());
        result.setNextStairMsg(carGood.getNextStairMsg());
        return result;
    }

    /**
     * 根据RebateRootNode，拼装头部的规则和活动信息
     */
    public static List<TitleValueBean> buildRebateInfoList(RebateRootNode rechargeRootBean) {
        // Rows are added only for non-empty fields, always in the order rule, publisher, order,
        // discount rate, cycle, compute.
        List<TitleValueBean> sourceList = new ArrayList<>();
        if (!TextUtils.isEmpty(rechargeRootBean.getRebateRule())) {
            sourceList.add(new TitleValueBean("", rechargeRootBean.getRebateRule()));
        }
        if (!TextUtils.isEmpty(rechargeRootBean.getPublisher())) {
            sourceList.add(new TitleValueBean("", rechargeRootBean.getPublisher()));
        }
        if (!TextUtils.isEmpty(rechargeRootBean.getOrder())) {
            sourceList.add(new TitleValueBean("", rechargeRootBean.getOrder()));
        }
        if (!TextUtils.isEmpty(rechargeRootBean.getDiscountRate())) {
            sourceList.add(new TitleValueBean("折扣率要求：", rechargeRootBean.getDiscountRate()));
        }
        if (!TextUtils.isEmpty(rechargeRootBean.getRebateCycle())) {
            sourceList.add(new TitleValueBean("", rechargeRootBean.getRebateCycle()));
        }
        if (!TextUtils.isEmpty(rechargeRootBean.getRebateCompute())) {
            sourceList.add(new TitleValueBean("", rechargeRootBean.getRebateCompute()));
        }
        return sourceList;
    }

    public static RebateRootNode toRebateRootNode(RebateActivityBean rebateActivityH, List<BaseNode> children) {
        RebateRootNode rebateRootH = new RebateRootNode(rebateActivityH.getRebateType() == 2 ? "" : "", children);
        rebateRootH.setRegion(rebateActivityH.getRebateName());
        // Time is the start and end dates converted by DateTimeUtils.toSlashDate and joined with a
        // tilde.
        rebateRootH.setTime(DateTimeUtils.toSlashDate(rebateActivityH.getStartDate()) + "~" + DateTimeUtils.toSlashDate(rebateActivityH.getEndDate()));
        rebateRootH.setPublisher(rebateActivityH.getUpdateUser());
        rebateRootH.setOrder(rebateActivityH.getCode());
        // Rebate period codes 1 to 3 each map to a label; any other code shows "-".
        rebateRootH.setRebateCycle(rebateActivityH.getRebatePeriod() == 1 ? "" :
                (rebateActivityH.getRebatePeriod() == 2 ? "" :
                        (rebateActivityH.getRebatePeriod() == 3 ? "" : "-")));
        rebateRootH.setRebateCompute(TextUtils.equals("1", rebateActivityH.getRebateMethod()) ? "" :
                (TextUtils.equals("2", rebateActivityH.getRebateMethod()) ? "" :
                        (TextUtils.equals("3", rebateActivityH.getRebateMethod()) ? "" :
                                (TextUtils.equals("4", rebateActivityH.getRebateMethod()) ? "" : ""))));
        rebateRootH.setAuditStatus(rebateActivityH.getState());
        //门店
        rebateRootH.setStores(rebateActivityH.getStoreList());
        // 阶梯规则
        if (rebateActivityH.getIsStair() == 1 && rebateActivityH.getStairList() != null && !rebateActivityH.getStairList().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (RebateActivityBean.StairBean bean : rebateActivityH.getStairList()) {
                stringBuilder.append(bean.getTips());
                stringBuilder.append("");
            }
            // substring over the full length copies the whole builder, so no trailing separator is
            // removed.
            rebateRootH.setRebateRule(stringBuilder.substring(0, stringBuilder.length()));
        }
        // 折扣规则
        if (rebateActivityH.getOpenDiscount() == 1 && rebateActivityH.getDiscountList() != null && !rebateActivityH.getDiscountList().isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (RebateActivityBean.DiscountBean bean : rebateActivityH.getDiscountList()) {
                if (bean.getRule() == 1) {
                    // The minimum percentage is formatted with
                    // NumberFormatUtils.formatFourDecimals before the percent phrase is appended.
                    stringBuilder.append(NumberFormatUtils.formatFourDecimals(bean.getMin()));
                    stringBuilder.append("%以上全额返还");
                    stringBuilder.append("");
                } else if (bean.getRule() == 2) {
                    stringBuilder.append(NumberFormatUtils.formatFourDecimals(bean.getMin()));
                    stringBuilder.append("%以上返还一半");
                    stringBuilder.append("");
                }
            }
            rebateRootH.setDiscountRate(stringBuilder.substring(0, stringBuilder.length()));
        }
        // Fields left unset here, such as the rule and discount text, stay empty and are then
        // skipped by buildRebateInfoList.
        return rebateRootH;
    }
}
