/*
 * Lazily creates one shared holder for the model and template context that
 * TypeaheadBottomSheetLauncher.launch stores before it starts the hosting activity.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class BottomSheetStateHolder2 {

    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed holder once
     * another thread has published it.
     */
    public static volatile BottomSheetStateHolder2 instance;

    public ComponentProps2 model;
    public TemplateContext templateContext;

    public BottomSheetStateHolder2() {
    }

    public static final BottomSheetStateHolder2 getInstance(InjectorContext context) {
        if (instance == null) {
            synchronized (BottomSheetStateHolder2.class) {
                // If the guard comes back null, nothing is created and the method can return null.
                ScopeGuard guard = ScopeGuard.enter(instance, context);
                if (guard != null) {
                    try {
                        context.getApplicationInjector();
                        instance = new BottomSheetStateHolder2();
                    } finally {
                        guard.close();
                    }
                }
            }
        }
        return instance;
    }
}
