/*
 * Declares only getters, so the interface never sets a value and each implementation decides where
 * its values come from. They fall into naming and category text, viewer flags, GraphQL status
 * enums, and the getPlace text for a place's row.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLAccountClaimStatus;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.graphql.enums.GraphQLWorkForeignEntityType;
import com.google.common.collect.ImmutableList;

/**
 * An entity that search suggests before the viewer types much (a person, page, group or place),
 * with what its suggestion row shows and what the viewer may do with it.
 */
public interface BootstrapEntity {
    String getName();

    String getAlternateName();

    String getCategory();

    String getCategoryName();

    /**
     * A primitive double, so an entity with no rating cannot return null here and must report some
     * number.
     */
    double getRating();

    boolean canViewerMessage();

    boolean doesViewerLike();

    boolean isVerified();

    boolean isMultiCompanyGroup();

    boolean isResponsivePage();

    boolean isShowPage();

    boolean showHcmExperience();

    String getHcmMatchCriteria();

    GraphQLAccountClaimStatus getAccountClaimStatus();

    GraphQLFriendshipStatus getFriendshipStatus();

    GraphQLGroupJoinState getGroupJoinState();

    GraphQLSubscribeStatus getSubscribeStatus();

    GraphQLWorkForeignEntityType getWorkForeignEntityType();

    /**
     * A raw ImmutableList: the element type is not fixed by this interface, so callers must cast
     * each item.
     */
    ImmutableList getItems();

    String getAuxiliaryText();

    String getRedirectionUrl();

    String getPlaceType();

    String getPlaceCategoryIconUrl();

    String getPlaceFirstLineItems();

    String getPlaceSecondLineItems();

    String getPlaceLocation();

    String getPlaceVisitorsSubtext();

    String getPlaceIndicatorSnippetColor();

    String getPlaceIndicatorSnippetIconName();

    String getPlaceIndicatorSnippetText();
}
