/*
 * Display controller that casts its Object arguments to View before handing bind and onDisplayed
 * to the superclass; it also holds a pendingAction event handler.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.EventHandler;

public final class ViewBindingPlugin extends AbstractVideoDisplayController {
    public EventHandler pendingAction;

    public ViewBindingPlugin(String str) {
        super(str);
    }

    @Override
    public final void bind(Object obj, PlayReason playReason) {
        super.bind((View) obj, playReason);
    }

    @Override
    public final void onDisplayed(Object obj) {
        super.onDisplayed((View) obj);
    }
}
