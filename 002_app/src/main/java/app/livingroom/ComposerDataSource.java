package app.livingroom;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * The composer a sprout or row acts for: its fragment, its model (through the component registry
 * and host) and the editors that change it. cancel leaves the composer with nothing posted;
 * dismiss just closes it.
 */
public class ComposerDataSource {
    public static final Logger3 EDITOR_KEY = Logger3.forClass(ComposerDataSource.class);

    public final Fragment fragment;
    public final ComponentRegistry3 componentRegistry;
    public final ComposerHost composerHost;
    public final ControllerSupplier controllerSupplier;
    public final InjectorLike injector;

    public ComposerDataSource(Fragment fragment, ComponentRegistry3 componentRegistry, ComposerHost composerHost, ControllerSupplier controllerSupplier, InjectorLike injector) {
        this.fragment = fragment;
        this.componentRegistry = componentRegistry;
        this.composerHost = composerHost;
        this.controllerSupplier = controllerSupplier;
        this.injector = injector;
    }

    public void cancel() {
        Activity activity = this.fragment.A0t();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    public void dismiss() {
        Activity activity = this.fragment.A0t();
        if (activity != null) {
            activity.finish();
        }
    }
}
