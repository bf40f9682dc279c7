package app.livingroom;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Boolean flags that outlive the process, such as a purchase sync still to be done.
 */
public final class FlagStore {
    private final SharedPreferences preferences;

    public FlagStore(Context context) {
        this.preferences = context.getSharedPreferences("flag_store", Context.MODE_PRIVATE);
    }

    public static FlagStore get(InjectorContext injector) {
        return new FlagStore((Context) ServiceLocator.getInstance(0, 41360, injector));
    }

    public final void set(String key, boolean value) {
        this.preferences.edit().putBoolean(key, value).apply();
    }
}
