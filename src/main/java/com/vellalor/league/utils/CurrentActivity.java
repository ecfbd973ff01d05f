/*
 * Finds the current foreground activity by reflecting into the framework's ActivityThread. It
 * reads the process-wide thread object, walks the records in its private mActivities map and
 * returns the activity of the first record whose paused flag is false. Any reflection failure is
 * printed and yields null, and so does a map with no unpaused record.
 */
package com.vellalor.league.utils;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Map;

public class CurrentActivity {

    public static Activity getCurrentActivity() {
        Class activityThreadClass = null;
        try {
            activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
            activitiesField.setAccessible(true);
            Map activities = (Map) activitiesField.get(activityThread);
            // When more than one record is unpaused, the map's iteration order decides which
            // activity is returned, because the first one seen wins.
            for (Object activityRecord : activities.values()) {
                Class activityRecordClass = activityRecord.getClass();
                Field pausedField = activityRecordClass.getDeclaredField("paused");
                pausedField.setAccessible(true);
                if (!pausedField.getBoolean(activityRecord)) {
                    Field activityField = activityRecordClass.getDeclaredField("activity");
                    activityField.setAccessible(true);
                    Activity activity = (Activity) activityField.get(activityRecord);
                    return activity;
                }
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

}
