package app.livingroom;

/**
 * The ad screens' shared component, set up on first lookup so that it is ready before a screen
 * uses it.
 */
public final class InjectedComponent {
    private static volatile InjectedComponent instance;

    public static InjectedComponent getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (InjectedComponent.class) {
                if (instance == null) {
                    instance = new InjectedComponent();
                }
            }
        }
        return instance;
    }
}
