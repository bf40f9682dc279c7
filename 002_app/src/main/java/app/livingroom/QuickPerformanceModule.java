/*
 * Looks up the app's performance logger through the service locator.
 */
package app.livingroom;

public class QuickPerformanceModule {
    public static PerformanceLogger getInstance(InjectorLike injector) {
        return (PerformanceLogger) ServiceLocator.getInstance(7, 25587, injector);
    }
}
