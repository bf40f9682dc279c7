/*
 * Gathers everything one media post needs (caption, media type, uri, edits, tags, analytics and
 * source strings) in public mutable fields that callers assign directly. The media type is the
 * only field with a setter here. That setter both stores the value and records the field's name in
 * requiredFields, so the set shows which required fields have been given so far. A caption
 * assigned straight to its field is not recorded there.
 */
package app.livingroom;

import android.net.Uri;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.inspiration.model.analytics.InspirationMediaEditingAnalytics;
import com.facebook.inspiration.model.movableoverlay.InspirationOverlayPublishData;
import com.facebook.ipc.media.data.OriginalMediaData;
import com.facebook.photos.creativeediting.model.CreativeEditingData;
import com.facebook.photos.creativeediting.model.rect.PersistableRect;
import com.facebook.spherical.photo.metadata.SphericalPhotoData;
import com.facebook.video.creativeediting.model.VideoCreativeEditingData;
import com.google.common.collect.ImmutableList;
import java.util.HashSet;
import java.util.Set;

/** Mutable builder for MediaPostParam. Callers set its public fields; mediaType and caption are required. */
public final class MediaPostParamBuilder {
    public String adClientToken;
    public InspirationMediaEditingAnalytics analytics;
    public String arAdsEncodedToken;
    public GraphQLTextWithEntities caption;
    public String creationMediaEntryPoint;
    public String creationMediaSource;
    public CreativeEditingData creativeEditingData;
    public ImmutableList faceboxes;
    public String goodwillVideoCampaignId;
    public String mediaStoreId;
    public MediaType mediaType;
    public OriginalMediaData originalMediaData;
    public InspirationOverlayPublishData overlayPublishData;
    public PersistableRect rect;
    public SphericalPhotoData sphericalPhotoData;
    public CheckinPlace taggedPlace;
    public ImmutableList taggedUsers;
    public String title;
    public String unifiedStoriesMediaSource;
    public Uri uri;
    public VideoCreativeEditingData videoCreativeEditingData;
    public String videoUploadQuality;
    public ImmutableList xyTags;
    /**
     * Names of the required fields set so far. It is a set, so calling setMediaType twice still
     * leaves a single "mediaType" entry.
     */
    public final Set requiredFields = new HashSet();

    /**
     * Returns this so calls can be chained. The name is added only after the check call on
     * mediaType returns, while the field itself is written before that check.
     */
    public final MediaPostParamBuilder setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        ArgumentChecks.checkNotNull(mediaType, "mediaType");
        this.requiredFields.add("mediaType");
        return this;
    }
}
