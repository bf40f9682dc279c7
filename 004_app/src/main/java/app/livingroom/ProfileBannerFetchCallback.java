/*
 * Turns a profile banner fetch result into a ProfileBannerComponent shown inside the given
 * container. onSuccess pulls the banner model out of the result and builds the component bound to
 * the controller's holder. It then either places the component into the controller's existing
 * LithoView tree, or creates a new LithoView, adds it hidden to the container and lets the
 * controller set its visibility. A null result, null data or missing banner changes nothing, and
 * failures are only logged.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;

public final class ProfileBannerFetchCallback implements FutureCallback {
    public final Context context;
    public final ProfileBannerController controller;
    public final ViewGroup container;

    public ProfileBannerFetchCallback(final ProfileBannerController controller, final Context context, final ViewGroup viewGroup) {
        this.controller = controller;
        this.context = context;
        this.container = viewGroup;
    }

    @Override
    public final void onSuccess(final Object obj) {
        ComponentTree componentTree;
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        // Each null check returns quietly, so an empty response leaves the controller and the
        // container as they were.
        if (graphQLResult != null) {
            Object data = graphQLResult.value;
            if (data != null) {
                GSTModelShape1S0000000 rootModel = (GSTModelShape1S0000000) data;
                Class<GSTModelShape1S0000000> modelClass = GSTModelShape1S0000000.class;
                GSTModelShape1S0000000 banner = (rootModel.getModelField(
                        -309425751, modelClass, -55461573)).getModelField(-1181650302, modelClass, 959982837);
                if (banner != null) {
                    ProfileBannerController controller = this.controller;
                    Context context = this.context;
                    ViewGroup viewGroup = this.container;
                    // shouldShow is cleared and the container recorded before any view work, on
                    // both the reuse path and the new-view path.
                    controller.shouldShow = false;
                    controller.container = viewGroup;
                    // The ComponentContext is created on the first banner and reused on later
                    // fetches.
                    if (controller.componentContext == null) {
                        controller.componentContext = new ComponentContext(context);
                    }
                    ComponentContext componentContext = controller.componentContext;
                    ProfileBannerComponent bannerComponent = new ProfileBannerComponent(componentContext.A09);
                    Component component = componentContext.A04;
                    if (component != null) {
                        ((Component) bannerComponent).A08 = component.A06;
                    }
                    bannerComponent.bannerModel = banner;
                    bannerComponent.controllerHolder = controller.holder;
                    // reuses the existing LithoView by replacing the root of its tree
                    LithoView existingView = controller.lithoView;
                    // The view is reused only when both the view and its ComponentTree exist.
                    // Setting the new root in that tree avoids adding a second view to the
                    // container.
                    if (existingView != null) {
                        componentTree = existingView.A01;
                        if (componentTree != null) {
                            componentTree.A0T(bannerComponent);
                            controller.updateVisibility();
                            return;
                        }
                    }
                    controller.lithoView = new LithoView(context);
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    controller.lithoView.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                    LithoView lithoView = controller.lithoView;
                    ComponentTree.Builder builder = ComponentTree.create(controller.componentContext, bannerComponent);
                    builder.incrementalMount = false;
                    lithoView.setComponentTree(builder.build());
                    ((ComponentHost) controller.lithoView).setVisibility(View.GONE);
                    controller.container.addView(controller.lithoView);
                    controller.updateVisibility();
                    return;
                }
            }
        }
    }

    /**
     * A failed fetch only logs the error. No view is created, and the controller's state is left
     * unchanged.
     */
    @Override
    public final void onFailure(final Throwable th) {
        Logger2.error("ProfileBannerController", "Failed to fetch profile banner content from server - ", th);
    }

}
