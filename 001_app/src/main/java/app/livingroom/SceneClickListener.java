/*
 * Handles a tap on a glTF scene view. A click listener set on the layout view takes the tap on its
 * own. Otherwise an intent for a component found through the service locator is built with the
 * scene URL and the 3D asset, then launched from the tapped view's context.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.facebook.graphql.model.GraphQLObjectWithAsset3D;

/**
 * A tap on a 3D scene: the view's own click listener takes it when one is set, otherwise the scene
 * opens full screen.
 */
public final class SceneClickListener implements View.OnClickListener {
    public final GltfSceneLayoutView layoutView;
    public final String sceneFileUrl;
    public final GraphQLObjectWithAsset3D asset;
    public final String analyticsSource;

    public SceneClickListener(GltfSceneLayoutView layoutView, String sceneFileUrl, GraphQLObjectWithAsset3D asset, String analyticsSource) {
        this.layoutView = layoutView;
        this.sceneFileUrl = sceneFileUrl;
        this.asset = asset;
        this.analyticsSource = analyticsSource;
    }

    @Override
    public final void onClick(View view) {
        if (this.layoutView.gltfClickListener != null) {
            this.layoutView.gltfClickListener.onClick(view);
            // Returning here makes the custom listener replace the full-screen launch rather than
            // run alongside it.
            return;
        }
        // The component is looked up again through the layout view's component provider on every
        // tap.
        ComponentName componentName = ((ComponentNameHolder) ServiceLocator.get(3, 8609, this.layoutView.componentProvider)).componentName;
        Intent intent = new Intent().setComponent(componentName).putExtra("target_fragment", 476);
        intent.putExtra("scene_url", this.sceneFileUrl);
        // The asset goes through IntentExtras.putExtra rather than a plain Intent extra.
        IntentExtras.putExtra(intent, "asset_3d", this.asset);
        IntentLauncher.launch(intent, view.getContext());
    }
}
