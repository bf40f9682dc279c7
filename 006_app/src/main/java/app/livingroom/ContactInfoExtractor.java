package app.livingroom;

import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Makes the click listeners of a page's contact info rows: a click runs the row's action (call,
 * email, open the link ...) through the reaction unit's action handler. A row without an action
 * gets no listener.
 */
public final class ContactInfoExtractor {
    public static ContactInfoExtractor get(InjectorLike injector) {
        return new ContactInfoExtractor();
    }

    public final View.OnClickListener createListener(final GSTModelShape1S0000000 action, AnalyticsProvider2 environment, final String unitType, final String unitId) {
        if (action == null) {
            return null;
        }
        final ActionHandler4 actionHandler = ((ReactionUnitController) environment).viewState;
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                actionHandler.handleAction(action, unitType, unitId, view);
            }
        };
    }
}
