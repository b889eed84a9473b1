/*
 * Keeps one shared list of open activities, built lazily by the synchronized getInstance, so that
 * exit can finish all of them and end the process.
 */
package notes.book.jilu;

import android.app.Activity;
import android.app.Application;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class MyHelpExit extends Application {
	private List<Activity> mList = new LinkedList<Activity>();
	private static MyHelpExit instance;

	private MyHelpExit() {
	}

	public synchronized static MyHelpExit getInstance() {
		if (null == instance) {
			instance = new MyHelpExit();
		}
		return instance;
	}

	/**
	 * Drops activities that are finishing, so finished ones are not kept referenced.
	 */
	public void addActivity(Activity activity) {
		for (Iterator<Activity> it = mList.iterator(); it.hasNext();) {
			if (it.next().isFinishing()) {
				it.remove();
			}
		}
		mList.add(activity);
	}

	public void exit() {
		try {
			for (Activity activity : mList) {
				if (activity!=null) {
					activity.finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();	
		}finally{
			// Runs in finally, so the process ends even if finishing an activity throws.
			System.exit(0);
		}
	}
	@Override
	public void onLowMemory()
	{
		super.onLowMemory();
		System.gc();
	}
}
