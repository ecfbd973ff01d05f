/*
 * Reflection helpers: a class lookup that returns null instead of throwing, and a lookup of a
 * running Activity read from the ActivityThread internals.
 */
package app.route;

import android.app.Activity;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.Map;

public class ReflectUtils {

	/**
	 * Returns null when the class cannot be found, so callers must check for null.
	 */
	public static Class<?> forName(String className) {
		Class<?> cls = null;
		try {
			cls = Class.forName(className);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return cls;
	}

	// returns the first activity that is not paused
	public static Activity currentActivity() {
		Activity activity = null;
		try {
			// Gets the process's ActivityThread from its static currentActivityThread method, then
			// reads the private mActivities map. setAccessible is needed because the field is not
			// public.
			Class activityThreadClass = Class.forName("android.app.ActivityThread");
			Object activityThread = activityThreadClass.getMethod("currentActivityThread", new Class[0]).invoke(null, new Object[0]);
			Field mActivities = activityThreadClass.getDeclaredField("mActivities");
			mActivities.setAccessible(true);
			Map<?, ?> activities = (Map) mActivities.get(activityThread);
			// A missing map, or one with no unpaused record, ends with activity still null.
			if (!(activities == null || activities.values() == null)) {
				Iterator<?> it = activities.values().iterator();
				while (true) {
					if (it.hasNext()) {
						Object activityRecord = it.next();
						Class<?> activityRecordClass = activityRecord.getClass();
						Field paused = activityRecordClass.getDeclaredField("paused");
						paused.setAccessible(true);
						if (!paused.getBoolean(activityRecord)) {
							Field activityField = activityRecordClass.getDeclaredField("activity");
							activityField.setAccessible(true);
							activity = (Activity) activityField.get(activityRecord);
							break;
						}
					} else {
						break;
					}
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
		return activity;
	}
}
