/*
 * A fluent builder: each setter stores one value and returns this so that calls chain, and build
 * makes an ImageController from the uri and caller context, then copies the listener and the
 * autoplay flag onto it.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.drawee.controller.ControllerListener;

/** Collects the image, caller, listener and options of an image controller, and makes it. */
public class ControllerBuilderBase {
    public Uri uri;
    public Object callerContext;
    public ControllerListener controllerListener;
    public Object imageOptions;
    /**
     * This has no setter; it stays false unless the public field is set before build.
     */
    public boolean autoPlayAnimations;

    public ControllerBuilderBase setRequest(Uri uri) {
        this.uri = uri;
        return this;
    }

    public ControllerBuilderBase setCallerContext(Object callerContext) {
        this.callerContext = callerContext;
        return this;
    }

    public ControllerBuilderBase setControllerListener(ControllerListener controllerListener) {
        this.controllerListener = controllerListener;
        return this;
    }

    public ControllerBuilderBase setImageOptions(Object imageOptions) {
        this.imageOptions = imageOptions;
        return this;
    }

    public ImageController build() {
        ImageController controller = new ImageController(this.uri, this.callerContext);
        // This may be null when no listener was set; it is copied as is.
        controller.listener = this.controllerListener;
        controller.autoPlayAnimations = this.autoPlayAnimations;
        return controller;
    }
}
