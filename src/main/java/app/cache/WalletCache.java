/*
 * Keeps wallet data in a persistent store named after a user id, so each user's export record
 * stays separate. The no-argument constructor takes the id from StoreUtils.
 */
package app.cache;

import androidx.annotation.NonNull;

import com.vellalor.league.utils.StoreUtils;

public class WalletCache extends NamedCache {

    public WalletCache() {
        this(StoreUtils.getUserId());
    }

    public String getExportRecord() {
        // Returns null when no record has been saved.
        return getStringOr("KEY_WALLET_EXPORT_RECORD", null);
    }

    public void setExportRecord(String exports) {
        putString("KEY_WALLET_EXPORT_RECORD", exports);
    }

    public WalletCache(@NonNull String userId) {
        super(userId, 1);
    }
}
