package com.bx.lfj.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, so that the app can close them all when the user leaves it.
 */
public class ActivityColloner {
	private static ActivityColloner instance;
	private List<Activity> activities = new ArrayList<Activity>();

	/**
	 * Synchronized, so two threads can't each create an instance.
	 */
	public static synchronized ActivityColloner getInstance() {
		if (instance == null) {
			instance = new ActivityColloner();
		}
		return instance;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * Finishes every activity still held. A copy is walked, because each finish removes its
	 * activity from the list.
	 */
	public void exit() {
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
		// finish only schedules the close, so clear empties the list now instead of waiting for
		// each activity to go.
		activities.clear();
	}
}
