package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

/** The time the user agreed to the privacy terms; 0 until then. */
public class PrefsReader {
    private static final String KEY = "privacy_agreed_time";
    private final SharedPreferences sp;

    public PrefsReader(Context context) {
        sp = context.getSharedPreferences("privacy", Context.MODE_PRIVATE);
    }

    public void saveTimestamp(long time) {
        sp.edit().putLong(KEY, time).apply();
    }

    /** 0 while the user has not agreed, else the time of agreement. */
    public Long readPrivacyState() {
        return sp.getLong(KEY, 0L);
    }

    /** The app counts its days of use from the agreement. */
    public Long getStartTime() {
        return readPrivacyState();
    }
}
