/*
 * A process-wide list that activities add themselves to and remove themselves from; getActivity
 * scans from the newest entry back, so the latest instance of the class or a subclass wins.
 */
package manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已创建、尚未销毁的 Activity
 */
public class ActivityStack {
    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        // Only the first equal entry is removed.
        activities.remove(activity);
    }

    /** 最近创建的该类 Activity，没有则为 null */
    public <T extends Activity> T getActivity(Class<T> cls) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            if (cls.isInstance(activities.get(i))) return cls.cast(activities.get(i));
        }
        return null;
    }
}
