package app.livingroom;

/**
 * Only wraps a scoped provider built from the injector context.
 */
public final class DarkroomBitmapUtilProvider {
    public ScopedProvider container;

    public DarkroomBitmapUtilProvider(InjectorContext injectorContext) {
        this.container = new ScopedProvider(1, injectorContext);
    }
}
