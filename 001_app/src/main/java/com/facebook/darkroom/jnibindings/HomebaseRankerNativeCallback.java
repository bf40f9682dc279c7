package com.facebook.darkroom.jnibindings;

import java.util.List;

/**
 * Called from the native ranker, so renaming a method or changing a signature breaks the native
 * side's lookup.
 */
public interface HomebaseRankerNativeCallback {
    void onQueryTopHighlightsResult(List result);

    /** Returns those of the assets that can still be used. */
    List onValidateAssets(List assets);
}
