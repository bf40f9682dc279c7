package app.livingroom;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.spherical.video.model.SphericalVideoParams;
import com.google.common.collect.ImmutableList;

/**
 * What the Watch tab is opened with for an entry point: the stories to show or the call input
 * that finds the video, with the text, position and state of the item that was tapped.
 */
public final class WatchLaunchRequest {
    public final ImmutableList attachments;
    public final Integer displayType;
    public GQLCallInputCInputShape1S0000000 callInput;
    public String mediaId;
    public String header;
    public String footer;
    public PlayerSurface surface;
    public int rank;
    public boolean isReady;
    public String titleText;
    public String subtitleText;
    public String ctaText;
    public String descriptionText;
    public boolean isHidden;
    public GraphQLComment comment;
    public PersistentState parentUnit;
    public boolean isCollapsed;
    public boolean isDismissable;
    public String entryPointType;
    public int currentPosition;
    public SphericalVideoParams playbackParams;
    public boolean isExpanded;
    public PlayerOrigin logging;
    public String contentUrl;

    /** A request that opens the tab as it is, with nothing to show first. */
    public WatchLaunchRequest() {
        this.attachments = null;
        this.displayType = null;
    }

    public WatchLaunchRequest(ImmutableList attachments, Integer displayType) {
        this.attachments = attachments;
        this.displayType = displayType;
    }

    public WatchLaunchRequest(GQLCallInputCInputShape1S0000000 callInput, Integer displayType) {
        this.attachments = null;
        this.callInput = callInput;
        this.displayType = displayType;
    }
}
