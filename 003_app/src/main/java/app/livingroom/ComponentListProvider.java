package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

/**
 * Lists the camera effect capabilities this device offers to an effect fetch. No AR engine runs
 * here, so the list is empty.
 */
public final class ComponentListProvider {
    public static ComponentListProvider getInstance(InjectorLike injector) {
        return new ComponentListProvider();
    }

    public ImmutableList getList(Context context) {
        return ImmutableList.of();
    }
}
