package app.livingroom;

import android.net.Uri;

/**
 * One keyframes animation to show: the project it belongs to, its asset name, the feature and story
 * it plays for, and the resource shown while it is not there. The animations themselves come from
 * the asset server, which is not here, so the request loads the placeholder when there is one.
 */
public final class KeyframesSession {
    public final String project;
    public final String asset;
    public final String feature;
    public final String storyId;
    public final Uri placeholderUri;

    public KeyframesSession(KeyframesSessionBuilder builder) {
        this.project = builder.namespace != null ? builder.namespace : builder.projectName;
        this.asset = builder.animationName != null ? builder.animationName : builder.assetName;
        this.feature = builder.featureName != null ? builder.featureName : builder.feedbackType;
        this.storyId = builder.storyId;
        this.placeholderUri = builder.placeholderUri;
    }

    /** The image request for the animation: its placeholder, else the asset's own address. */
    public ImageRequest2 createImageRequest() {
        if (this.placeholderUri != null) {
            return ImageRequest2.fromUri(this.placeholderUri);
        }
        if (this.asset == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme("keyframes").authority(this.project == null ? "" : this.project).appendPath(this.asset);
        if (this.storyId != null) {
            uri.appendQueryParameter("story_id", this.storyId);
        }
        return ImageRequest2.fromUri(uri.build());
    }
}
