package app.livingroom;

/**
 * The app's one image pipeline, made once for the application injector and shared by every
 * context scope.
 */
public final class ImagePipelineService {
    public static ImagePipelineService INSTANCE;

    public final InjectorContext applicationInjector;

    public ImagePipelineService(InjectorContext applicationInjector) {
        this.applicationInjector = applicationInjector;
    }
}
