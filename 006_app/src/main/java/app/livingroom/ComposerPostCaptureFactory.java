package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

import java.lang.ref.WeakReference;

/** Makes the camera's post-capture controllers for a composer's configuration (service 18134). */
public final class ComposerPostCaptureFactory {
    private final InjectorContext injectorContext;

    public ComposerPostCaptureFactory(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }

    public final InspirationPostCaptureControllersInitializer create(ComposerConfiguration configuration) {
        InspirationPostCaptureControllersInitializer initializer = new InspirationPostCaptureControllersInitializer(this.injectorContext, configuration);
        // Set up with no camera fragment attached, so its passes build no controllers.
        initializer.fragmentRef = new WeakReference(null);
        initializer.setupDone = true;
        return initializer;
    }
}
