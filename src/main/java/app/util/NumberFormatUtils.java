/*
 * Formats amounts and account numbers as display strings. Doubles, Integers and numeric strings go
 * through shared static DecimalFormat instances: two fixed decimals rounded half-even, or up to
 * two or four decimals rounded toward negative infinity, with or without thousands grouping. The
 * large-number helpers first divide by 10^4 or 10^8 and then append 万 or 亿. Null or empty input to
 * the formatters returns "", and the account helpers strip spaces before grouping or masking.
 */
package app.util;

import android.text.TextUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 数字相关的帮助方法
 */
public class NumberFormatUtils {

    /**
     * The 0.00 part forces two decimals with the default HALF_EVEN rounding: 2.5 gives "2.50" and
     * 0.5 gives "0.50".
     */
    private static final DecimalFormat decimal2Format = new DecimalFormat("###########0.00");
    private static final DecimalFormat groupedDecimal2Format = new DecimalFormat("###,###,###,##0.00");

    /**
     * The optional ## decimals drop trailing zeros, so 3.0 gives "3" and 2.5 gives "2.5".
     */
    private static final DecimalFormat decimal2FloorFormat = new DecimalFormat("###########0.##");

    private static final DecimalFormat decimal4FloorFormat = new DecimalFormat("###########0.####");

    private static final DecimalFormat groupedDecimal4Format = new DecimalFormat("###,###,###,##0.####");

    static {
        // FLOOR rounds toward negative infinity, so 2.567 gives "2.56" and -2.567 gives "-2.57".
        // decimal2Format keeps the default rounding.
        decimal2FloorFormat.setRoundingMode(RoundingMode.FLOOR);
        decimal4FloorFormat.setRoundingMode(RoundingMode.FLOOR);
    }

    /**
     * Splits the input into chunks of four characters separated by spaces, recursing on the rest:
     * "123456789" gives "1234 5678 9". A length that is an exact multiple of four leaves a
     * trailing space, as in "1234 5678 ", which the caller trims.
     */
    private static String groupDigits(String rawDigits) {
        String result = "";
        if (!TextUtils.isEmpty(rawDigits)) {
            if (rawDigits.length() >= 4) {
                result += rawDigits.substring(0, 4);
                result += " ";
                result += groupDigits(rawDigits.substring(4));
            } else {
                result += rawDigits;
            }
        }
        return result;
    }

    /**
     * 保两位小数
     */
    public static String formatTwoDecimals(Double amount) {
        if (amount == null) {
            return "";
        }
        return decimal2Format.format(amount);
    }

    /**
     * 最多两位小数，向下取整
     */
    public static String formatFloorDecimals(Double amount) {
        if (amount == null) {
            return "";
        }
        return decimal2FloorFormat.format(amount);
    }

    public static String formatIntegerFloor(Integer amount) {
        if (amount == null) {
            return "";
        }
        return decimal2FloorFormat.format(amount);
    }

    public static String formatLargeNumber(Double amount) {
        if (amount == null) {
            return "";
        }
        if (Math.abs(amount) >= 100000000) {
            // Example: 250000000 becomes 2.5 and then "2.5亿", while 123456 becomes 12.3456 and is
            // floored to "12.34万". The thresholds compare absolute values, so negative amounts
            // scale in the same way.
            return formatFloorDecimals(amount / 100000000) + "亿";
        }
        if (Math.abs(amount) >= 10000) {
            return formatFloorDecimals(amount / 10000) + "万";
        }
        return formatFloorDecimals(amount);
    }

    public static String formatFourDecimals(Double amount) {
        if (amount == null) {
            return "";
        }
        return decimal4FloorFormat.format(amount);
    }

    public static String formatIntegerFour(Integer amount) {
        if (amount == null) {
            return "";
        }
        return decimal4FloorFormat.format(amount);
    }

    public static String formatStringFour(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        // A non-numeric string makes Double.parseDouble throw NumberFormatException to the caller,
        // whereas formatGroupedParse returns "" in that case.
        return decimal4FloorFormat.format(Double.parseDouble(amount));
    }

    public static String formatLargeTwoDecimals(Double amount) {
        if (amount == null) {
            return "";
        }
        if (Math.abs(amount) >= 100000000) {
            return formatTwoDecimals(amount / 100000000) + "亿";
        }
        if (Math.abs(amount) >= 10000) {
            // Rounds instead of flooring, so 123456 gives "12.35万".
            return formatTwoDecimals(amount / 10000) + "万";
        }
        return formatTwoDecimals(amount);
    }

    public static String formatGroupedString(String account) {
        if (TextUtils.isEmpty(account)) {
            return "";
        }

        account = account.replace(" ","");
        return groupDigits(account).trim();
    }

    public static String formatGroupedDecimals(Double amount) {
        if (amount == null) {
            return "";
        }
        // Example: 1234567.891 gives "1,234,567.89".
        return groupedDecimal2Format.format(amount);
    }

    public static String formatGroupedParse(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return "";
        }
        try {
            return formatGroupedDecimals(Double.parseDouble(amount));
        } catch (Exception e) {
            return "";
        }
    }

    public static String lastFourDigits(String account) {
        String result = TextUtils.isEmpty(account) ? "" : account;
        if (!TextUtils.isEmpty(account) && account.length() > 4) {
            // Example: "6222001234" gives "1234". Strings of four or fewer characters come back
            // unchanged, and spaces are not stripped here.
            result = account.substring(account.length() - 4);
        }
        return result;
    }

    public static boolean isPositive(Double amount) {
        if (amount == null) {
            return false;
        }
        return amount > 0;
    }

    public static boolean isNegative(Double amount) {
        if (amount == null) {
            return false;
        }
        return amount < 0;
    }

    public static boolean isNegativeInt(Integer amount) {
        if (amount == null) {
            return false;
        }
        return amount < 0;
    }

    public static String maskCardNumber(String rawCardNumber) {
        if (TextUtils.isEmpty(rawCardNumber)) {
            return "";
        }
        rawCardNumber = rawCardNumber.replace(" ", "");
        // Non-empty input always gets sixteen asterisks and a space, followed by the last four
        // characters whatever the real length; input of four or fewer characters is shown whole
        // after the prefix.
        if (rawCardNumber.length() <= 4) {
            return "**************** " + rawCardNumber;
        }
        return "**************** " + rawCardNumber.substring(rawCardNumber.length() - 4);
    }

}
