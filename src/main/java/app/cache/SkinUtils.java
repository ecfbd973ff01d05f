/*
 * Reads skin colors from the skin JSON that UserCache keeps, decoding it again on each call.
 * getSkinValueList finds a skin's entry by numeric type. The typed getters then take the first
 * value, a value by index, or the whole list, and return null when the skin, entry or value is
 * absent. setCurrentSkin stores the skin back and posts an EventBus event when a non-null skin's
 * JSON changes.
 */
package app.cache;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;

import com.vellalor.league.bean.skin.Skin;

import org.greenrobot.eventbus.EventBus;

import app.util.JsonUtils;

import event.EventMessage;

import java.util.List;

/**
 * 皮肤管理
 */
public class SkinUtils {

    public static List<String> getSkinValueList(int type) {
        Skin skin;
        // The first detail whose type matches wins, so a later entry with the same type is never
        // returned.
        if ((skin = getCurrentSkin()) != null && skin.getDetailList() != null) {
            for (Skin.SkinValue value : skin.getDetailList()) {
                if (type == value.getType()) {
                    return value.getValueList();
                }
            }
        }
        return null;
    }

    public static String getType6Value() {
        List<String> colorList = getSkinValueList(6);
        if (colorList != null && !colorList.isEmpty()) {
            return colorList.get(0);
        }
        return null;
    }

    public static String getType8Value() {
        List<String> colorList = getSkinValueList(8);
        if (colorList != null && !colorList.isEmpty()) {
            return colorList.get(0);
        }
        return null;
    }

    public static String getType1ValueAt(int index) {
        List<String> colorList = getType1Values();
        // With three values, index 2 returns the third value and index 3 returns null.
        if (colorList != null && colorList.size() > index) {
            return colorList.get(index);
        }
        return null;
    }

    public static List<String> getType1Values() {
        List<String> colorList = getSkinValueList(1);
        return colorList;
    }

    public static String getType3Value() {
        List<String> colorList = getSkinValueList(3);
        if (colorList != null && !colorList.isEmpty()) {
            return colorList.get(0);
        }
        return null;
    }

    public static String getType2Value() {
        List<String> colorList = getSkinValueList(2);
        if (colorList != null && !colorList.isEmpty()) {
            return colorList.get(0);
        }
        return null;
    }

    public static String getType11ValueAt(int index) {
        List<String> colorList = getType11Values();
        if (colorList != null && colorList.size() > index) {
            return colorList.get(index);
        }
        return null;
    }

    public static List<String> getType11Values() {
        List<String> colorList = getSkinValueList(11);
        return colorList;
    }

    public static List<String> getType12Values() {
        List<String> colorList = getSkinValueList(12);
        return colorList;
    }

    public static String getType12ValueAt(int index) {
        List<String> colorList = getType12Values();
        if (colorList != null && colorList.size() > index) {
            return colorList.get(index);
        }
        return null;
    }

    /**
     * Builds a list only when both type 10 (selected) and type 9 (normal) have values, using the
     * first of each; otherwise returns null.
     */
    public static ColorStateList getSkinTextColors() {
        List<String> normalColorList = getSkinValueList(9);
        List<String> checkColorList = getSkinValueList(10);
        ColorStateList colorStateList = null;
        if (normalColorList != null && !normalColorList.isEmpty()) {
            if (checkColorList != null && !checkColorList.isEmpty()) {
                // Color.parseColor throws IllegalArgumentException for text it cannot read, such
                // as an empty string.
                int[] colors = new int[]{Color.parseColor(checkColorList.get(0)), Color.parseColor(normalColorList.get(0))};
                int[][] states = new int[2][];
                // ColorStateList uses the first spec that a view's state matches, so the selected
                // spec must come before the plain enabled one. A selected, enabled view gets the
                // type 10 color.
                states[0] = new int[]{android.R.attr.state_selected, android.R.attr.state_enabled};
                states[1] = new int[]{android.R.attr.state_enabled};
                colorStateList = new ColorStateList(states, colors);
            }
        }
        return colorStateList;
    }

    public static String getType5Value() {
        List<String> colorList = getSkinValueList(5);
        if (colorList != null && !colorList.isEmpty()) {
            return colorList.get(0);
        }
        return null;
    }

    public static String getType7Value() {
        List<String> colorList = getSkinValueList(7);
        if (colorList != null && !colorList.isEmpty()) {
            return colorList.get(0);
        }
        return null;
    }


    public static Skin getCurrentSkin() {
        final String leagueSkin = CacheManager.getUser().getLeagueSkin();
        // An empty string, which setCurrentSkin writes for null, gives null.
        if (!TextUtils.isEmpty(leagueSkin)) {
            return JsonUtils.fromJsonWithClass(leagueSkin, Skin.class);
        }
        return null;
    }

    public static void setCurrentSkin(Skin skin) {
        String skinString;
        // A null skin clears the stored value without posting skinChanged.
        if (skin == null) {
            skinString = "";
            CacheManager.getUser().setLeagueSkin(skinString);
        } else {
            skinString = JsonUtils.toJsonString(skin);
            // Comparing the JSON text skips both the write and the event when the same skin is set
            // again.
            if (!TextUtils.equals(skinString, CacheManager.getUser().getLeagueSkin())) {
                CacheManager.getUser().setLeagueSkin(skinString);
                EventBus.getDefault().post(EventMessage.skinChanged());
            }
        }
    }
}
