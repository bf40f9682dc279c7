package X;

import app.livingroom.ContextProvider;
import app.livingroom.FragmentFactory;
import app.livingroom.FragmentRouter;
import app.livingroom.InjectorLike;
import app.livingroom.ServiceLocator;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Makes the fragment an intent's "target_fragment" names, as the fragment host activity does: a
 * fragment class gets the intent's extras as arguments, a factory class makes it from the intent.
 */
public final class FragmentFactoryResolver {
    private final Context context;

    public FragmentFactoryResolver(Context context) {
        this.context = context;
    }

    public static FragmentFactoryResolver getInstance(InjectorLike injector) {
        return new FragmentFactoryResolver(ContextProvider.getAppContext(injector));
    }

    /** Null when the intent is null or names no registered fragment. */
    public final Fragment createFragment(Intent intent) {
        if (intent == null) {
            return null;
        }
        FragmentRouter router = new FragmentRouter(ServiceLocator.get(this.context), this.context);
        String className = router.getClassName(router.getTargetFragment(intent));
        if (className == null) {
            return null;
        }
        try {
            Object target = Class.forName(className).getConstructor().newInstance();
            if (target instanceof FragmentFactory) {
                FragmentFactory factory = (FragmentFactory) target;
                factory.initialize(this.context);
                return factory.createFragment(intent);
            }
            Fragment fragment = (Fragment) target;
            fragment.setArguments(intent.getExtras() != null ? intent.getExtras() : new android.os.Bundle());
            return fragment;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make the fragment " + className, e);
        }
    }
}
