package app.livingroom;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app-wide set of live React Native fragments (service 41431): a fragment adds itself once it
 * is set up and removes itself when destroyed. Touched on the UI thread only. The instance's
 * failures go to each of them.
 */
public final class FragmentRegistry implements ModuleCallExceptionHandler {
    public InjectorContext injector;

    public static volatile FragmentRegistry instance;

    public final Set<Fragment> fragments = new LinkedHashSet<>();

    public static FragmentRegistry getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (FragmentRegistry.class) {
                if (instance == null) {
                    instance = new FragmentRegistry();
                }
            }
        }
        return instance;
    }

    public FragmentRegistry() {
    }

    public FragmentRegistry(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public final void handleException(Exception e) {
        for (Fragment fragment : new ArrayList<>(this.fragments)) {
            if (fragment instanceof ReactErrorHandler) {
                ((ReactErrorHandler) fragment).onLoadError(e);
            }
        }
    }
}
