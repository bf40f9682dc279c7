/*
 * Lays out a Watch video's cover as a Fresco image and turns a tap on it into a preview state
 * event: onCreateLayout ties the click to event handler id 1, and onEvent answers that id by
 * sending PreviewStateEvent(1) to previewStateHandler.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * The cover a Watch video shows before its player: the cover image at the video's aspect ratio.
 * A tap on it ends the preview, which its handler hears as preview state 1.
 */
public final class VideoHomePreviewComponent extends BaseComponent {
    public CallerContext callerContext;
    public ImageRequest2 imageParams;
    public double aspectRatio;
    public boolean needCentering;
    public VideoDisplaySettings displaySettings;
    public PlayerHandler handler;
    public PreviewVideoKey videoKey;
    public EventHandler previewStateHandler;

    public VideoHomePreviewComponent(Context context) {
        super("VideoHomePreviewComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        // With no image uri there is nothing to draw, so the component renders nothing.
        if (imageParams == null || imageParams.uri == null) {
            return null;
        }
        ComponentBuilderCBuilderShape0_0S0300000 image = FrescoImageComponent.create(c);
        image.A2F(imageParams.uri);
        // A ratio of 0 or below, or NaN, leaves the image at its own sizing.
        if (aspectRatio > 0) {
            image.aspectRatio((float) aspectRatio);
        }
        image.clickHandler(Component.newEventHandler(c, 1, new Object[]{c}));
        return image.A09();
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object event) {
        // A click with no previewStateHandler set is dropped.
        if (eventHandler.id == 1 && previewStateHandler != null) {
            previewStateHandler.dispatchEvent(new PreviewStateEvent(1));
        }
        return null;
    }
}
