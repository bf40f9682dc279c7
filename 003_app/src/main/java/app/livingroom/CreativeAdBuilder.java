/*
 * Plain mutable fields with no checks. CreativeSpecHelper sets the headline, description, link
 * URL, message and image hash, then passes the builder to CreativeAdModel's constructor.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLAdCreativeAuthorizationCategory;
import com.facebook.graphql.enums.GraphQLCallToActionType;

import java.util.Collections;
import java.util.List;

/**
 * Collects an ad creative as the fetch methods read it from the boosted component.
 */
public final class CreativeAdBuilder {
    public String objectId;
    public String pageId;
    public String title;
    public String message;
    public String description;
    public String headline;
    public String link;
    public String linkUrl;
    public String imageUrl;
    public String imageHash;
    public String burstId;
    public String buttonText;
    public String callToAction;
    public String callToActionLink;
    public String format;
    public GraphQLCallToActionType callToActionType;
    public GraphQLAdCreativeAuthorizationCategory category;
    /**
     * messages and titles start as empty immutable lists, so reading them needs no null check.
     * Adding to them throws UnsupportedOperationException, so assign a new list instead.
     * imageHashes and imageUrls start as null.
     */
    public List messages = Collections.emptyList();
    public List titles = Collections.emptyList();
    public List imageHashes;
    public List imageUrls;
    public boolean isDefault;
    public boolean isVideoCreative;
    public boolean pageLikeEnabled;
    public boolean hasText;
}
