/*
 * Handles only the success of a theme fetch: the result is cast to the graph model shape and
 * handed, with the stored controller, to the controller's static applyTheme.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.color.controllers.GroupsThemeController;

/** Applies a fetched group theme through its controller. */
public final class ThemeFetchCallback extends FailureHandler {
    public final GroupsThemeController controller;

    public ThemeFetchCallback(GroupsThemeController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result of any other type throws ClassCastException here.
        GroupsThemeController.applyTheme(controller, (GSTModelShape1S0000000) result);
    }
}
