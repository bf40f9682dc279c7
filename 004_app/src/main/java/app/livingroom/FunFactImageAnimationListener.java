/*
 * A Fresco controller listener that starts the image's Animatable once the final image is set, and
 * does nothing on failure. startAnimatable skips a null animatable, which static images supply.
 */
package app.livingroom;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;

public final class FunFactImageAnimationListener extends BaseControllerListener {

    @Override
    public final void onFailure(String str, Throwable th) {
    }

    @Override
    public final void onFinalImageSet(String str, Object obj, Animatable animatable) {
        startAnimatable(str, obj, animatable);
    }

    public final void startAnimatable(String str, Object obj, Animatable animatable) {
        if (animatable != null) {
            animatable.start();
        }


    }
}
