/*
 * Builds a Litho layout for one content card on a page tab, from either a model (cardsModel) or a
 * raw data object (cardsData), using cardsModel wherever both are set. A0a checks that the card
 * has a non-empty item list and logs the card type. It then walks the items and turns each
 * recognised item type into a child component. Post items are wrapped with optional divider rows
 * and three event handlers, and Ak4 serves those handler ids back: two of them pair up through
 * eventSink.startTimes to time a post, and the others do viewport logging, navigation from the
 * first card and error forwarding. All services come from ServiceLocator through the
 * injectionScope built in the constructor, and buildCardRow makes the background rows that hold
 * optional inner dividers.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModel;

import com.google.common.collect.ImmutableSet;

import android.content.Context;
import android.os.ParcelUuid;

import com.facebook.graphql.enums.GraphQLPageContentCardType;
import com.facebook.graphql.enums.GraphQLPagesLoggerEventTargetEnum;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.AssistedProviderFactory;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Locale;

import X.GTS;
import com.facebook.litho.Component;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;

public final class PagesTabContentCardComponent extends Component {
    /**
     * Passed as the first argument of the content-card log event and, in Ak4, joined to a fixed
     * prefix for the navigation launched from the first card.
     */
    @Comparable(type = 3)
    public long trackingId;
    /**
     * Zero-based slot of this card. Position 0 gets the navigation handler and an unpadded
     * first-item separator, and positions below 3 are reported to cardLogger.
     */
    @Comparable(type = 3)
    public int position;
    /**
     * Inset applied to both horizontal edges of the inner divider bars, except for the first-item
     * separator when position is 0.
     */
    @Comparable(type = 3)
    public int horizontalPadding;
    /**
     * One of two alternative card sources. When it is non-null, every layout read goes through it,
     * and cardsData is used only for its emptiness check.
     */
    @Comparable(type = 13)
    public GSTModel cardsModel;
    /**
     * Alternative source read through GSTModel's static accessors after a cast to
     * PrivacyOptionSource; it feeds the layout only when cardsModel is null.
     */
    @Comparable(type = 13)
    public Object cardsData;
    /**
     * Serves two roles: it is the default inner divider height, and only the value 1 adds the top
     * and bottom rows around post items.
     */
    @Comparable(type = 3)
    public int dividerWidth;
    /**
     * Optional; when null, the per-position report is skipped even if the experiment flag is on.
     */
    @Comparable(type = 13)
    public CardPositionLogger cardLogger;
    /**
     * Handed to each ProfileTimelineTypeProvider built for admin-row and post items, and to
     * renderFeedUnit in Ak4.
     */
    @Comparable(type = 13)
    public ProfileInfo storyMetadata;
    /**
     * Read only in Ak4, where it goes to renderFeedUnit together with the elapsed time.
     */
    @Comparable(type = 13)
    public Integer surfaceId;
    /**
     * Supplies the startTimes map and clock that Ak4 uses to pair the start and end events of a
     * post.
     */
    @Comparable(type = 13)
    public PagesPublicViewHandler eventSink;
    /**
     * Passed along with the admin rows into PostCardConfig.
     */
    @Comparable(type = 13)
    public ParcelUuid uuid;
    /**
     * Every ServiceLocator.getInstance call in this class resolves through this snapshot, which is
     * built once per instance.
     */
    public ScopeSnapshot injectionScope;

    public PagesTabContentCardComponent(Context context) {
        super("PagesTabContentCardComponent");
        final ServiceLocator serviceLocator = ServiceLocator.get(context);
        // The 10 matches the ten slot indices, 0 through 9, that the getInstance calls in A0a and
        // Ak4 use between them.
        this.injectionScope = new ScopeSnapshot(10, serviceLocator);
    }

    /**
     * Returns null, so nothing is rendered, when neither source is set or when a set source has a
     * null or empty item list. Otherwise it returns flexBoxBuilder.A00 after adding the children
     * for each item in order.
     */
    @Override
    public final Component A0a(ComponentContext componentContext) {
        final long trackingId = this.trackingId;
        final int position = this.position;
        final ParcelUuid uuid = this.uuid;
        final int dividerWidth = this.dividerWidth;
        final ProfileInfo storyMetadata = this.storyMetadata;
        final Object cardsData = this.cardsData;
        final GSTModel cardsModel = this.cardsModel;
        final int horizontalPadding = this.horizontalPadding;
        final CardPositionLogger cardLogger = this.cardLogger;
        final ScopeSnapshot injectionScope = this.injectionScope;
        // Services are fetched on every call, including the ones only some item types need. Each
        // lookup pairs a slot index from 0 to 9 with a second key.
        final AssistedProviderFactory assistedProvider = (AssistedProviderFactory) ServiceLocator.getInstance(0, 26820, injectionScope);
        final AssistedProviderFactory controllerProvider = (AssistedProviderFactory) ServiceLocator.getInstance(3, 26869, injectionScope);
        final CardEventLogger cardEventLogger = (CardEventLogger) ServiceLocator.getInstance(6, 9422, injectionScope);
        final ComponentVisibilityHandler componentVisibilityHandler = (ComponentVisibilityHandler) ServiceLocator.getInstance(2, 16534, injectionScope);
        final CardTrackingHelper cardTrackingHelper = (CardTrackingHelper) ServiceLocator.getInstance(4, 16542, injectionScope);
        final ConfigHolder6 configHolder6 = (ConfigHolder6) ServiceLocator.getInstance(5, 16398, injectionScope);
        final GroupsLoadingMoreConfig groupsLoadingMoreConfig = (GroupsLoadingMoreConfig) ServiceLocator.getInstance(8, 8807, injectionScope);
        // When both sources are set, both lists must be non-empty or null is returned, even though
        // only cardsModel feeds the layout.
        if (cardsModel != null || cardsData != null) {
            if (cardsModel != null) {
                // A missing or empty item list means there is nothing to show, so null is returned
                // before any logging happens.
                ImmutableList cards = cardsModel.getTreeList(63);
                if (cards == null || cards.isEmpty()) {
                    return null;
                }
            }
            if (cardsData != null) {
                // The same check for the raw data source, which reads its list with key 3 instead
                // of 63.
                ImmutableList cards = GSTModel.getListField((PrivacyOptionSource) cardsData, 3);
                if (cards != null && !cards.isEmpty()) ;
                else {
                    return null;
                }
            }
            // Root builder; the navigation handler, the separator block, post wrappers and plain
            // items are all added to it in item order.
            final GTS flexBoxBuilder = GmA.A00(componentContext);
            // Only the card at position 0 gets a handler, with id 1611659444, which Ak4 turns into
            // a navigation launch; other positions pass null.
            flexBoxBuilder.A18((position == 0) ? Component.A0S(componentContext, 1611659444, new Object[] {
               componentContext,
            }) : null);
            GraphQLPageContentCardType cardType;
            if (cardsModel != null) {
                // A missing type reads as UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so the card is still
                // logged under that name.
                cardType = ((GraphQLModel) cardsModel).getEnumValue(1829036739, GraphQLPageContentCardType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                // checkType guards the cast on the next line for the raw data source.
                GSTModel.checkType(cardsData, 620492355);
                cardType = ((GSTModel) cardsData).getEnumValue(1829036739, GraphQLPageContentCardType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            if (cardType != null) {
                // Locale.US keeps the lowercase form independent of the device locale, so an enum
                // name made of letters A to Z and underscores always maps to the same logged
                // string.
                final String graphQLPageContentCardTypeString = cardType.name().toLowerCase(Locale.US);
                // Name of the logging surface for the integer constant
                String loggingSurface;
                // The selector comes from VisibilityState2 rather than from the card, so the
                // surface name does not depend on the card type. For example, 18 yields
                // PAGES__HOME_TAB, and any value outside 1 to 94 falls through to the default.
                switch (VisibilityState2.LOGGING_SURFACE) {
                    case 1:
                        loggingSurface = "EVENTS_PERMALINK__NEARBY_PLACES_CARD";
                        break;
                    case 2:
                        loggingSurface = StringConstants3.getString(161);
                        break;
                    case 3:
                        loggingSurface = "LOCAL_SEARCH__RESULT";
                        break;
                    case 4:
                        loggingSurface = "LOCAL_SEARCH__RESULT__HIGH_CONFIDENCE_MODULE";
                        break;
                    case 5:
                        loggingSurface = "LOCAL_SEARCH__RESULT__PAGES_CARD";
                        break;
                    case 6:
                        loggingSurface = "LOCAL_SEARCH__RESULT__RECOMMENDATION_PREVIEW";
                        break;
                    case 7:
                        loggingSurface = "PAGES__MEDIA_CARD";
                        break;
                    case 8:
                        loggingSurface = "PAGES__ABOUT_TAB";
                        break;
                    case 9:
                        loggingSurface = "PAGES__CHANNEL_TAB";
                        break;
                    case 10:
                        loggingSurface = "PAGES__COMMUNITY_TAB";
                        break;
                    case 11:
                        loggingSurface = "PAGES__DISTRICT_TAB";
                        break;
                    case 12:
                        loggingSurface = "PAGES__GROUPS_TAB";
                        break;
                    case 13:
                        loggingSurface = "PAGES__EVENTS_TAB";
                        break;
                    case 14:
                        loggingSurface = "PAGES__EVENTS_TAB__ALL_UPCOMING_EVENTS";
                        break;
                    case 15:
                        loggingSurface = "PAGES__EVENTS_TAB__ALL_PAST_EVENTS";
                        break;
                    case 16:
                        loggingSurface = "PAGES__FUNDRAISERS_TAB";
                        break;
                    case 17:
                        loggingSurface = "PAGES__JOBS_TAB";
                        break;
                    case 18:
                        loggingSurface = "PAGES__HOME_TAB";
                        break;
                    case 19:
                        loggingSurface = "PAGES__HOME_TAB__ABOUT_UNIT";
                        break;
                    case 20:
                        loggingSurface = "PAGES__HOME_TAB__ABOUT_UNIT__CONTACT_INFO_ROW";
                        break;
                    case 21:
                        loggingSurface = "PAGES__HOME_TAB__HIGHLIGHTS_UNIT";
                        break;
                    case 22:
                        loggingSurface = "PAGES__HOME_TAB__OFFERS_UNIT";
                        break;
                    case 23:
                        loggingSurface = "PAGES__HOME_TAB__EVENTS_UNIT";
                        break;
                    case 24:
                        loggingSurface = "PAGES__HOME_TAB__HIGHLIGHTS_UNIT__EVENTS_CARD";
                        break;
                    case 25:
                        loggingSurface = "PAGES__HOME_TAB__HIGHLIGHTS_UNIT__OFFERS_CARD";
                        break;
                    case 26:
                        loggingSurface = "PAGES__HOME_TAB__ICEBREAKERS_UNIT";
                        break;
                    case 27:
                        loggingSurface = "PAGES__HOME_TAB__MEDIA_UNIT";
                        break;
                    case 28:
                        loggingSurface = "PAGES__HOME_TAB__PHOTO_UNIT";
                        break;
                    case 29:
                        loggingSurface = "PAGES__HOME_TAB__VIDEO_UNIT";
                        break;
                    case 30:
                        loggingSurface = "PAGES__HOME_TAB__SIMILAR_NEARBY_PLACES_UNIT";
                        break;
                    case 31:
                        loggingSurface = "PAGES__HOME_TAB__SIMILAR_NEARBY_PLACES_UNIT__MORE_EXPENSIVE";
                        break;
                    case 32:
                        loggingSurface = "PAGES__HOME_TAB__UPDATE_UNIT";
                        break;
                    case 33:
                        loggingSurface = "PAGES__MENU_TAB";
                        break;
                    case 34:
                        loggingSurface = "PAGES__PHOTO_TAB__ALL_PHOTOS";
                        break;
                    case 35:
                        loggingSurface = "PAGES__PHOTO_TAB__ALBUM_PERMALINK_VIEW";
                        break;
                    case 36:
                        loggingSurface = "PAGES__PHOTO_TAB__ALBUM_CARD";
                        break;
                    case 37:
                        loggingSurface = "PAGES__PHOTO_TAB__ALBUM_LIST_VIEW";
                        break;
                    case 38:
                        loggingSurface = "PAGES__VIDEO_TAB";
                        break;
                    case 39:
                        loggingSurface = "PAGES__NOTES_TAB";
                        break;
                    case 40:
                        loggingSurface = "PAGES__OFFER_TAB";
                        break;
                    case 41:
                        loggingSurface = "PAGES__SHOP_TAB";
                        break;
                    case 42:
                        loggingSurface = "PAGES__PLAYLISTS_TAB";
                        break;
                    case 43:
                        loggingSurface = "PAGES__POSTS_TAB";
                        break;
                    case 44:
                        loggingSurface = "PAGES__HOME_TAB__HIGHLIGHT_COLUMN__ABOUT_CARD";
                        break;
                    case 45:
                        loggingSurface = "PAGES__HOME_TAB__HIGHLIGHT_COLUMN__PAGE_STORY_CARD";
                        break;
                    case 46:
                        loggingSurface = "PAGES__PHOTO_TAB";
                        break;
                    case 47:
                        loggingSurface = "PAGES__PAGE_RECOMMENDATIONS_TAB";
                        break;
                    case 48:
                        loggingSurface = "PAGES__COLLECTIONS_TAB";
                        break;
                    case 49:
                        loggingSurface = "PAGES__SERIES_TAB";
                        break;
                    case 50:
                        loggingSurface = "PAGES__MUSIC_VIDEOS_TAB";
                        break;
                    case 51:
                        loggingSurface = "PAGES__CHANNEL_TAB_VIDEOS_CARD";
                        break;
                    case 52:
                        loggingSurface = "PAGES__ADMIN_PUBLISHING";
                        break;
                    case 53:
                        loggingSurface = "PAGES__ADMIN_HOME";
                        break;
                    case 54:
                        loggingSurface = "PAGES__ADMIN_NEWS_FEED";
                        break;
                    case 55:
                        loggingSurface = "PAGES__ADMIN_MORE_OPTIONS";
                        break;
                    case 56:
                        loggingSurface = "PAGES__ADMIN_EDIT_SETTINGS";
                        break;
                    case 57:
                        loggingSurface = "PAGES__ADMIN_BUSINESS_TOOLS";
                        break;
                    case 58:
                        loggingSurface = "PAGES__ADMIN_PAGE_CONTROLS";
                        break;
                    case 59:
                        loggingSurface = "PAGES__ADMIN_PAGE_INBOX";
                        break;
                    case 60:
                        loggingSurface = "PAGES__ADMIN_GROW_YOUR_AUDIENCE";
                        break;
                    case 61:
                        loggingSurface = "PAGES__ADMIN_ACTIVITY";
                        break;
                    case 62:
                        loggingSurface = "PAGES__ADMIN_UPDATES";
                        break;
                    case 63:
                        loggingSurface = "PAGES__ADMIN_NAV_BAR";
                        break;
                    case 64:
                        loggingSurface = "PAGES__ADMIN_NOTIF_HUB";
                        break;
                    case 65:
                        loggingSurface = "PAGES__ADMIN_PAGE_SWITCHER_BOTTOM_SHEET";
                        break;
                    case 66:
                        loggingSurface = "PAGES__ADMIN_STICKY_FOOTER";
                        break;
                    case 67:
                        loggingSurface = "PAGES__HEADER";
                        break;
                    case 68:
                        loggingSurface = "PAGES__HEADER__LAUNCHPAD";
                        break;
                    case 69:
                        loggingSurface = "PAGES__HEADER__LAUNCHPAD__OVERFLOW_MENU";
                        break;
                    case 70:
                        loggingSurface = "PAGES__HEADER__ENTITY_LOCKUP";
                        break;
                    case 71:
                        loggingSurface = "PAGES__HEADER__ACTION_BAR";
                        break;
                    case 72:
                        loggingSurface = "PAGES__HEADER__PRIMARY_BUTTONS";
                        break;
                    case 73:
                        loggingSurface = "PAGES__FOOTER__LAUNCHPAD";
                        break;
                    case 74:
                        loggingSurface = "PAGES__FOOTER__LAUNCHPAD__OVERFLOW_MENU";
                        break;
                    case 75:
                        loggingSurface = "PAGES__MOBILE_NAV_BAR";
                        break;
                    case 76:
                        loggingSurface = "PAGES__MOBILE_NAV_BAR__OVERFLOW_MENU";
                        break;
                    case 77:
                        loggingSurface = "PAGES__PHOTO_ALBUM";
                        break;
                    case 78:
                        loggingSurface = "PAGES__MEDIA_GALLERY";
                        break;
                    case 79:
                        loggingSurface = "PAGES__MEDIA_GALLERY__ALL_PHOTOS";
                        break;
                    case 80:
                        loggingSurface = "PAGES__MEDIA_GALLERY__ALL_MEDIA";
                        break;
                    case 81:
                        loggingSurface = "PAGES__MEDIA_GALLERY__FOOD_AND_DRINKS_PHOTOS";
                        break;
                    case 82:
                        loggingSurface = "PAGES__MEDIA_GALLERY__ATMOSPHERE_PHOTOS";
                        break;
                    case 83:
                        loggingSurface = "PAGES__COMPOSER";
                        break;
                    case 84:
                        loggingSurface = "PAGES__HOVERCARD";
                        break;
                    case 85:
                        loggingSurface = "PAGES__ONE_WAY_COMPOSER";
                        break;
                    case 86:
                        loggingSurface = "PAGES__INLINE_COMPOSER";
                        break;
                    case 87:
                        loggingSurface = "OFFERS__BOOKMARK";
                        break;
                    case 88:
                        loggingSurface = "OFFERS__DETAILS_VIEW";
                        break;
                    case 89:
                        loggingSurface = "OFFERS__UNKNOWN";
                        break;
                    case 90:
                        loggingSurface = "PAGES__TRANSPARENCY_VIEW";
                        break;
                    case 91:
                        loggingSurface = "PAGES__VISITOR_PHOTOS_VIEW";
                        break;
                    case 92:
                        loggingSurface = "PAGES__VISITOR_POSTS_VIEW";
                        break;
                    case 93:
                        loggingSurface = "PAGES__SHOP_COLLETION_VIEW";
                        break;
                    case 94:
                        loggingSurface = "COMMERCE";
                        break;
                    default:
                        loggingSurface = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
                        break;
                }
                // Logs one event per rendered card, with target CONTENT_CARD, the surface chosen
                // above, and a payload that pairs a StringTable entry with the lowercased card
                // type.
                cardTrackingHelper.pagesEventLogger.logEvent(trackingId, VisibilityState2.EVENT_NAME, GraphQLPagesLoggerEventTargetEnum.CONTENT_CARD, loggingSurface, null, ActionPayloadBuilder.create(StringTable.getString(221), graphQLPageContentCardTypeString));
                // Needs both the experiment flag and a non-null cardLogger. Positions 0, 1 and 2
                // are reported, while a card at position 3 or later is not.
                if (((ExperimentConfig3) configHolder6.config).getBoolean(287990442106612L) && cardLogger != null) {
                    if (position < 3) {
                        cardLogger.logCardAtPosition(position, graphQLPageContentCardTypeString);
                    }
                }
            }
            // The card's own type name decides whether the divider height is overridden below.
            String typeName;
            if (cardsModel != null) {
                typeName = ((TreeJNI) cardsModel).getTypeName();
            } else {
                typeName = TreeJNI.getTypeName(cardsData);
            }
            int usedDividerWidth = dividerWidth;
            // Null is checked first so equals never runs on a null name. For a
            // CustomPageContentCard, int field 93 replaces dividerWidth: with dividerWidth 1 and a
            // field value of 2, usedDividerWidth becomes 2, while the dividerWidth == 1 checks
            // further down still pass.
            if (typeName != null && typeName.equals("CustomPageContentCard")) {
                if (cardsModel != null) {
                   usedDividerWidth = cardsModel.getIntField(93);
                } else {
                   usedDividerWidth = GSTModel.getIntFieldOfType((PrivacyOptionSource) cardsData, 93, 620492355);
                }
            }
            // The emptiness checks above guarantee count is at least 1. Inside the loop the list
            // is fetched again by index on each read rather than kept.
            int count = ((cardsModel != null) ? cardsModel.getTreeList(63) : GSTModel.getListField((PrivacyOptionSource) cardsData, 3)).size();
            int index = 0;
            while (index < count) {
                String itemTypeName;
                if (cardsModel != null) {
                    itemTypeName = ((GSTModel) cardsModel.getTreeList(63).get(index)).getTypeName();
                } else {
                    itemTypeName = TreeJNI.getTypeName(GSTModel.getListField((PrivacyOptionSource) cardsData, 3).get(index));
                }
                // Items with a null type name, and names the switch does not match, leave
                // itemComponent null and add nothing to the layout.
                if (itemTypeName != null) {
                    Component itemComponent = null;
                    switch (itemTypeName) {
                        // Builds a ComponentCardSection only when the item has a tree at key 1044;
                        // otherwise the item is skipped.
                        case "PageContentCardComponentAdminContextRows": {
                            GSTModel adminRows;
                            if (cardsModel != null) {
                                adminRows = ((GSTModel) cardsModel.getTreeList(63).get(index)).getTreeModel(1044);
                            } else {
                                adminRows = GSTModel.getTreeFieldOfType((PrivacyOptionSource) GSTModel.getListField((PrivacyOptionSource) cardsData, 3).get(index), -1046100275, 1044);
                            }
                            final ProfileTimelineTypeProvider profileTimelineTypeProvider = new ProfileTimelineTypeProvider(storyMetadata);
                            if (adminRows != null) {
                                final AdminContextConfig adminContextConfig = new AdminContextConfig();
                                // Each section controller is built per item from the shared
                                // providers, a fresh AdminContextConfig, an empty callback
                                // provider and the timeline type provider.
                                final TimelineSectionController sectionController = controllerProvider.createCardController(componentContext.A09, adminContextConfig, assistedProvider, EmptyCallbackProvider.create(null), profileTimelineTypeProvider);
                                final ComponentCardSection cardSection = new ComponentCardSection(componentContext.A09);
                                itemComponent = cardSection;
                                // When the context has a component in A04, its A06 is copied to
                                // the new component's A08. The post and media branches repeat the
                                // same step.
                                final Component parentComponent = componentContext.A04;
                                if (parentComponent != null) {
                                    itemComponent.A08 = parentComponent.A06;
                                }
                                // Admin-row sections log through componentVisibilityHandler,
                                // whereas post sections use cardEventLogger.
                                cardSection.eventLogger = componentVisibilityHandler;
                                cardSection.params = new PostCardConfig(adminRows, uuid);
                                cardSection.sectionController = sectionController;
                            }
                            break;
                        }
                        // Reads object field 117 of the item and, when it is present, builds a
                        // title component from it; a null field skips the item.
                        case "PageGenericNTContentCardComponent": {
                            Object adminContextCard;
                            if (cardsModel != null) {
                                adminContextCard = ((GSTModel) cardsModel.getTreeList(63).get(index)).getTreeObject(117);
                            } else {
                                adminContextCard = GSTModel.getObjectFieldOfType((PrivacyOptionSource) GSTModel.getListField((PrivacyOptionSource) cardsData, 3).get(index), -1046100275, 117);
                            }
                            if (adminContextCard != null) {
                                final ComponentBuilderCBuilderShape1_0S0300000 titleBuilder = TitleComponentBuilder.create(componentContext);
                                titleBuilder.A1g(adminContextCard);
                                itemComponent = titleBuilder.A1d();
                            }
                            break;
                        }
                        // A post item is the whole list element: the story is its field 2 and
                        // storyHasPivots is its boolean field 188.
                        case "PageContentCardComponentPost": {
                            GSTModel postCard;
                            if (cardsModel != null) {
                                postCard = (GSTModel) cardsModel.getTreeList(63).get(index);
                            } else {
                                Object card = GSTModel.getListField((PrivacyOptionSource) cardsData, 3).get(index);
                                // checkType guards the cast of the raw list element.
                                GSTModel.checkType(card, -1046100275);
                                postCard = (GSTModel) card;
                            }
                            GraphQLStory story = postCard.getStory(2);
                            boolean storyHasPivots = (cardsModel != null) ? ((GSTModel) cardsModel.getTreeList(63).get(index)).getBooleanField(188) : GSTModel.getBooleanFieldOfType((PrivacyOptionSource) GSTModel.getListField((PrivacyOptionSource) cardsData, 3).get(index), -1046100275, 188);
                            final ProfileTimelineTypeProvider theTypeProvider = new ProfileTimelineTypeProvider(storyMetadata);
                            // Without a story, no section is built. A null itemComponent also
                            // keeps the post wrapper below from running, so the later checkNotNull
                            // on the same story holds.
                            if (story != null) {
                                final PostStoryConfig theConfig = new PostStoryConfig();
                                final TimelineSectionController sectionController = controllerProvider.createCardController(componentContext.A09, theConfig, assistedProvider, EmptyCallbackProvider.create(null), theTypeProvider);
                                final ComponentCardSection cardSection = new ComponentCardSection(componentContext.A09);
                                itemComponent = cardSection;
                                final Component parentComponent = componentContext.A04;
                                if (parentComponent != null) {
                                    itemComponent.A08 = parentComponent.A06;
                                }
                                cardSection.eventLogger = cardEventLogger;
                                // The story and its flag travel together as the section's params.
                                cardSection.params = new StoryWithFlag(story, storyHasPivots);
                                cardSection.sectionController = sectionController;
                            }
                            break;
                        }
                        // Turns each story in the item's list 509 into a media card and stacks the
                        // cards in one builder. An empty or missing list leaves the item out.
                        case "PageContentCardComponentVideoList": {
                            ImmutableList videoStories;
                            if (cardsModel != null) {
                                videoStories = ((GSTModel) cardsModel.getTreeList(63).get(index)).getTreeList(509);
                            } else {
                                videoStories = GSTModel.getListFieldOfType((PrivacyOptionSource) GSTModel.getListField((PrivacyOptionSource) cardsData, 3).get(index), -1046100275, 509);
                            }
                            Component videoListComponent = null;
                            if (videoStories != null && !videoStories.isEmpty()) {
                                GTS videoListBuilder = GmA.A00(componentContext);
                                for (int i = 0; i < videoStories.size(); i++) {
                                    // Entries whose story cannot be extracted are skipped. Spacing
                                    // is still keyed to i, not to the cards kept: with three
                                    // stories the flags are false, true, true, and if story 0 is
                                    // skipped, story 1 keeps its spacing.
                                    GraphQLStory firstStory = StoryExtractor.extractStory((GSTModel) videoStories.get(i));
                                    if (firstStory != null) {
                                        final CardMediaComponent cardMediaComponent = new CardMediaComponent(componentContext.A09);
                                        final ResourceResolver resources = componentContext.A0B;
                                        if (componentContext.A04 != null) {
                                            ((Component) cardMediaComponent).A08 = componentContext.A04.A06;
                                        }
                                        cardMediaComponent.story = firstStory;
                                        cardMediaComponent.scaleType = MediaScaleType.DEFAULT;
                                        // 1.7777778 is 16 divided by 9.
                                        cardMediaComponent.aspectRatio = 1.7777778f;
                                        cardMediaComponent.showSpacing = i != 0;
                                        Component card = cardMediaComponent;
                                        CommonProps layoutProps = Component.A0G(cardMediaComponent);
                                        layoutProps.AnS(0.0f);
                                        layoutProps.AnL(1.0f);
                                        layoutProps.flexBasisPx(resources.A00(0.0f));
                                        videoListBuilder.A1k(card);
                                    }
                                }
                                // Taken even when every story was skipped and A1k was never
                                // called.
                                videoListComponent = videoListBuilder.A00;
                            }
                            itemComponent = videoListComponent;
                            break;
                        }
                    }
                    // Post items get a wrapper with handlers and optional divider rows. A non-post
                    // item at index 0 gets a separator block before it, and later non-post items
                    // are added as they are.
                    if (itemComponent != null) {
                        if ("PageContentCardComponentPost".equals(itemTypeName)) {
                            GSTModel postCard;
                            if (cardsModel != null) {
                                postCard = (GSTModel) cardsModel.getTreeList(63).get(index);
                            } else {
                                Object card = GSTModel.getListField((PrivacyOptionSource) cardsData, 3).get(index);
                                GSTModel.checkType(card, -1046100275);
                                postCard = (GSTModel) card;
                            }
                            // This story is never null here, because the post branch builds
                            // itemComponent only for a non-null story; checkNotNull makes that
                            // rule fail loudly if the branches diverge.
                            GraphQLStory link = postCard.getStory(2);
                            Preconditions.checkNotNull(link);
                            final GTS postBuilder = GmA.A00(componentContext);
                            // Handler ids -315481926, -392165389 and 1803022739 match cases in
                            // Ak4: the first stores a start time, the second reports the time
                            // elapsed since it, and the third does gated viewport logging. Each
                            // handler carries the context and the story.
                            postBuilder.A0z(Component.A0S(componentContext, -315481926, new Object[] {
                               componentContext,
                               link,
                            }));
                            postBuilder.A16(Component.A0S(componentContext, -392165389, new Object[] {
                               componentContext,
                               link,
                            }));
                            postBuilder.A18(Component.A0S(componentContext, 1803022739, new Object[] {
                               componentContext,
                               link,
                            }));
                            GTS dividerBuilder;
                            // Only a dividerWidth of exactly 1 adds the rows. The top row is 6
                            // high, holds an inner divider of usedDividerWidth, and is positioned
                            // absolutely at the left and top edges.
                            if (dividerWidth == 1) {
                                dividerBuilder = buildCardRow(componentContext, 6, usedDividerWidth, horizontalPadding, groupsLoadingMoreConfig);
                                dividerBuilder.A1R(YogaPositionType.ABSOLUTE);
                                dividerBuilder.A1H(YogaEdge.LEFT, 0.0F);
                                dividerBuilder.A1H(YogaEdge.TOP, 0.0F);
                                dividerBuilder.A0U(100.0F);
                            } else {
                                dividerBuilder = null;
                            }
                            // Null is passed when dividerWidth is not 1, as buildCardRow also does
                            // when it has no divider.
                            postBuilder.A1j(dividerBuilder);
                            postBuilder.A1k(itemComponent);
                            GTS dividerBuilder2;
                            if (dividerWidth == 1) {
                                // The bottom row passes 0 as the divider height, so buildCardRow
                                // adds no inner bar; only the 6-high background row is placed at
                                // the left and bottom edges.
                                dividerBuilder2 = buildCardRow(componentContext, 6, 0, horizontalPadding, groupsLoadingMoreConfig);
                                dividerBuilder2.A1R(YogaPositionType.ABSOLUTE);
                                dividerBuilder2.A1H(YogaEdge.LEFT, 0.0F);
                                dividerBuilder2.A1H(YogaEdge.BOTTOM, 0.0F);
                                dividerBuilder2.A0U(100.0F);
                            } else {
                                dividerBuilder2 = null;
                            }
                            postBuilder.A1j(dividerBuilder2);
                            // The wrapper, not the bare section, becomes the root's child, so
                            // handlers and rows stay grouped with their post.
                            flexBoxBuilder.A1j(postBuilder);
                        } else if (index == 0) {
                            // Only the first item gets this separator: a background block of
                            // height usedDividerWidth holding a bar of the same height.
                            final GTS cells = GmA.A00(componentContext);
                            cells.A0W(ColorResolver2.getColor(componentContext.A09, ColorToken.SURFACE_BACKGROUND_FIX_ME));
                            float dividerHeight = usedDividerWidth;
                            cells.A0H(dividerHeight);
                            final GTS dividerBuilder3 = GmA.A00(componentContext);
                            dividerBuilder3.A0W(groupsLoadingMoreConfig.isFeatureEnabled() ? groupsLoadingMoreConfig.getMaxCount() : ColorResolver2.getColor(componentContext.A09, ColorToken.GRAY_85_FIX_ME));
                            dividerBuilder3.A0H(dividerHeight);
                            float dividerPadding = horizontalPadding;
                            // The bar's horizontal inset is horizontalPadding except at position
                            // 0, where it is 0. For example, position 2 with a padding of 12 gives
                            // 12 on each side.
                            if (position == 0) {
                                dividerPadding = 0.0F;
                            }
                            dividerBuilder3.A1D(YogaEdge.HORIZONTAL, dividerPadding);
                            cells.A1j(dividerBuilder3);
                            // The separator is added before the item, so it sits above the first
                            // item.
                            flexBoxBuilder.A1k(cells.A00);
                            flexBoxBuilder.A1k(itemComponent);
                        } else {
                            // Non-post items after the first are added without any separator.
                            flexBoxBuilder.A1k(itemComponent);
                        }
                    }
                }
                index++;
            }
            // Returned even when every item was skipped.
            return flexBoxBuilder.A00;
        }
        // Reached only when both sources are null.
        return null;
    }

    /**
     * Dispatches on eventHandler.A01, which matches the ids A0a passed to Component.A0S, and
     * always returns null. The story cases cast the second argument to FeedUnit, the slot where
     * A0a placed the post's story.
     */
    public final Object Ak4(final EventHandler eventHandler, final Object o) {
        switch (eventHandler.A01) {
        // Error events pass the context at index 0 and the ErrorEvent on to Component.A0U.
        case -1048037474: {
            Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) o);
            break;
        }
        // Ends a timing pair: the start time stored by case -315481926 is removed and, if one was
        // found, renderFeedUnit gets the elapsed time. For example, a shownAt of 1000 with now at
        // 1450 gives 450. With no stored start, nothing is reported.
        case -392165389: {
            final HasEventDispatcher componentHolder = eventHandler.A00;
            final FeedUnit feedUnit = (FeedUnit) eventHandler.A02[1];
            final PagesTabContentCardComponent component = (PagesTabContentCardComponent) (Object) componentHolder;
            final CardVisibilityTracker eventSink = component.eventSink;
            final Integer surfaceId = component.surfaceId;
            final ProfileInfo storyMetadata = component.storyMetadata;
            // remove both reads and clears the entry, so a second end event for the same unit
            // finds null and reports nothing.
            final Long shownAt = eventSink.startTimes.remove(feedUnit);
            if (shownAt != null) {
                eventSink.renderFeedUnit(feedUnit, storyMetadata, surfaceId, eventSink.clock.now() - shownAt);
                break;
            }
            break;
        }
        // Starts a timing pair by storing the current clock time for the story, keyed by the feed
        // unit.
        case -315481926: {
            final HasEventDispatcher componentHolder = eventHandler.A00;
            final FeedUnit feedUnit = (FeedUnit) eventHandler.A02[1];
            final CardVisibilityTracker tracker = ((PagesTabContentCardComponent) (Object) componentHolder).eventSink;
            tracker.startTimes.put(feedUnit, tracker.clock.now());
            break;
        }
        // Viewport logging runs only while the gatekeeper flag is on. The handler is fetched first
        // either way, and the surface name is set before each onItemShown call.
        case 1803022739: {
            final FeedUnit feedUnit = (FeedUnit) eventHandler.A02[1];
            final ViewportLoggingHandler viewportLoggingHandler = (ViewportLoggingHandler) ServiceLocator.getInstance(9, 33354, injectionScope);
            if (((GatekeeperStore) ServiceLocator.getInstance(1, 41425, injectionScope)).isEnabled(282308200432933L)) {
            	viewportLoggingHandler.setSurfaceName("pages_public_view");
            	viewportLoggingHandler.onItemShown(feedUnit);
            }
            break;
        }
        // Comes only from the card at position 0. trackingId is read from the handler's owning
        // component, not from this, and joined to a fixed prefix for a launch restricted to the
        // PAGE target.
        case 1611659444: {
            final long trackingId = ((PagesTabContentCardComponent) (Object) eventHandler.A00).trackingId;
            ((NavigationService) ServiceLocator.getInstance(7, 16394, this.injectionScope)).launch(StringUtil2.concat("fb4a_", trackingId), ImmutableSet.of(NavigationTarget.PAGE));
            break;
        }
        }
        return null;
    }

    /**
     * Makes a background row of the given height and, when dividerHeight is positive, nests a
     * divider bar of that height inset by horizontalPadding on both sides. For example, height 6
     * with dividerHeight 0 gives a bare 6-high row, while dividerHeight 2 adds a 2-high bar inside
     * it.
     */
    private static GTS buildCardRow(final ComponentContext componentContext, final int height, final int dividerHeight, final int horizontalPadding, final GroupsLoadingMoreConfig groupsLoadingMoreConfig) {
        GTS divider = null;
        final GTS container = GmA.A00(componentContext);
        container.A0W(ColorResolver2.getColor(componentContext.A09, ColorToken.SURFACE_BACKGROUND_FIX_ME));
        container.A0H(height);
        // A zero or negative height skips the bar, and the null divider is then passed to A1j.
        if (dividerHeight > 0) {
            final GTS dividerBuilder = GmA.A00(componentContext);
            dividerBuilder.A0W((groupsLoadingMoreConfig.isFeatureEnabled() ? groupsLoadingMoreConfig.getMaxCount() : ColorResolver2.getColor(componentContext.A09, ColorToken.GRAY_85_FIX_ME)));
            dividerBuilder.A0H(dividerHeight);
            dividerBuilder.A1D(YogaEdge.HORIZONTAL, horizontalPadding);
            divider = dividerBuilder;
        }
        container.A1j(divider);
        return container;
    }

}
