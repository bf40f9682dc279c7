package app.livingroom;

import android.content.Context;
import android.widget.Toast;

/**
 * The screen an inspiration prompt is shown on: its injector gives the prompt's services, its
 * context the prompt's strings and the messages shown after a choice.
 */
public final class PromptContext {
    public final ScopeSnapshot injector;

    public PromptContext(InjectorContext injector) {
        this.injector = new ScopeSnapshot(4, injector);
    }

    public static String getString(PromptContext promptContext, int resId) {
        return ((Context) ServiceLocator.getService(3, 41360, promptContext.injector)).getString(resId);
    }

    public static void showMessage(PromptContext promptContext, String message) {
        Toast.makeText((Context) ServiceLocator.getService(3, 41360, promptContext.injector), message, Toast.LENGTH_SHORT).show();
    }
}
