/*
 * Maps each composer sprout item subtype to its toolbar button model, GraphQL item type, tracking
 * key, enabled state and placeholder flag. It picks the behaviour with instanceof chains on the
 * concrete class instead of overriding. getButtonModel builds most models once with a
 * SproutTitleBuilder, using string and icon resources looked up through ServiceLocator from the
 * item's scope, and caches each model on the item. It takes every button's name from getItemType,
 * so the two chains must stay in step. isEnabled reads the live composer model, capabilities and
 * configuration through the host in the item's hostHolder, which has to be attached before it is
 * called, while isPlaceholderItem is a fixed answer per type.
 */
package app.livingroom;

import com.facebook.ipc.composer.config.ComposerConfiguration;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.facebook.graphql.enums.GraphQLExtensibleSproutsItemType;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.ipc.composer.model.ComposerChatRoomModel;
import com.facebook.ipc.composer.model.ComposerGetTogetherData;
import com.facebook.ipc.composer.model.ComposerListData;
import com.facebook.ipc.composer.model.ComposerPageTargetData;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.user.model.User;
import com.facebook.user.model.UserFbidIdentifier;
import com.facebook.user.model.UserIdentifier;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

/**
 * Concrete sprout items are recognised by instanceof, and each subclass carries the fields these
 * methods read, such as buttonModel, scope, hostHolder and, for some, clickListener, title or
 * resources. getButtonModel, getItemType and getTrackingKey end in an else that treats whatever is
 * left as an InspirationCameraItem, so a new subclass needs its own branch ahead of that else in
 * each of them.
 */
public abstract class SproutItem {

    /**
     * Returns the button model for this item. For most types it is built on the first call and
     * stored in the item's buttonModel, and later calls return that same object. MusicItem builds
     * a fresh model every time, and ChatRoomController assembles a room model on every call
     * although only the first build uses it. SponsorTagItem, LocationItem, WithTagItem, EventsItem
     * and FacecastItem hand construction to static helpers on their own class.
     */
    public final SproutTitle getButtonModel() {
        if (this instanceof ArItem) {
            ArItem arItem = (ArItem) this;
            // A null buttonModel is the only sign that the model still has to be built; once it is
            // set, this branch does no further work and changes to resources or listeners are not
            // reflected by later calls.
            if (arItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231119;
                // The title string is resolved at build time from Resources obtained through
                // ServiceLocator for the item's scope, and it then lives inside the cached model
                // rather than being looked up again.
                builder.title = ((Resources) ServiceLocator.get(0, 25855, arItem.scope)).getString(2131823052);
                // name is the enum constant name of getItemType(), which for an ArItem is A19, so
                // it matches the itemType assigned two lines below.
                builder.name = arItem.getItemType().name();
                builder.clickListener = new ArClickListener(arItem);
                builder.itemType = GraphQLExtensibleSproutsItemType.A19;
                // The built model is stored before it is returned, so a second call on the same
                // ArItem returns the identical object.
                arItem.buttonModel = builder.build();
            }
            return arItem.buttonModel;
        } else if (this instanceof ShiftSwapItem) {
            ShiftSwapItem shiftSwapItem = (ShiftSwapItem) this;
            if (shiftSwapItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231096;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, shiftSwapItem.scope)).getString(2131823072);
                builder.name = shiftSwapItem.getItemType().name();
                builder.itemType = GraphQLExtensibleSproutsItemType.SHIFT_SWAP;
                // A new listener is created for each build and is handed the item itself, so it
                // can reach the item's fields when clicked.
                builder.clickListener = new ShiftSwapClickListener(shiftSwapItem);
                shiftSwapItem.buttonModel = builder.build();
            }
            return shiftSwapItem.buttonModel;
        } else if (this instanceof SellItem) {
            SellItem sellItem = (SellItem) this;
            if (sellItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231118;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, sellItem.scope)).getString(2131823075);
                // The listener is kept on the item and created only when absent, so a listener
                // already set on the item, or one from an earlier build, is reused rather than
                // replaced.
                if (sellItem.clickListener == null) {
                    sellItem.clickListener = new SellClickListener(sellItem);
                }
                builder.clickListener = sellItem.clickListener;
                builder.name = sellItem.getItemType().name();
                builder.itemType = GraphQLExtensibleSproutsItemType.SELL;
                sellItem.buttonModel = builder.build();
            }
            return sellItem.buttonModel;
        } else if (this instanceof RecommendationItem) {
            RecommendationItem recommendationItem = (RecommendationItem) this;
            if (recommendationItem.buttonModel == null) {
                RecommendationClickListener listener = new RecommendationClickListener(recommendationItem);
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231102;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, recommendationItem.scope))
                        .getString(2131831393);
                builder.name = recommendationItem.getItemType().name();
                builder.clickListener = listener;
                builder.itemType = GraphQLExtensibleSproutsItemType.RECOMMENDATION;
                // highlighted is switched on for this type; branches that never set it, such as
                // ArItem and SellItem, keep the builder's default.
                builder.highlighted = true;
                recommendationItem.buttonModel = builder.build();
            }
            return recommendationItem.buttonModel;
        } else if (this instanceof PublishJobPostItem) {
            PublishJobPostItem publishJobPostItem = (PublishJobPostItem) this;
            if (publishJobPostItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231097;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, publishJobPostItem.scope))
                        .getString(2131823074);
                builder.name = publishJobPostItem.getItemType().name();
                builder.itemType = GraphQLExtensibleSproutsItemType.PUBLISH_JOB_POST;
                builder.clickListener = new PublishJobPostClickListener(publishJobPostItem);
                publishJobPostItem.buttonModel = builder.build();
            }
            return publishJobPostItem.buttonModel;
        } else if (this instanceof TagProductItem) {
            TagProductItem tagProductItem = (TagProductItem) this;
            if (tagProductItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131233880;
                // Among the branches that build inline, only TagProductItem, MusicItem,
                // LocalAlertsItem, FanSubmissionItem and ChatRoomController set an icon colour;
                // the rest keep the builder's default colour.
                builder.iconColorResId = 2131099885;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, tagProductItem.scope)).getString(2131823073);
                builder.name = tagProductItem.getItemType().name();
                builder.clickListener = new TagProductClickListener(tagProductItem);
                builder.itemType = GraphQLExtensibleSproutsItemType.TAG_PRODUCT;
                tagProductItem.buttonModel = builder.build();
            }
            return tagProductItem.buttonModel;
        } else if (this instanceof VisualPollsItem) {
            VisualPollsItem visualPollsItem = (VisualPollsItem) this;
            if (visualPollsItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231116;
                // VisualPollsItem supplies its own resources field instead of resolving Resources
                // through ServiceLocator; LocalAlertsItem does the same further down.
                builder.title = visualPollsItem.resources.getString(2131823071);
                builder.name = visualPollsItem.getItemType().name();
                builder.clickListener = new VisualPollsClickListener(visualPollsItem);
                builder.highlighted = true;
                builder.itemType = GraphQLExtensibleSproutsItemType.VISUAL_POLLS;
                visualPollsItem.buttonModel = builder.build();
            }
            return visualPollsItem.buttonModel;
        } else if (this instanceof ThreeDPhotoItem) {
            ThreeDPhotoItem threeDPhotoItem = (ThreeDPhotoItem) this;
            if (threeDPhotoItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231090;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, threeDPhotoItem.scope)).getString(2131823069);
                builder.name = threeDPhotoItem.getItemType().name();
                builder.itemType = GraphQLExtensibleSproutsItemType.THREE_D_PHOTO;
                // Same reuse rule as SellItem: an existing listener on the item survives and is
                // shared by the new model.
                if (threeDPhotoItem.clickListener == null) {
                    threeDPhotoItem.clickListener = new ThreeDPhotoClickListener(threeDPhotoItem);
                }
                builder.clickListener = threeDPhotoItem.clickListener;
                threeDPhotoItem.buttonModel = builder.build();
            }
            return threeDPhotoItem.buttonModel;
        } else if (this instanceof SponsorTagItem) {
            SponsorTagItem sponsorTagItem = (SponsorTagItem) this;
            if (sponsorTagItem.buttonModel == null) {
                // Construction is left to initButtonModel; whatever it leaves in buttonModel, null
                // included, is what this call returns, and a null result makes the next call try
                // again.
                SponsorTagItem.initButtonModel(sponsorTagItem);
            }
            return sponsorTagItem.buttonModel;
        } else if (this instanceof PageOfferItem) {
            PageOfferItem pageOfferItem = (PageOfferItem) this;
            if (pageOfferItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231111;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, pageOfferItem.scope)).getString(2131823068);
                builder.name = pageOfferItem.getItemType().name();
                builder.itemType = GraphQLExtensibleSproutsItemType.PAGE_OFFER;
                builder.clickListener = new PageOfferClickListener(pageOfferItem);
                pageOfferItem.buttonModel = builder.build();
            }
            return pageOfferItem.buttonModel;
        } else if (this instanceof GetMessagesItem) {
            GetMessagesItem getMessagesItem = (GetMessagesItem) this;
            if (getMessagesItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231092;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, getMessagesItem.scope)).getString(2131822821);
                builder.itemType = GraphQLExtensibleSproutsItemType.GET_MESSAGES;
                builder.name = getMessagesItem.getItemType().name();
                builder.clickListener = new GetMessagesClickListener(getMessagesItem);
                builder.highlighted = true;
                getMessagesItem.buttonModel = builder.build();
            }
            return getMessagesItem.buttonModel;
        } else if (this instanceof GetDirectionsItem) {
            GetDirectionsItem getDirectionsItem = (GetDirectionsItem) this;
            if (getDirectionsItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231095;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, getDirectionsItem.scope))
                        .getString(2131822820);
                builder.itemType = GraphQLExtensibleSproutsItemType.GET_DIRECTIONS;
                builder.name = getDirectionsItem.getItemType().name();
                // GetDirectionsItem and GetPhoneCallsItem use action objects, DirectionsCtaAction
                // and CallCtaAction, as their click listeners, each given the item.
                builder.clickListener = new DirectionsCtaAction(getDirectionsItem);
                builder.highlighted = true;
                getDirectionsItem.buttonModel = builder.build();
            }
            return getDirectionsItem.buttonModel;
        } else if (this instanceof GetPhoneCallsItem) {
            GetPhoneCallsItem getPhoneCallsItem = (GetPhoneCallsItem) this;
            if (getPhoneCallsItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231113;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, getPhoneCallsItem.scope))
                        .getString(2131822818);
                builder.itemType = GraphQLExtensibleSproutsItemType.GET_PHONE_CALLS;
                builder.name = getPhoneCallsItem.getItemType().name();
                builder.clickListener = new CallCtaAction(getPhoneCallsItem);
                builder.highlighted = true;
                getPhoneCallsItem.buttonModel = builder.build();
            }
            return getPhoneCallsItem.buttonModel;
        } else if (this instanceof LocalDevPlatformItem) {
            LocalDevPlatformItem localDevPlatformItem = (LocalDevPlatformItem) this;
            if (localDevPlatformItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231099;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, localDevPlatformItem.scope))
                        .getString(2131822816);
                builder.name = localDevPlatformItem.getItemType().name();
                builder.itemType = GraphQLExtensibleSproutsItemType.LOCAL_DEV_PLATFORM;
                // The click listener for this type is a BookingTargetSaver built from the item.
                builder.clickListener = new BookingTargetSaver(localDevPlatformItem);
                builder.highlighted = true;
                localDevPlatformItem.buttonModel = builder.build();
            }
            return localDevPlatformItem.buttonModel;
        } else if (this instanceof GetBookingsItem) {
            GetBookingsItem getBookingsItem = (GetBookingsItem) this;
            if (getBookingsItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231098;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, getBookingsItem.scope)).getString(2131823027);
                builder.name = getBookingsItem.getItemType().name();
                builder.itemType = GraphQLExtensibleSproutsItemType.GET_BOOKINGS;
                builder.clickListener = new GetBookingsClickListener(getBookingsItem);
                builder.highlighted = true;
                getBookingsItem.buttonModel = builder.build();
            }
            return getBookingsItem.buttonModel;
        } else if (this instanceof MusicItem) {
            MusicItem musicItem = (MusicItem) this;
            // MusicItem has no caching. Every call returns a new model with a new
            // MusicSproutClickListener, so callers comparing by identity see a different object each
            // time.
            SproutTitleBuilder builder = new SproutTitleBuilder();
            builder.iconResId = 2131233266;
            builder.iconColorResId = 2131100172;
            builder.title = ((Resources) ServiceLocator.get(0, 25855, musicItem.scope)).getString(2131822914);
            builder.name = musicItem.getItemType().name();
            builder.itemType = GraphQLExtensibleSproutsItemType.MUSIC;
            builder.highlighted = true;
            // With nothing stored on the item, the resource lookup and getItemType() also run
            // again on every call.
            builder.clickListener = new MusicSproutClickListener(musicItem);
            return builder.build();
        } else if (this instanceof MediaItem2) {
            MediaItem2 mediaItem2 = (MediaItem2) this;
            if (mediaItem2.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231114;
                // A title already on the item is kept; only a null or empty title is replaced with
                // a resource string. That string is written back to the item, so the gatekeeper
                // and capability choice below is made once per item.
                if (StringUtil.isNullOrEmpty(mediaItem2.title)) {
                    boolean useAlternateTitle = ((GatekeeperStore) ServiceLocator.get(0, 41425, mediaItem2.scope))
                            .getBoolean(287273182567498L);
                    Object host = mediaItem2.hostHolder.get();
                    // checkNotNull throws NullPointerException when hostHolder holds no host, so a
                    // missing title can only be filled while a composer host is attached.
                    Preconditions.checkNotNull(host);
                    int titleResId;
                    // The two flags pick one of four strings. MEDIA_TITLE off with the gatekeeper
                    // true gives 2131823066, off with false gives 2131823070, on with true gives
                    // 2131823060, and on with false gives 2131823059.
                    if (!((ComposerExperimentHost) host).getCapabilityChecker()
                            .isEnabled(ComposerConstants.MEDIA_TITLE)) {
                        titleResId = useAlternateTitle ? 2131823066 : 2131823070;
                    } else {
                        titleResId = useAlternateTitle ? 2131823060 : 2131823059;
                    }
                    mediaItem2.title = ((Resources) ServiceLocator.get(1, 25855, mediaItem2.scope))
                            .getString(titleResId);
                }
                builder.title = mediaItem2.title;
                builder.name = mediaItem2.getItemType().name();
                // As with SellItem, the listener is created only when the item has none and is
                // then shared with the model.
                if (mediaItem2.clickListener == null) {
                    mediaItem2.clickListener = new MediaClickListener(mediaItem2);
                }
                builder.clickListener = mediaItem2.clickListener;
                builder.itemType = GraphQLExtensibleSproutsItemType.MEDIA;
                mediaItem2.buttonModel = builder.build();
            }
            return mediaItem2.buttonModel;
        } else if (this instanceof LocationItem) {
            LocationItem locationItem = (LocationItem) this;
            if (locationItem.buttonModel == null) {
                // The static helper returns the model, and it is cached here exactly like the
                // inline branches.
                locationItem.buttonModel = LocationItem.createButtonModel(locationItem);
            }
            return locationItem.buttonModel;
        } else if (this instanceof LocalAlertsItem) {
            LocalAlertsItem localAlertsItem = (LocalAlertsItem) this;
            if (localAlertsItem.buttonModel == null) {
                LocalAlertsClickListener listener = new LocalAlertsClickListener(localAlertsItem);
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.clickListener = listener;
                builder.iconResId = 2131232017;
                builder.iconColorResId = 2131100181;
                builder.title = localAlertsItem.resources.getString(2131823064);
                builder.name = localAlertsItem.getItemType().name();
                builder.itemType = GraphQLExtensibleSproutsItemType.LOCAL_ALERTS;
                builder.highlighted = true;
                localAlertsItem.buttonModel = builder.build();
            }
            return localAlertsItem.buttonModel;
        } else if (this instanceof ListItem2) {
            ListItem2 listItem2 = (ListItem2) this;
            if (listItem2.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231108;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, listItem2.scope)).getString(2131823076);
                builder.name = listItem2.getItemType().name();
                if (listItem2.clickListener == null) {
                    listItem2.clickListener = new ListSproutClickListener(listItem2);
                }
                builder.clickListener = listItem2.clickListener;
                builder.highlighted = true;
                builder.itemType = GraphQLExtensibleSproutsItemType.LIST;
                listItem2.buttonModel = builder.build();
            }
            return listItem2.buttonModel;
        } else if (this instanceof WithTagItem) {
            WithTagItem withTagItem = (WithTagItem) this;
            if (withTagItem.buttonModel == null) {
                // Same pattern as LocationItem: a static helper builds the model and this branch
                // only caches it.
                withTagItem.buttonModel = WithTagItem.createButtonModel(withTagItem);
            }
            return withTagItem.buttonModel;
        } else if (this instanceof MinutiaeItem) {
            MinutiaeItem minutiaeItem = (MinutiaeItem) this;
            if (minutiaeItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231103;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, minutiaeItem.scope)).getString(2131823065);
                builder.name = minutiaeItem.getItemType().name();
                builder.clickListener = new MinutiaeClickListener(minutiaeItem);
                builder.itemType = GraphQLExtensibleSproutsItemType.MINUTIAE;
                minutiaeItem.buttonModel = builder.build();
            }
            return minutiaeItem.buttonModel;
        } else if (this instanceof GifItem) {
            GifItem gifItem = (GifItem) this;
            if (gifItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231106;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, gifItem.scope)).getString(2131823062);
                builder.name = gifItem.getItemType().name();
                // No listener is created here; whatever the item's clickListener holds at first
                // build, null included, is copied into the cached model.
                builder.clickListener = gifItem.clickListener;
                builder.itemType = GraphQLExtensibleSproutsItemType.GIF;
                gifItem.buttonModel = builder.build();
            }
            return gifItem.buttonModel;
        } else if (this instanceof GroupMeetUpItem) {
            GroupMeetUpItem groupMeetUpItem = (GroupMeetUpItem) this;
            if (groupMeetUpItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231107;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, groupMeetUpItem.scope)).getString(2131823061);
                builder.itemType = GraphQLExtensibleSproutsItemType.GROUP_MEET_UP;
                builder.highlighted = true;
                // The listener is built once and captures the composer's get-together data as it
                // stands at that moment. If the item already has a listener, that listener is
                // reused and the data lookup is skipped entirely.
                if (groupMeetUpItem.clickListener == null) {
                    // checkNotNull throws if no host is attached; the host is then fetched again
                    // for the cast to ComposerHost2.
                    Preconditions.checkNotNull(groupMeetUpItem.hostHolder.get());
                    ComposerGetTogetherData getTogetherData = ((ComposerModelImpl) ((ComposerHost2) groupMeetUpItem.hostHolder
                            .get()).getComposerModel()).getTogetherData;
                    // Fall back to empty get-together data when the composer has none yet
                    if (getTogetherData == null) {
                        // An empty builder yields a ComposerGetTogetherData object, so the
                        // listener is never handed a null data object.
                        GetTogetherDataBuilder getTogetherDataBuilder = new GetTogetherDataBuilder();
                        getTogetherData = new ComposerGetTogetherData(getTogetherDataBuilder);
                    }
                    // The navigator comes from ServiceLocator.getInstance for the item's scope and
                    // is passed to the listener together with the data.
                    GetTogetherNavigator navigator = (GetTogetherNavigator) ServiceLocator.getInstance(61124,
                            groupMeetUpItem.scope);
                    groupMeetUpItem.clickListener = new GroupMeetUpClickListener(groupMeetUpItem, navigator,
                            getTogetherData);
                }
                builder.clickListener = groupMeetUpItem.clickListener;
                builder.name = groupMeetUpItem.getItemType().name();
                groupMeetUpItem.buttonModel = builder.build();
            }
            return groupMeetUpItem.buttonModel;
        } else if (this instanceof FundraiserItem) {
            FundraiserItem fundraiserItem = (FundraiserItem) this;
            if (fundraiserItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231105;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, fundraiserItem.scope)).getString(2131822815);
                builder.clickListener = new FundraiserClickListener(fundraiserItem);
                builder.name = fundraiserItem.getItemType().name();
                builder.itemType = GraphQLExtensibleSproutsItemType.FUNDRAISER;
                fundraiserItem.buttonModel = builder.build();
            }
            return fundraiserItem.buttonModel;
        } else if (this instanceof FileItem) {
            FileItem fileItem = (FileItem) this;
            if (fileItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231112;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, fileItem.scope)).getString(2131823058);
                builder.name = fileItem.getItemType().name();
                builder.highlighted = true;
                if (fileItem.clickListener == null) {
                    fileItem.clickListener = new FileClickListener(fileItem);
                }
                builder.clickListener = fileItem.clickListener;
                fileItem.buttonModel = builder.build();
            }
            return fileItem.buttonModel;
        } else if (this instanceof FanSubmissionItem) {
            FanSubmissionItem fanSubmissionItem = (FanSubmissionItem) this;
            if (fanSubmissionItem.buttonModel == null) {
                // FanSubmissionItem reads its title through the Resources of a Context instance
                // from the scope, and it resolves the string before the builder is created.
                String string = ((Context) ServiceLocator.getInstance(41360, fanSubmissionItem.scope)).getResources()
                        .getString(2131823057);
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131232179;
                builder.iconColorResId = 2131099886;
                if (fanSubmissionItem.clickListener == null) {
                    fanSubmissionItem.clickListener = new FanSubmissionClickListener(fanSubmissionItem);
                }
                builder.clickListener = fanSubmissionItem.clickListener;
                builder.title = string;
                builder.name = fanSubmissionItem.getItemType().name();
                builder.itemType = GraphQLExtensibleSproutsItemType.FAN_SUBMISSION_REQUEST;
                fanSubmissionItem.buttonModel = builder.build();
            }
            return fanSubmissionItem.buttonModel;
        } else if (this instanceof EventsItem) {
            EventsItem eventsItem = (EventsItem) this;
            if (eventsItem.buttonModel == null) {
                // Unlike MediaItem2, the item's title is overwritten with the resource string
                // whenever the model is still missing, even if a title was set earlier.
                eventsItem.title = ((Resources) ServiceLocator.get(0, 25855, eventsItem.scope)).getString(2131823056);
                EventsItem.initButtonModel(eventsItem);
            }
            return eventsItem.buttonModel;
        } else if (this instanceof FacecastItem) {
            FacecastItem facecastItem = (FacecastItem) this;
            if (facecastItem.buttonModel == null) {
                FacecastItem.initButtonModel(facecastItem);
            }
            return facecastItem.buttonModel;
        } else if (this instanceof LivingRoomItem) {
            LivingRoomItem livingRoomItem = (LivingRoomItem) this;
            if (livingRoomItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231120;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, livingRoomItem.scope)).getString(2131823063);
                builder.name = livingRoomItem.getItemType().name();
                if (livingRoomItem.clickListener == null) {
                    livingRoomItem.clickListener = new LivingRoomClickListener(livingRoomItem);
                }
                builder.clickListener = livingRoomItem.clickListener;
                // itemType comes from getItemType() rather than a fixed constant, so with the
                // living-room gatekeeper on it is the item's own livingRoomItemType. Both name and
                // itemType are fixed at first build, even if the gatekeeper changes later.
                builder.itemType = livingRoomItem.getItemType();
                builder.highlighted = true;
                livingRoomItem.buttonModel = builder.build();
            }
            return livingRoomItem.buttonModel;
        } else if (this instanceof TagEventItem) {
            TagEventItem tagEventItem = (TagEventItem) this;
            if (tagEventItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231098;
                builder.title = ((Resources) ServiceLocator.get(1, 25855, tagEventItem.scope)).getString(2131823051);
                builder.name = tagEventItem.getItemType().name();
                builder.clickListener = new TagEventClickListener(tagEventItem);
                builder.itemType = GraphQLExtensibleSproutsItemType.TAG_EVENT;
                // The handler is given the builder itself before build() runs, together with the
                // item.
                builder.handler = new TagEventHandler(tagEventItem, builder);
                tagEventItem.buttonModel = builder.build();
            }
            return tagEventItem.buttonModel;
        } else if (this instanceof ChatRoomController) {
            ChatRoomController chatRoomController = (ChatRoomController) this;
            // A ComposerChatRoomModel is assembled on every call, before the cache check. Each
            // call reads the current user and gatekeeper values again.
            ChatRoomModelBuilder modelBuilder = new ChatRoomModelBuilder();
            String roomName;
            // The gatekeeper store is resolved from the scope of a ChatRoomConfigProvider, which
            // is itself looked up from the item's scope. With the gate off, the room name stays
            // null; with it on, a configured string is used, or a name is derived.
            if (((GatekeeperStore) ServiceLocator.get(0, 41425,
                    ((ChatRoomConfigProvider) ServiceLocator.get(2, 9197, chatRoomController.scope)).scope))
                    .getBoolean(285503657022872L)) {
                InjectionScope nameScope = chatRoomController.scope;
                // The naming path repeats the provider and user lookups in the same scope instead
                // of reusing values from the gate check.
                ChatRoomConfigProvider nameConfigProvider = (ChatRoomConfigProvider) ServiceLocator.get(2, 9197,
                        nameScope);
                // getDisplayName's result is only used when the configured name is empty, and the
                // null check below covers a missing display name.
                String userName = ((User) ServiceLocator.get(1, 9092, nameScope)).getDisplayName();
                Resources nameResources = (Resources) ServiceLocator.get(0, 25855, nameScope);
                roomName = ((GatekeeperStore) ServiceLocator.get(0, 41425, nameConfigProvider.scope))
                        .getString(1153769958217155121L);
                // Without a configured name, derive one from the user's name
                if (roomName.isEmpty()) {
                    // Example: an empty configured name and the display name present give resource
                    // 2131823518 formatted with that name. With no display name the room name
                    // becomes the empty string, not null.
                    if (userName != null) {
                        roomName = nameResources.getString(2131823518, userName);
                    } else {
                        roomName = "";
                    }
                }
            } else {
                roomName = null;
            }
            modelBuilder.roomName = roomName;
            InjectionScope scope = chatRoomController.scope;
            // ownerId is the id of a UserFbidIdentifier, and it is an empty string for any other
            // identifier type or for a null identifier, because instanceof is false for null.
            UserIdentifier identifier = ((User) ServiceLocator.get(1, 9092, scope)).userIdentifier;
            boolean isFbidIdentifier = (Object) identifier instanceof UserFbidIdentifier;
            UserFbidIdentifier fbidIdentifier = isFbidIdentifier ? (UserFbidIdentifier) (Object) identifier : null;
            modelBuilder.ownerId = fbidIdentifier == null ? "" : fbidIdentifier.getId();
            modelBuilder.isActive = true;
            ComposerChatRoomModel model = new ComposerChatRoomModel(modelBuilder);
            // Only the first build passes the model to ChatRoomClickListener; on later calls the
            // model assembled above is discarded.
            if (chatRoomController.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231360;
                builder.iconColorResId = 2131099830;
                ChatRoomConfigProvider configProvider = (ChatRoomConfigProvider) ServiceLocator.get(2, 9197, scope);
                Resources resources = (Resources) ServiceLocator.get(0, 25855, scope);
                String configuredTitle = ((GatekeeperStore) ServiceLocator.get(0, 41425, configProvider.scope))
                        .getString(1153769958216827436L);
                // An empty configured title falls back to resource 2131823054; a non-empty one is
                // used as it stands.
                builder.title = configuredTitle.isEmpty() ? resources.getString(2131823054) : configuredTitle;
                builder.highlighted = true;
                builder.clickListener = new ChatRoomClickListener(chatRoomController, model);
                builder.name = chatRoomController.getItemType().name();
                chatRoomController.buttonModel = builder.build();
            }
            return chatRoomController.buttonModel;
        } else {
            // Reached by any item not matched above; the cast assumes it is an
            // InspirationCameraItem.
            InspirationCameraItem inspirationCameraItem = (InspirationCameraItem) this;
            if (inspirationCameraItem.buttonModel == null) {
                SproutTitleBuilder builder = new SproutTitleBuilder();
                builder.iconResId = 2131231101;
                builder.title = ((Resources) ServiceLocator.get(0, 25855, inspirationCameraItem.scope))
                        .getString(2131823053);
                builder.name = inspirationCameraItem.getItemType().name();
                // Like GifItem, the listener is taken from the item unchanged, null included.
                builder.clickListener = inspirationCameraItem.clickListener;
                builder.itemType = GraphQLExtensibleSproutsItemType.INSPIRATION_CAMERA;
                inspirationCameraItem.buttonModel = builder.build();
            }
            return inspirationCameraItem.buttonModel;
        }
    }

    /**
     * Maps each subtype to its GraphQL enum constant. getButtonModel uses the constant's name() as
     * the button name, so changing a mapping here changes the names of models built afterwards.
     * Only LivingRoomItem's answer can vary between calls.
     */
    public final GraphQLExtensibleSproutsItemType getItemType() {
        if (this instanceof ArItem) {
            return GraphQLExtensibleSproutsItemType.A19;
        } else if (this instanceof ShiftSwapItem) {
            return GraphQLExtensibleSproutsItemType.SHIFT_SWAP;
        } else if (this instanceof SellItem) {
            return GraphQLExtensibleSproutsItemType.SELL;
        } else if (this instanceof RecommendationItem) {
            return GraphQLExtensibleSproutsItemType.RECOMMENDATION;
        } else if (this instanceof PublishJobPostItem) {
            return GraphQLExtensibleSproutsItemType.PUBLISH_JOB_POST;
        } else if (this instanceof TagProductItem) {
            return GraphQLExtensibleSproutsItemType.TAG_PRODUCT;
        } else if (this instanceof VisualPollsItem) {
            return GraphQLExtensibleSproutsItemType.VISUAL_POLLS;
        } else if (this instanceof ThreeDPhotoItem) {
            return GraphQLExtensibleSproutsItemType.THREE_D_PHOTO;
        } else if (this instanceof SponsorTagItem) {
            return GraphQLExtensibleSproutsItemType.SPONSOR_TAG;
        } else if (this instanceof PageOfferItem) {
            return GraphQLExtensibleSproutsItemType.PAGE_OFFER;
        } else if (this instanceof GetMessagesItem) {
            return GraphQLExtensibleSproutsItemType.GET_MESSAGES;
        } else if (this instanceof GetDirectionsItem) {
            return GraphQLExtensibleSproutsItemType.GET_DIRECTIONS;
        } else if (this instanceof GetPhoneCallsItem) {
            return GraphQLExtensibleSproutsItemType.GET_PHONE_CALLS;
        } else if (this instanceof LocalDevPlatformItem) {
            return GraphQLExtensibleSproutsItemType.LOCAL_DEV_PLATFORM;
        } else if (this instanceof GetBookingsItem) {
            return GraphQLExtensibleSproutsItemType.GET_BOOKINGS;
        } else if (this instanceof MusicItem) {
            return GraphQLExtensibleSproutsItemType.MUSIC;
        } else if (this instanceof MediaItem2) {
            return GraphQLExtensibleSproutsItemType.MEDIA;
        } else if (this instanceof LocationItem) {
            return GraphQLExtensibleSproutsItemType.LOCATION;
        } else if (this instanceof LocalAlertsItem) {
            return GraphQLExtensibleSproutsItemType.LOCAL_ALERTS;
        } else if (this instanceof ListItem2) {
            return GraphQLExtensibleSproutsItemType.LIST;
        } else if (this instanceof WithTagItem) {
            return GraphQLExtensibleSproutsItemType.WITH_TAG;
        } else if (this instanceof MinutiaeItem) {
            return GraphQLExtensibleSproutsItemType.MINUTIAE;
        } else if (this instanceof GifItem) {
            return GraphQLExtensibleSproutsItemType.GIF;
        } else if (this instanceof GroupMeetUpItem) {
            return GraphQLExtensibleSproutsItemType.GROUP_MEET_UP;
        } else if (this instanceof FundraiserItem) {
            return GraphQLExtensibleSproutsItemType.FUNDRAISER;
        } else if (this instanceof FileItem) {
            return GraphQLExtensibleSproutsItemType.FILE;
        } else if (this instanceof FanSubmissionItem) {
            return GraphQLExtensibleSproutsItemType.FAN_SUBMISSION_REQUEST;
        } else if (this instanceof FacecastItem) {
            return GraphQLExtensibleSproutsItemType.FACECAST;
        } else if (this instanceof LivingRoomItem) {
            LivingRoomItem livingRoomItem = (LivingRoomItem) this;
            // With the gatekeeper on, the item's own livingRoomItemType is returned; with it off,
            // every LivingRoomItem reports the generic LIVING_ROOM.
            if (((GatekeeperStore) ServiceLocator.get(1, 41425,
                    ((LivingRoomGatekeepers) ServiceLocator.get(2, 25189, livingRoomItem.scope)).gatekeepers))
                    .getBoolean(284571655606477L)) {
                return livingRoomItem.livingRoomItemType;
            }
            return GraphQLExtensibleSproutsItemType.LIVING_ROOM;
        } else if (this instanceof EventsItem) {
            return GraphQLExtensibleSproutsItemType.EVENTS;
        } else if (this instanceof TagEventItem) {
            return GraphQLExtensibleSproutsItemType.TAG_EVENT;
        } else if (this instanceof ChatRoomController) {
            return GraphQLExtensibleSproutsItemType.CHATROOM;
        } else {
            // Fallback for any remaining subclass, mirroring the final branch of getButtonModel.
            return GraphQLExtensibleSproutsItemType.INSPIRATION_CAMERA;
        }
    }

    /**
     * Returns this item's ComposerConstants key as a boxed Integer over the same classes as
     * getItemType. Unlike getItemType, LivingRoomItem always maps to LIVING_ROOM whatever its
     * gatekeeper says.
     */
    public final Integer getTrackingKey() {
        if (this instanceof ArItem) {
            return ComposerConstants.AR;
        } else if (this instanceof ShiftSwapItem) {
            return ComposerConstants.SHIFT_SWAP;
        } else if (this instanceof SellItem) {
            return ComposerConstants.SELL;
        } else if (this instanceof RecommendationItem) {
            return ComposerConstants.RECOMMENDATION;
        } else if (this instanceof PublishJobPostItem) {
            return ComposerConstants.PUBLISH_JOB_POST;
        } else if (this instanceof TagProductItem) {
            return ComposerConstants.TAG_PRODUCT;
        } else if (this instanceof VisualPollsItem) {
            return ComposerConstants.VISUAL_POLLS;
        } else if (this instanceof ThreeDPhotoItem) {
            return ComposerConstants.THREE_D_PHOTO;
        } else if (this instanceof SponsorTagItem) {
            return ComposerConstants.SPONSOR_TAG;
        } else if (this instanceof PageOfferItem) {
            return ComposerConstants.PAGE_OFFER;
        } else if (this instanceof GetMessagesItem) {
            return ComposerConstants.GET_MESSAGES;
        } else if (this instanceof GetDirectionsItem) {
            return ComposerConstants.GET_DIRECTIONS;
        } else if (this instanceof GetPhoneCallsItem) {
            return ComposerConstants.GET_PHONE_CALLS;
        } else if (this instanceof LocalDevPlatformItem) {
            return ComposerConstants.LOCAL_DEV_PLATFORM;
        } else if (this instanceof GetBookingsItem) {
            return ComposerConstants.GET_BOOKINGS;
        } else if (this instanceof MusicItem) {
            return ComposerConstants.MUSIC;
        } else if (this instanceof MediaItem2) {
            return ComposerConstants.MEDIA;
        } else if (this instanceof LocationItem) {
            return ComposerConstants.LOCATION;
        } else if (this instanceof LocalAlertsItem) {
            return ComposerConstants.LOCAL_ALERTS;
        } else if (this instanceof ListItem2) {
            return ComposerConstants.LIST;
        } else if (this instanceof WithTagItem) {
            return ComposerConstants.WITH_TAG;
        } else if (this instanceof MinutiaeItem) {
            return ComposerConstants.MINUTIAE;
        } else if (this instanceof GifItem) {
            return ComposerConstants.GIF;
        } else if (this instanceof GroupMeetUpItem) {
            return ComposerConstants.GROUP_MEET_UP;
        } else if (this instanceof FundraiserItem) {
            return ComposerConstants.FUNDRAISER;
        } else if (this instanceof FileItem) {
            return ComposerConstants.FILE;
        } else if (this instanceof FanSubmissionItem) {
            return ComposerConstants.FAN_SUBMISSION;
        } else if (this instanceof FacecastItem) {
            return ComposerConstants.FACECAST;
        } else if (this instanceof LivingRoomItem) {
            return ComposerConstants.LIVING_ROOM;
        } else if (this instanceof EventsItem) {
            return ComposerConstants.EVENTS;
        } else if (this instanceof TagEventItem) {
            return ComposerConstants.TAG_EVENT;
        } else if (this instanceof ChatRoomController) {
            return ComposerConstants.CHATROOM;
        } else {
            return ComposerConstants.INSPIRATION_CAMERA;
        }
    }

    /**
     * Decides from the current composer state whether the sprout can be used. ArItem, SellItem,
     * RecommendationItem, VisualPollsItem and MediaItem2 only rule cases out and otherwise fall
     * through to the final true. Types with no branch, such as ShiftSwapItem or GifItem, are
     * always enabled. Every branch that reads state needs hostHolder to hold a host, or
     * checkNotNull throws.
     */
    public final boolean isEnabled() {
        if (this instanceof ArItem) {
            ArItem arItem = (ArItem) this;
            Object host = arItem.hostHolder.get();
            Preconditions.checkNotNull(host);
            ComposerHost2 composerHost2 = (ComposerHost2) host;
            // A restricted composer model disables AR before the effect check is reached.
            if (ComposerEligibility.isRestricted((ComposerModel) composerHost2.getComposerModel())) {
                return false;
            }
            ComposerHost composerHost = (ComposerHost) composerHost2;
            // An effect that is set but not applied still leaves AR enabled; the null test must
            // come first because isApplied is called on the effect.
            if (((ComposerSessionState) composerHost.getComposerState()).currentEffect != null
                    && ((ComposerSessionState) composerHost.getComposerState()).currentEffect.isApplied()) {
                return false;
            }
        } else if (this instanceof SellItem) {
            SellItem sellItem = (SellItem) this;
            Object host = sellItem.hostHolder.get();
            Preconditions.checkNotNull(host);
            // Sell is disabled as soon as the composer model holds a product item attachment.
            if (((ComposerModelImpl) ((ComposerHost2) host).getComposerModel()).productItemAttachment != null) {
                return false;
            }
        } else if (this instanceof RecommendationItem) {
            RecommendationItem recommendationItem = (RecommendationItem) this;
            Object host = recommendationItem.hostHolder.get();
            Preconditions.checkNotNull(host);
            ComposerHost2 composerHost2 = (ComposerHost2) host;
            // Disabled only when recommendation data exists and is flagged as a recommendation;
            // null data or a false flag leaves the item enabled.
            if (((ComposerModelImpl) composerHost2.getComposerModel()).recommendationData != null
                    && ((ComposerModelImpl) composerHost2.getComposerModel()).recommendationData.isRecommendation) {
                return false;
            }
        } else if (this instanceof VisualPollsItem) {
            VisualPollsItem visualPollsItem = (VisualPollsItem) this;
            Object host = visualPollsItem.hostHolder.get();
            Preconditions.checkNotNull(host);
            ComposerPollData pollData = ((ComposerModelImpl) ((ComposerHost2) host).getComposerModel()).pollData;
            // Any poll data, whatever its contents, disables visual polls.
            if (pollData != null) {
                return false;
            }
        } else if (this instanceof ThreeDPhotoItem) {
            ThreeDPhotoItem threeDPhotoItem = (ThreeDPhotoItem) this;
            Object host = threeDPhotoItem.hostHolder.get();
            Preconditions.checkNotNull(host);
            // Depends only on the MEDIA capability, not on the composer model's content.
            return ((ComposerExperimentHost) host).getCapabilityChecker()
                    .isEnabled(ComposerConstants.MEDIA);
        } else if (this instanceof LocalDevPlatformItem) {
            LocalDevPlatformItem localDevPlatformItem = (LocalDevPlatformItem) this;
            Object host = localDevPlatformItem.hostHolder.get();
            Preconditions.checkNotNull(host);
            ComposerPageTargetData pageTargetData = ((PageTargetDataProvider) ((ComposerHost2) host)
                    .getComposerModel()).getPageTargetData();
            // Without page target data the item is disabled; with it, the data's
            // supportsLocalDevPlatform flag decides.
            if (pageTargetData != null) {
                return pageTargetData.supportsLocalDevPlatform;
            }
            return false;
        } else if (this instanceof MediaItem2) {
            MediaItem2 mediaItem2 = (MediaItem2) this;
            Object host = mediaItem2.hostHolder.get();
            Preconditions.checkNotNull(host);
            ComposerHost2 composerHost2 = (ComposerHost2) host;
            if (ComposerEligibility.isRestricted((ComposerModel) composerHost2.getComposerModel())) {
                return false;
            }
            ComposerShareParams composerShareParams = ((ComposerModelImpl) composerHost2.getComposerModel()).shareParams;
            // A link preview counts only when shareParams exists, linkForShare is non-empty and an
            // attachment preview is present.
            boolean hasLinkPreview = false;
            if (composerShareParams != null && !StringUtil.isNullOrEmpty(composerShareParams.linkForShare)) {
                GraphQLStoryAttachment attachmentPreview = composerShareParams.attachmentPreview;
                if (attachmentPreview != null) {
                    hasLinkPreview = true;
                }
            }
            // Example: a shared link with a preview while LINK_SHARE is enabled disables media.
            // The same link with LINK_SHARE off leaves the decision to the attachment check below.
            if (hasLinkPreview && ((ComposerExperimentHost) composerHost2).getCapabilityChecker()
                    .isEnabled(ComposerConstants.LINK_SHARE)) {
                return false;
            }
            Object attachmentsHost = mediaItem2.hostHolder.get();
            Preconditions.checkNotNull(attachmentsHost);
            ImmutableList attachments = ((ComposerModel) ((ComposerHost2) attachmentsHost)
                    .getComposerModel()).getAttachments();
            // Example: one GIF attachment with MULTIMEDIA disabled returns false. With MULTIMEDIA
            // enabled, or with no video or GIF attachments, the method falls through to true.
            if ((AttachmentUtils.hasVideoAttachments(attachments) || AttachmentUtils.hasGifAttachments(attachments))
                    && !((ComposerExperimentHost) composerHost2).getCapabilityChecker()
                            .isEnabled(ComposerConstants.MULTIMEDIA)) {
                return false;
            }
        } else if (this instanceof LocationItem || this instanceof LocalAlertsItem) {
            // Location and local alerts are enabled without consulting the host.
            return true;
        } else if (this instanceof ListItem2) {
            ListItem2 listItem2 = (ListItem2) this;
            Object host = listItem2.hostHolder.get();
            Preconditions.checkNotNull(host);
            ComposerListData listData = ((ComposerModelImpl) ((ComposerHost2) host).getComposerModel()).listData;
            // Enabled only while the composer model has no list data.
            return listData == null;
        } else if (this instanceof WithTagItem) {
            WithTagItem withTagItem = (WithTagItem) this;
            Object host = withTagItem.hostHolder.get();
            Preconditions.checkNotNull(host);
            // Enabled exactly when the composer model is not restricted.
            return !ComposerEligibility.isRestricted((ComposerModel) ((ComposerHost2) host).getComposerModel());
        } else if (this instanceof FacecastItem) {
            return true;
        } else if (this instanceof LivingRoomItem) {
            LivingRoomItem livingRoomItem = (LivingRoomItem) this;
            Object host = livingRoomItem.hostHolder.get();
            Preconditions.checkNotNull(host);
            ComposerHost2 composerHost2 = (ComposerHost2) host;
            boolean matchesTarget;
            // Only some composer target types offer the living room sprout
            switch (((TargetDataSupplier) composerHost2.getComposerModel()).getTargetData().getTargetType()
                    .ordinal()) {
                // The case labels are ordinals of the target type enum, so reordering that enum
                // changes which targets match. Example: ordinal 0 with the gatekeeper on needs
                // livingRoomItemType LIVING_ROOM_PROFILE, and with it off LIVING_ROOM; ordinals 2
                // and 4 always need LIVING_ROOM.
                case 0: {
                    boolean profileEnabled = ((GatekeeperStore) ServiceLocator.get(1, 41425,
                            ((LivingRoomGatekeepers) ServiceLocator.get(2, 25189, livingRoomItem.scope)).gatekeepers))
                            .getBoolean(284571655606477L);
                    GraphQLExtensibleSproutsItemType type = livingRoomItem.livingRoomItemType;
                    matchesTarget = profileEnabled
                            ? type == GraphQLExtensibleSproutsItemType.LIVING_ROOM_PROFILE
                            : type == GraphQLExtensibleSproutsItemType.LIVING_ROOM;
                    break;
                }
                case 2:
                case 4:
                    matchesTarget = livingRoomItem.livingRoomItemType == GraphQLExtensibleSproutsItemType.LIVING_ROOM;
                    break;
                default:
                    matchesTarget = false;
                    break;
            }
            // A matching item is still disabled when the composer configuration's event sink is
            // LIVING_ROOM.
            if (matchesTarget) {
                Object currentHost = livingRoomItem.hostHolder.get();
                Preconditions.checkNotNull(currentHost);
                return ((ConfigurationSupplier) currentHost).getConfiguration()
                        .getEventSink() != ComposerEventSink.LIVING_ROOM;
            }
            return false;
        } else if (this instanceof ChatRoomController) {
            ChatRoomController chatRoomController = (ChatRoomController) this;
            Object host = chatRoomController.hostHolder.get();
            Preconditions.checkNotNull(host);
            // The chat room sprout is disabled only when the configured post type is
            // CHATROOM_POST.
            return ((ConfigurationSupplier) host).getConfiguration()
                    .getPostType() != ComposerConstants.CHATROOM_POST;
        }
        // Reached by types with no branch and by branches whose checks all passed.
        return true;
    }

    /**
     * Returns a fixed flag per type through one nested boolean expression. For an item that is an
     * instance of exactly one listed class, the result is true for SellItem, TagProductItem,
     * MediaItem2, LocationItem, WithTagItem, MinutiaeItem, GifItem, FileItem, FacecastItem,
     * LivingRoomItem, TagEventItem, ChatRoomController and InspirationCameraItem. It is false for
     * VisualPollsItem, ListItem2 and GroupMeetUpItem, and false for every other type, such as
     * ArItem or MusicItem, because none of the alternatives match.
     */
    public final boolean isPlaceholderItem() {
        if ((this instanceof SellItem) || (this instanceof TagProductItem)) {
            return true;
        }
        return !(this instanceof VisualPollsItem) && ((this instanceof MediaItem2) || (this instanceof LocationItem)
                || !(this instanceof ListItem2) && ((this instanceof WithTagItem) || (this instanceof MinutiaeItem)
                || (this instanceof GifItem) || !(this instanceof GroupMeetUpItem) && ((this instanceof FileItem)
                || (this instanceof FacecastItem) || (this instanceof LivingRoomItem)
                || (this instanceof TagEventItem) || (this instanceof ChatRoomController)
                || (this instanceof InspirationCameraItem))));
    }
}
