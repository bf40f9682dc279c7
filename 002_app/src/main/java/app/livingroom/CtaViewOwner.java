package app.livingroom;

import android.view.View;

import com.facebook.inject.MergedAssistedProvider;

/** The holder of a call-to-action row in the live events list: its view, and who hears its taps. */
public class CtaViewOwner extends LiveEventViewHolder {
    public final MergedAssistedProvider mergedAssistedProvider;
    public final CtaListener ctaListener;
    public final boolean enabled;
    public final ImageRequestBuilder2 imageRequestBuilder2;
    /** Told when the row's view is attached and detached. */
    public CtaLifecycle lifecycle;

    public CtaViewOwner(MergedAssistedProvider mergedAssistedProvider, View view, CtaListener ctaListener, boolean enabled, ImageRequestBuilder2 imageRequestBuilder2) {
        super(view);
        this.mergedAssistedProvider = mergedAssistedProvider;
        this.ctaListener = ctaListener;
        this.enabled = enabled;
        this.imageRequestBuilder2 = imageRequestBuilder2;
    }
}
