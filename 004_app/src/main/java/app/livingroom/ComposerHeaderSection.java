package app.livingroom;

import android.content.res.Resources;

import com.facebook.inject.APAProviderShapeFactory;

import java.lang.ref.WeakReference;

/** The bar pinned to the bottom of the destinations sheet, with the privacy and the post button: its height. */
public final class ComposerHeaderSection {
    /** The bar's height, in dp. */
    private static final float HEIGHT_DP = 64.0f;

    private final APAProviderShapeFactory factory;
    /** The composer (ComposerModelHolder), held weakly. */
    public final WeakReference modelRef;

    public ComposerHeaderSection(APAProviderShapeFactory factory, WeakReference modelRef) {
        this.factory = factory;
        this.modelRef = modelRef;
    }

    /** The bar's height in pixels. */
    public final int getHeight() {
        return DensityUtil.dpToPx(Resources.getSystem(), HEIGHT_DP);
    }
}
