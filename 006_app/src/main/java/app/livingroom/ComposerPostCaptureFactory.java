package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

/** Makes the camera's post-capture controllers for a composer's configuration (service 18134). */
public final class ComposerPostCaptureFactory {
    private final InjectorContext injectorContext;

    public ComposerPostCaptureFactory(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }

    public final InspirationPostCaptureControllersInitializer create(ComposerConfiguration configuration) {
        return new InspirationPostCaptureControllersInitializer(this.injectorContext, configuration);
    }
}
