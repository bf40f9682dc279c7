/*
 * Holds, unchanged after construction, what a composer feature is built from: an injector, a frame
 * for its inputs, media and feature sources, attachment settings, three boolean switches, a
 * context and a provider-shape factory. It has no behavior of its own.
 */
package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;
import com.facebook.inject.APAProviderShape0S0000000;

public class ComposerFeature {
    public final InjectorLike injector;
    public final FrameLayout inputsContainer;
    public final ComposerMediaSource source;
    public final ComposerFeatureSource featureSource;
    public final AttachmentSettings attachmentSettings;
    public final boolean isX;
    public final boolean hasSuggestedPlace;
    public final boolean reshareEnabled;
    public final Context context;
    public final APAProviderShape0S0000000 providerShapeFactory;

    /**
     * Each argument is stored unchecked in the field of the same name, so a null argument is kept
     * as null.
     */
    public ComposerFeature(InjectorLike injector, FrameLayout inputsContainer, ComposerMediaSource source, ComposerFeatureSource featureSource, AttachmentSettings attachmentSettings, boolean isX, boolean hasSuggestedPlace, boolean reshareEnabled, Context context, APAProviderShape0S0000000 providerShapeFactory) {
        this.injector = injector;
        this.inputsContainer = inputsContainer;
        this.source = source;
        this.featureSource = featureSource;
        this.attachmentSettings = attachmentSettings;
        this.isX = isX;
        this.hasSuggestedPlace = hasSuggestedPlace;
        this.reshareEnabled = reshareEnabled;
        this.context = context;
        this.providerShapeFactory = providerShapeFactory;
    }
}
