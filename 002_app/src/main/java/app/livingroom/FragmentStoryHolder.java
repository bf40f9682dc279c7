/*
 * Pairs a fragment with its story id so GltfFetchCallback can update that fragment and log that
 * id.
 */
package app.livingroom;

public final class FragmentStoryHolder {
    public final FullscreenGltfFragment fragment;
    public final String storyId;

    public FragmentStoryHolder(FullscreenGltfFragment fullscreenGltfFragment, String str) {
        this.fragment = fullscreenGltfFragment;
        this.storyId = str;
    }
}
