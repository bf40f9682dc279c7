package app.livingroom;

import android.view.View;

/** Runs the action a profile or call-to-action button asks for, from the view that was tapped. */
public interface ActionHandler2 {
    void onAction(ActionRequest actionRequest, View view);
}
