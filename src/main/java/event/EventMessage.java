/*
 * Builds the EventBus messages the app exchanges. Each factory fixes the type string that
 * receivers compare against and attaches a payload, or null when there is none. type is public for
 * those comparisons, while the payload comes through getData and the receiver must cast it to
 * whatever the factory put in.
 */
package event;

import com.vellalor.league.bean.mall.CartAddResult;
import com.vellalor.league.bean.mall.NotifyGood;

import java.util.HashMap;
import java.util.Map;

/**
 * Event posted on EventBus: the name its receivers test, and an optional payload.
 */
public class EventMessage {
    public final String type;
    private final Object data;

    public EventMessage(String type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public static EventMessage skinChanged() {
        return new EventMessage("SHIN_CHANGED", null);
    }

    public static EventMessage storeChanged() {
        return new EventMessage("CHOOSE_STORE", null);
    }

    /**
     * The payload is a map with the keys isApply, requestCode and permissions, which receivers
     * read by name.
     */
    public static EventMessage permissionResult(boolean isApply, int requestCode, String[] permissions) {
        Map<String, Object> content = new HashMap<>();
        content.put("isApply", isApply);
        content.put("requestCode", requestCode);
        content.put("permissions", permissions);
        return new EventMessage("PERMISSION_RESULT", content);
    }

    /** Posted after the account is unfrozen; the home and mine pages reload. */
    public static EventMessage refreshMine() {
        return new EventMessage("UNFREEZE_ACCOUNT", null);
    }

    /**
     * The payload is the goods map itself; cartCommitted carries its no string and cartUpdated
     * carries the add result.
     */
    public static EventMessage goodsChanged(Map<String, NotifyGood> goods) {
        return new EventMessage("CART_GOOD_CHANGED", goods);
    }

    public static EventMessage cartCommitted(String no) {
        return new EventMessage("CART_SUBMIT", no);
    }

    public static EventMessage cartUpdated(CartAddResult result) {
        return new EventMessage("CART_CHANGED", result);
    }

    public static EventMessage signatureDone() {
        return new EventMessage("Signature", null);
    }

    public static EventMessage createStoreListChangedEvent() {
        return new EventMessage("UPDATE_MINE_STORE_COUNT", null);
    }

    /**
     * forceLogout and accountFrozen both carry the message string as their payload.
     */
    public static EventMessage forceLogout(String message) {
        return new EventMessage("DISABLE_ACCOUNT", message);
    }

    public static EventMessage accountFrozen(String message) {
        return new EventMessage("FREEZE_ACCOUNT", message);
    }
}
