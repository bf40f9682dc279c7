/*
 * Carries what ImagesLoader needs to call FloatingLauncher.bindAndShow once a reaction's images
 * finish loading; urlMap maps each extras key to its image URL, and count is that map's size,
 * later passed to recordSwap.
 */
package app.livingroom;

import android.view.View;

import java.util.Map;

public final class AnimationBundle {
    public final View anchorView;
    public final int count;
    public final DraweeImageView holder;
    public final FloatingLauncher launcher;
    public final RelatedItem reaction;
    public final Map urlMap;

    public AnimationBundle(FloatingLauncher floatingLauncher, Map map, RelatedItem relatedItem, int i, View view, DraweeImageView draweeImageView) {
        this.launcher = floatingLauncher;
        this.reaction = relatedItem;
        this.urlMap = map;
        this.count = i;
        this.anchorView = view;
        this.holder = draweeImageView;
    }
}
