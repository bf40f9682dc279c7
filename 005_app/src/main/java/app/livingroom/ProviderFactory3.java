package app.livingroom;

/** Hands out the viewer context provider that page screens switch into a page's context. */
public final class ProviderFactory3 {
    public static ViewerContextProvider2 create(InjectorLike injector) {
        return ViewerContextProvider2.getInstance(injector);
    }
}
