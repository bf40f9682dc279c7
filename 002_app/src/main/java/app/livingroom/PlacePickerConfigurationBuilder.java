/*
 * A mutable set of public fields that launchers fill in before PlacePickerConfiguration copies
 * them. There are no setters, checks or build method, so any reference left unset stays null.
 */
package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLocation;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.google.common.collect.ImmutableList;

/**
 * Collects the place picker settings that PlacePickerConfiguration copies. Both profile lists
 * start empty, as the configuration requires them non-null.
 */
public final class PlacePickerConfigurationBuilder {
    /**
     * Each boolean defaults to false, so a flag a launcher does not set stays off.
     */
    public boolean alwaysHideDistance;
    public boolean alwaysShowAddress;
    public CheckinPlace checkinPlace;
    public GraphQLComment comment;
    public ComposerConfiguration composerConfiguration;
    public ComposerLocation composerLocation;
    public String composerContext;
    public boolean hideFooterBar;
    public boolean hideImplicitHoverBar;
    public boolean hidePlacesEdit;
    public boolean launchComposerForResult;
    public String launcherType;
    public String locationText;
    public String mediaId;
    public MinutiaeObject minutiaeObject;
    public String pendingSlotId;
    public ComposerLocation presetSearchLocation;
    /**
     * searchType is boxed, so null means no search type was chosen, which is distinct from zero.
     */
    public Integer searchType;
    /**
     * ImmutableList.of() returns a shared empty list, so this default allocates nothing per
     * builder.
     */
    public ImmutableList<ComposerTaggedUser> selectedFullProfiles = ImmutableList.of();
    public ImmutableList<Long> selectedProfileIds = ImmutableList.of();
    public boolean showActivitySuggestions;
    public boolean showKeyboard;
    public GraphQLFeedback socialSearchFeedback;
    public String referrerName;
    public boolean tagPeopleAfterTagPlace;
    public boolean tagPlaceAfterTagMinutiae;
    public boolean tagPlaceAfterTagPeople;
    public String textOnlyPlace;

    // Set by the launchers that open the picker from a friend selector, a story or a post.
    public String sessionId;
    public boolean fromFriendSelector;
    public String storyId;
    public String postId;
}
