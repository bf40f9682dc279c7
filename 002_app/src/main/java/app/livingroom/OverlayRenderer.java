/*
 * Holds an image overlay's relative placement params together with a provider factory, keeping
 * both exactly as given.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.photos.creativeediting.model.RelativeImageOverlayParams;

/**
 * Both fields are final, so a renderer keeps one overlay's params for its whole life.
 */
public class OverlayRenderer {
    public final RelativeImageOverlayParams relativeImageOverlayParams;
    public final APAProviderShape0S0000000 providerShapeFactory;

    public OverlayRenderer(RelativeImageOverlayParams relativeImageOverlayParams, APAProviderShape0S0000000 providerShapeFactory) {
        this.relativeImageOverlayParams = relativeImageOverlayParams;
        this.providerShapeFactory = providerShapeFactory;
    }
}
