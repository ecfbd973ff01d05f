/*
 * Process-wide singleton list of activities, guarded by the instance's own lock. finishAll asks
 * every listed activity that is not already finishing to finish, then empties the list.
 */
package app.event;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open activities; each BaseLeagueActivity adds itself on create and removes itself
 * on destroy.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activities.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public synchronized void finishAll() {
        // Loops over a copy, so a removeActivity reached from inside the loop on this thread
        // cannot disturb the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared even for activities that were already finishing, so their later removeActivity
        // calls find nothing and change nothing.
        activities.clear();
    }
}
