package app.livingroom;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Detached views kept for reuse, one list per view class.
 */
public final class RecycledViewPool {
    private final Map<Class, List<View>> mPools = new HashMap<>();

    /**
     * The list for the class, created empty on first use; callers add to it directly.
     */
    public final synchronized List<View> getPool(Class clazz) {
        List<View> pool = mPools.get(clazz);
        if (pool == null) {
            pool = new ArrayList<>();
            mPools.put(clazz, pool);
        }
        return pool;
    }
}
