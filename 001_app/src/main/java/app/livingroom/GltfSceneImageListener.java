/*
 * Starts a looping animation once an image finishes loading, and hands its controller to the scene
 * view. The controller is stored on the view as progressController, and GltfSceneLayoutComponent's
 * unbind step later stops it.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

import com.facebook.drawee.controller.BaseControllerListener;

public final class GltfSceneImageListener extends BaseControllerListener
{
    public final GltfSceneLayoutView gltfSceneView;
    
    public GltfSceneImageListener(final GltfSceneLayoutView gltfSceneView) {
        this.gltfSceneView = gltfSceneView;
    }
    
    /**
     * Failures are ignored, so progressController keeps whatever value it had before.
     */
    @Override
    public final void onFailure(final String s, final Throwable t) {
    }
    
    @Override
    public final void onFinalImageSet(final String s, final Object o, final Animatable animatable) {
        // Acts only when the animatable wraps an AnimatableDrawable. Any other result is ignored.
        if (animatable instanceof DrawableWrapper) {
            final Drawable current = ((DrawableWrapper)animatable).getCurrent();
            if (current instanceof AnimatableDrawable) {
                final GltfSceneLayoutView gltfSceneView = this.gltfSceneView;
                final AnimatableDrawable progressController = (AnimatableDrawable)current;
                // The view keeps this reference so that unbinding can stop the animation. Setting
                // the loop count to Integer.MAX_VALUE makes it repeat for as long as it runs.
                gltfSceneView.progressController = progressController;
                progressController.setLoopCount(Integer.MAX_VALUE);
                progressController.startAnimation();
            }
        }
    }
}
