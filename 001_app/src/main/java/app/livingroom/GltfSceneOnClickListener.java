/*
 * Reloads the scene when the view is clicked, as long as the view has a file URL and an asset. The
 * final argument is true, unlike the false that the mount paths pass.
 */
package app.livingroom;

import android.view.View;

import com.facebook.graphql.model.GraphQLObjectWithAsset3D;
import com.google.common.base.Strings;

public final class GltfSceneOnClickListener implements View.OnClickListener
{
    public final GltfSceneLayoutView gltfSceneView;
    
    public GltfSceneOnClickListener(final GltfSceneLayoutView gltfSceneView) {
        this.gltfSceneView = gltfSceneView;
    }
    
    @Override
    public final void onClick(final View view) {
        final GltfSceneLayoutView gltfSceneView = this.gltfSceneView;
        // An empty or null fileUrl, or a null asset, makes the click do nothing.
        if (!Strings.isNullOrEmpty(gltfSceneView.fileUrl)) {
            final GraphQLObjectWithAsset3D asset = gltfSceneView.asset;
            if (asset != null) {
                GltfSceneLayoutView.loadScene(gltfSceneView, asset, gltfSceneView.analyticsSource, true);
            }
        }
    }
}
