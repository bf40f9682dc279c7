package app.livingroom;

import android.content.res.Resources;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.Map;
import java.util.UUID;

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
    public final String delightsEnabled;
    public final Uri placeholderUri;
    public final int resourceId;
    /** Tells this showing of the animation apart in the logs. */
    public final UUID sessionId = UUID.randomUUID();
    /** The animation's own address, when the caller gave one. */
    public final Uri sourceUri;
    /** Images swapped into the animation, by name; empty when none. */
    public final Map images;
    private final Resources resources;
    private ShowreelVideoInfo document;

    public KeyframesSession(KeyframesSessionBuilder builder) {
        this.project = builder.namespace != null ? builder.namespace : builder.projectName != null ? builder.projectName : builder.requestType;
        this.asset = builder.animationName != null ? builder.animationName : builder.assetName != null ? builder.assetName : builder.animationSource != null ? builder.animationSource : builder.id;
        this.feature = builder.featureName != null ? builder.featureName : builder.feedbackType != null ? builder.feedbackType : builder.category;
        this.sourceUri = builder.title == null ? null : Uri.parse(builder.title);
        this.images = builder.urls == null ? Collections.emptyMap() : builder.urls;
        this.storyId = builder.storyId;
        this.delightsEnabled = builder.delightsEnabled;
        this.placeholderUri = builder.placeholderUri;
        this.resourceId = builder.resourceId;
        this.resources = builder.context == null ? null : builder.context.getResources();
    }

    /** Reads and parses the animation document from the raw resource the builder named. */
    public void openAndLoadDocument() throws IOException {
        if (this.resourceId == 0 || this.resources == null) {
            throw new IOException("No keyframes resource for " + this.asset);
        }
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = this.resources.openRawResource(this.resourceId)) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) != -1; ) {
                buffer.write(chunk, 0, n);
            }
        } catch (Resources.NotFoundException e) {
            throw new IOException(e);
        }
        try {
            this.document = ShowreelVideoInfo.parse(ByteBuffer.wrap(buffer.toByteArray()));
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IOException(e);
        }
    }

    /** A drawable playing the loaded document, or null when none was loaded. */
    public AnimatableDrawable tryCreateDrawable() {
        return this.document == null ? null : new AnimatableDrawable(this.document);
    }

    /** The image request for the animation: its placeholder, else the asset's own address. */
    public ImageRequest2 createImageRequest() {
        if (this.placeholderUri != null) {
            return ImageRequest2.fromUri(this.placeholderUri);
        }
        if (this.sourceUri != null) {
            return ImageRequest2.fromUri(this.sourceUri);
        }
        if (this.asset == null) {
            return null;
        }
        Uri.Builder uri = new Uri.Builder().scheme("keyframes").authority(this.project == null ? "" : this.project).appendPath(this.asset);
        if (this.storyId != null) {
            uri.appendQueryParameter("story_id", this.storyId);
        }
        if (this.delightsEnabled != null) {
            uri.appendQueryParameter("delights_enabled", this.delightsEnabled);
        }
        return ImageRequest2.fromUri(uri.build());
    }

    public ImageRequest2 toRequest() {
        return createImageRequest();
    }
}
