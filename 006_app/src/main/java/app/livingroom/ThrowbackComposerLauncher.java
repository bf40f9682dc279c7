/*
 * Launches one of several composer or share flows for a throwback or goodwill campaign, chosen in
 * launch from the component's parameters. When boolean slot 45 is set, a config check decides
 * between sharing a synthesized story through a share controller and starting the goodwill video
 * composer activity. Otherwise the action type selects a camera-roll composer, a media picker, the
 * goodwill composer activity, or the regular composer through launchComposer. The pending flag,
 * minutiaeObject, activityRef and streamSubscription are shared between launch and
 * attachMinutiaeAndLaunch, both of which lock this instance. launchComposer only acts when pending
 * is true and reads activityRef, which launch sets just before its composer paths.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.content.SecureContextHelper;
import com.facebook.goodwill.composer.GoodwillComposerActivity;
import com.facebook.goodwill.composer.GoodwillComposerEvent;
import com.facebook.goodwill.composer.GoodwillComposerEvent$GoodwillPhoto;
import com.facebook.goodwill.composer.GoodwillFriendsBirthdayComposerPluginConfig;
import com.facebook.goodwill.composer.GoodwillVideoComposerLauncher;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.ComposerTargetData;
import com.facebook.ipc.composer.model.ThrowbackCard;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.simplepicker.SimplePickerIntent;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Component whose launch method is the entry point; its mutable fields are read and written inside
 * blocks synchronized on the instance.
 */
public final class ThrowbackComposerLauncher extends ScopedComponent {
    /**
     * Built once in the constructor from the injector context; every ServiceLocator lookup here
     * that does not go through scopedA.services resolves against it.
     */
    public ScopeSnapshot serviceContext;
    /**
     * Stays null until the birthday path builds and starts a publish-complete subscription; the
     * null check there means at most one subscription per instance.
     */
    public CancelableRequest streamSubscription = null;
    /**
     * Same props object that was handed to the superclass; every parameter read in launch goes
     * through it.
     */
    public final ComponentProps2 launchParams;
    /**
     * Random UUID string fixed for the life of the instance; the birthday path passes it both as
     * the composer request string and to the publish listener.
     */
    public final RequestId requestId;
    /**
     * Written by attachMinutiaeAndLaunch, including when the new value is null; the throwback
     * composer path launches immediately with it when it is non-null.
     */
    public MinutiaeObject minutiaeObject;
    /**
     * Weak reference to the hosting Activity, so this component does not keep it alive; get() can
     * return null once the activity is collected.
     */
    public WeakReference activityRef;
    /**
     * Gate checked by launchComposer: the paths set it to true right before a direct launch, and
     * the throwback path clears it first, so a launch happens only after a path has armed it.
     */
    public boolean pending = false;

    /**
     * Keeps the props twice, through super and in launchParams, and starts with no subscription
     * and nothing pending.
     */
    public ThrowbackComposerLauncher(InjectorContext injectorContext, ComponentProps2 componentProps, TemplateContext templateContext) {
        super(componentProps, templateContext);
        this.serviceContext = new ScopeSnapshot(11, injectorContext);
        this.launchParams = componentProps;
        this.streamSubscription = null;
        // A fresh id for each instance, so two launchers never share a request string.
        this.requestId = new RequestId(UuidGenerator.generate().toString());
    }

    /**
     * Converts each tag node into a ComposerTaggedUser with id, short name, name and image URL; an
     * empty input gives an empty list, and a node whose field 231 is not a decimal long makes
     * Long.parseLong throw NumberFormatException.
     */
    private static ImmutableList<ComposerTaggedUser> toTaggedUsers(ImmutableList tags) {
        ArrayList userList = new ArrayList();
        Iterator it = tags.iterator();
        while (it.hasNext()) {
            GSTModelShape1S0000000 user = (GSTModelShape1S0000000) it.next();
            // The id is parsed from field 231, the same field the story and birthday paths use as
            // the user id.
            TaggedUserBuilder userBuilder = ComposerTaggedUser.A00(Long.parseLong(user.A8i(231)));
            userBuilder.shortName = user.A8i(310);
            userBuilder.name = user.A8i(455);
            String str = null;
            // Nested node 1230 holds the picture; when it is absent imageUrl stays null.
            GSTModelShape1S0000000 location = user != null ? user.A8R(1230) : null;

            if (location != null) {
                str = location.A8i(539);

                // An empty URL is turned into null, so the builder sees null rather than "".
                if (str != null && str.isEmpty()) {
                    str = null;
                }
            }

            userBuilder.imageUrl = str;
            userList.add(new ComposerTaggedUser(userBuilder));
        }
        // Returns an immutable copy in input order; duplicates in the input are kept.
        return ImmutableList.copyOf(userList);
    }

    /**
     * Maps a source to one of three values: "throwback_permalink" and "news_feed" map to
     * themselves, and anything else, null included, becomes "throwback_promotion"; for example
     * "search" gives "throwback_promotion".
     */
    private static String normalizeThrowbackSource(String source) {
        String mappedSource = "throwback_promotion";

        if (!Objects.equal(source, mappedSource)) {
            if (Objects.equal(source, "throwback_permalink")) {
                mappedSource = "throwback_permalink";
            } else if (Objects.equal(source, "news_feed")) {
                mappedSource = "news_feed";
            }
        }

        return mappedSource;
    }

    /**
     * Starts the composer for result with request code 1756 only when pending is set; str is null
     * on most paths and the instance requestId on the birthday path.
     */
    private void launchComposer(ComposerConfiguration composerConfig, String str) {
        if (this.pending) {
            // activityRef must already be set by launch; the activity passed on may be null if the
            // weak reference was cleared.
            Activity activity = (Activity) this.activityRef.get();
            ((ComposerLauncher) ServiceLocator.getService(0, 25975, this.serviceContext)).startComposerForResult(str, composerConfig, 1756, activity);
        }
    }

    /**
     * Static entry used to add minutiae and launch; locking the component keeps it from
     * interleaving with launch's synchronized blocks, and nothing happens when the context
     * provider yields null.
     */
    public static void attachMinutiaeAndLaunch(ThrowbackComposerLauncher component, ComposerConfigBuilder builder, MinutiaeObject minutiaeObject) {
        synchronized (component) {
            TemplateContext context = (TemplateContext) component.mContextProvider.get();
            if (context != null) {
                // Arms the gate so launchComposer below actually starts the composer.
                component.pending = true;
                // Stored even when null, so a later throwback launch in launch reuses this value
                // or finds none.
                component.minutiaeObject = minutiaeObject;
                // A null minutiae leaves whatever the builder already holds untouched.
                if (minutiaeObject != null) {
                    builder.minutiae = minutiaeObject;
                }

                ComposerConfiguration built = builder.build();
                component.launchComposer(built, null);
            }
        }
    }

    /**
     * Reads the parameter slots for the current props version, then walks a decision tree that
     * ends in exactly one share, activity start, picker or composer launch, or in nothing when a
     * device-id check fails or no Activity is found.
     */
    public final void launch(TemplateContext context) {
        ComponentProps2 params = this.launchParams;
        // Slot indices for the default layout; Integer.MAX_VALUE marks values that layout does not
        // assign a slot to.
        int directSourceKey = 36;
        int campaignIdKey = 38;
        int campaignTypeKey = 40;
        int sourceKey = 41;
        int actionTypeKey = 42;
        int skipGoodwillComposerKey = Integer.MAX_VALUE;
        int shareTargetIdKey = Integer.MAX_VALUE;
        int shareTargetNameKey = Integer.MAX_VALUE;
        int feedObjectKey = Integer.MAX_VALUE;
        int storyImageUrlKey = Integer.MAX_VALUE;
        int tagsKey = 53;
        int deviceIdKey = Integer.MAX_VALUE;
        int mediaKey = Integer.MAX_VALUE;
        int photosPermissionKey = Integer.MAX_VALUE;
        // Version 116 of the parameters keeps these values under other keys
        if (params.getVersion() == 116) {
            // For example campaign type moves from slot 40 to slot 38 and the source from 41 to
            // 40; slots 45, 46 and 48 to 52 are read at the same index in both layouts.
            directSourceKey = 35;
            campaignIdKey = 36;
            campaignTypeKey = 38;
            sourceKey = 40;
            actionTypeKey = 41;
            skipGoodwillComposerKey = 44;
            shareTargetIdKey = 53;
            shareTargetNameKey = 54;
            feedObjectKey = 57;
            storyImageUrlKey = 59;
            tagsKey = 55;
            deviceIdKey = 63;
            mediaKey = 65;
            photosPermissionKey = 66;
        }
        // Slot 45, defaulting to false, selects the video-campaign branch.
        if (((Boolean) params.getBooleanParam(45, false)).booleanValue()) {
            ScopeSnapshot scopeSnapshot = this.serviceContext;
            ThrowbackExperiments throwbackExperiments = (ThrowbackExperiments) ServiceLocator.getService(8, 17623, scopeSnapshot);
            String campaignType = this.launchParams.getString(campaignTypeKey);
            boolean equal;
            // equal is true only when the config string matches the campaign type and the second
            // config flag is on; any mismatch routes to the goodwill video composer activity.
            if (ThrowbackExperiments.matchesSource(((ConfigReader) throwbackExperiments.config).getString(849304013111996L, ""), campaignType)) {
                equal = ((ConfigReader) throwbackExperiments.config).getBoolean(286354059761898L);
            } else {
                equal = false;
            }
            if (equal) {
                // Share branch: logs the campaign entry, builds a story object from the parameters
                // and hands it to the share controller.
                ImmutableList taggedFriends = ComponentUtils2.getTaggedFriends(this.launchParams, context, tagsKey);
                CampaignLogger logger = (CampaignLogger) ServiceLocator.getService(3, 17346, this.serviceContext);
                String string = this.launchParams.getString(campaignIdKey);
                String name = this.launchParams.getString(sourceKey);
                String directSource = this.launchParams.getString(directSourceKey);
                // Logs with campaign id, source and direct source before anything is built, so the
                // entry is recorded even if building the story fails.
                logger.logEntry(string, name, directSource, null);
                String campaignId = this.launchParams.getString(campaignIdKey);
                String imageUrl = this.launchParams.getString(50);
                String message = this.launchParams.getString(48);
                String title = this.launchParams.getString(51);
                String shareTargetName = this.launchParams.getString(shareTargetNameKey);
                // The share target id becomes a string with default 0, giving "0"; String.valueOf
                // of a long is never empty, so only the name decides whether a target profile is
                // built.
                String valueOf = String.valueOf(this.launchParams.getLong(shareTargetIdKey, 0L));

                // Each tagged friend becomes a GraphQLActor built from the same node fields
                // toTaggedUsers reads: 231 as id, 310 and 455 as names, and picture node 1230
                // converted to a GraphQLPhoto.
                List arrayList = new ArrayList();
                if (taggedFriends != null) {
                    Iterator it = taggedFriends.iterator();
                    while (it.hasNext()) {
                        GSTModelShape1S0000000 node = (GSTModelShape1S0000000) it.next();
                        GQLTypeModelMBuilderShape0S0000000 actorBuilder = GraphQLActor.A00("Actor");
                        actorBuilder.A2W(node.A8i(231), 130);
                        actorBuilder.A2X(node.A8i(310), 28);
                        actorBuilder.A2X(node.A8i(455), 42);
                        actorBuilder.A1l((GraphQLPhoto) ModelConverter.convert(node.A8R(1230), GraphQLPhoto.class, -1069722697), 2);
                        arrayList.add(actorBuilder.A0l());
                    }
                }
                ImmutableList copyOf = ImmutableList.copyOf(arrayList);
                // Resolves the delegate for this context; its getInfo() is passed to the share
                // call below.
                ActionContext resolve = (ActionContext) ((CardStyleProvider) ServiceLocator.getService(10, 10513, this.serviceContext)).getDelegate(context);

                ActionDispatcher feedShareController = (ActionDispatcher) ServiceLocator.getService(9, 10277, this.serviceContext);
                GraphQLProfile shareTarget = null;
                // A target profile is built only when both name and id string are non-empty;
                // otherwise the story carries a null target.
                if (!(TextUtils.isEmpty(shareTargetName) || TextUtils.isEmpty(valueOf))) {
                    GQLTypeModelMBuilderShape0S0000000 profileBuilder = GraphQLProfile.A00("User");
                    profileBuilder.A2X(shareTargetName, 28);
                    profileBuilder.A2W(valueOf, 130);
                    shareTarget = profileBuilder.A11();
                }

                // The synthesized story puts the campaign id into two builder fields and carries
                // the share target, the actors, the message body and an entity.
                GQLTypeModelMBuilderShapeCommon storyBuilder = GraphQLStory.A00();
                storyBuilder.A1G(campaignId, 5);
                storyBuilder.A1G(campaignId, 1);
                storyBuilder.A0L(3707, shareTarget);
                storyBuilder.setStoryList(copyOf, 1);

                GQLTypeModelMBuilderShape0S0000000 messageBuilder = GraphQLTextWithEntities.A00();
                messageBuilder.A2W(message, 272);
                storyBuilder.setBodyText((GraphQLTextWithEntities) messageBuilder.A16(), 4);
                GQLTypeModelMBuilderShape0S0000000 entityBuilder = GraphQLEntity.A00("Entity");
                entityBuilder.A2W(campaignId, 130);
                // The entity id gets a fixed prefix, for example campaign "123" gives
                // "GOODWILL_VIDEO_123".
                entityBuilder.A2W(StringUtil2.concat("GOODWILL_VIDEO_", campaignId), 36);
                entityBuilder.A2X(title, 12);
                GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.A00();
                imageBuilder.A1H(imageUrl, 15);
                entityBuilder.A1e(imageBuilder.A0r(), 36);
                storyBuilder.setEntity((GraphQLEntity) entityBuilder.A0o());
                // A new View created from the context is passed as the clicked view, since no
                // on-screen view is available here.
                View view = new View(context.context);

                // Shares the built story with visibility PUBLIC.
                feedShareController.onShareClicked(FeedProps.of(storyBuilder.A0t()), view, resolve.getInfo(), VisibilityState2.PUBLIC, null);

            } else {
                // Video branch: copies the campaign fields into an intent for
                // GoodwillVideoComposerLauncher and starts it.
                String campaignId2 = this.launchParams.getString(campaignIdKey);
                String campaignType2 = this.launchParams.getString(campaignTypeKey);
                String directSource2 = this.launchParams.getString(directSourceKey);
                // The optional text slots default to "", so the TextUtils.isEmpty checks below
                // leave their extras out.
                String placeholder = this.launchParams.getStringOrDefault(48, "");
                String previewUrl = this.launchParams.getString(50);
                String previewName = this.launchParams.getString(51);
                String shareMessage = this.launchParams.getStringOrDefault(49, "");
                String sourceSurface = this.launchParams.getStringOrDefault(52, "");
                String source = this.launchParams.getString(sourceKey);
                ImmutableList taggedFriends2 = ComponentUtils2.getTaggedFriends(this.launchParams, context, tagsKey);
                // Absent id reads as 0L; share_target_id is put unconditionally, so the receiver
                // sees 0 in that case.
                long shareTargetId = this.launchParams.getLong(shareTargetIdKey, 0L);
                String shareTargetName = this.launchParams.getStringOrDefault(shareTargetNameKey, "");
                Intent intent = new Intent(context.context, GoodwillVideoComposerLauncher.class);
                intent.putExtra("campaign_id", campaignId2);
                intent.putExtra("campaign_type", campaignType2);
                intent.putExtra("source", source);
                intent.putExtra("direct_source", directSource2);
                intent.putExtra("share_target_id", shareTargetId);
                // The optional extras below are added only when non-empty, so a missing value is
                // absent from the intent rather than empty.
                if (!TextUtils.isEmpty(shareTargetName)) {
                    intent.putExtra("share_target_name", shareTargetName);
                }
                if (!TextUtils.isEmpty(shareMessage)) {
                    intent.putExtra("default_share_message", shareMessage);
                }
                if (!TextUtils.isEmpty(placeholder)) {
                    intent.putExtra("placeholder_text", placeholder);
                }
                if (!TextUtils.isEmpty(previewName)) {
                    intent.putExtra("share_preview_title", previewName);
                }
                if (!TextUtils.isEmpty(previewUrl)) {
                    intent.putExtra("share_preview", previewUrl);
                }
                // tagged_users is added only for a non-empty list, after conversion through
                // toTaggedUsers.
                if (!(taggedFriends2 == null || taggedFriends2.isEmpty())) {
                    intent.putExtra("tagged_users", toTaggedUsers(taggedFriends2));
                }
                // Maps the source surface string to an entry point; any unlisted value, including
                // the default "", falls through to NEWSFEED.
                ComposerEntryPoint composerEntryPoint =
                        Objects.equal(sourceSurface, "permalink")
                                ? ComposerEntryPoint.PERMALINK
                                : Objects.equal(sourceSurface, "timeline")
                                ? ComposerEntryPoint.TIMELINE
                                : Objects.equal(sourceSurface, "page_feed")
                                ? ComposerEntryPoint.PAGE_FEED
                                : Objects.equal(sourceSurface, "group_feed")
                                ? ComposerEntryPoint.GROUP_FEED
                                : Objects.equal(sourceSurface, "event")
                                ? ComposerEntryPoint.EVENT
                                : Objects.equal(sourceSurface, "search")
                                ? ComposerEntryPoint.SEARCH
                                : Objects.equal(sourceSurface, "on_this_day_feed")
                                ? ComposerEntryPoint.ON_THIS_DAY_FEED
                                : Objects.equal(sourceSurface, "reaction")
                                ? ComposerEntryPoint.REACTION
                                : Objects.equal(sourceSurface, "photos_feed")
                                ? ComposerEntryPoint.PHOTOS_FEED
                                : Objects.equal(sourceSurface, "video_home")
                                ? ComposerEntryPoint.VIDEO_HOME
                                : Objects.equal(sourceSurface, "user_reviews_list")
                                ? ComposerEntryPoint.USER_REVIEWS_LIST
                                : Objects.equal(sourceSurface, "fundraiser_page")
                                ? ComposerEntryPoint.FUNDRAISER_PAGE
                                : Objects.equal(sourceSurface, "social_player")
                                ? ComposerEntryPoint.SOCIAL_PLAYER
                                : Objects.equal(sourceSurface, "story_gallery_survey")
                                ? ComposerEntryPoint.STORY_GALLERY_SURVEY
                                : Objects.equal(sourceSurface, "election_hub")
                                ? ComposerEntryPoint.ELECTION_HUB
                                : Objects.equal(sourceSurface, "curated_collection")
                                ? ComposerEntryPoint.CURATED_COLLECTION
                                : Objects.equal(sourceSurface, "native_templates")
                                ? ComposerEntryPoint.NATIVE_TEMPLATES
                                : Objects.equal(sourceSurface, "album")
                                ? ComposerEntryPoint.ALBUM
                                : ComposerEntryPoint.NEWSFEED;
                // The enum value is put on the intent as an extra, and the intent is then started
                // through the secure context helper.
                intent.putExtra("composer_source_surface", composerEntryPoint);
                ((SecureContextHelper) ServiceLocator.getService(1, 17026, this.serviceContext)).startFacebookActivity(intent, context.context);
            }
        } else {

            // The action type picks the path: "camera_roll_share", "camera_roll_edit", or the
            // goodwill and composer flows.
            String actionKey2 = this.launchParams.getString(actionTypeKey);

            // Camera-roll share: after a device-id check, opens the composer prefilled with local
            // media and a throwback card.
            if (actionKey2 != null && actionKey2.equals("camera_roll_share")) {
                String campaignId = this.launchParams.getString(campaignIdKey);
                String cameraRollSource = this.launchParams.getString(52);
                String expectedDeviceId = this.launchParams.getStringOrDefault(deviceIdKey, "");
                List<String> mediaUris = this.launchParams.getStringList(mediaKey);

                // scopedA's own services supply the device id, media lookup and composer launcher
                // in this branch.
                ScopedServiceJ scopedA = (ScopedServiceJ) ServiceLocator.getService(7, 17006, this.serviceContext);
                Context windowContext = context.context;
                // The raw surface value is normalized here and later used as the throwback card
                // type.
                String goodwillCampaignIdSource = normalizeThrowbackSource(cameraRollSource);

                DeviceIdProvider deviceIdProvider = ((DeviceIdProvider) ServiceLocator.getService(3, 27291, scopedA.services));
                // Case-insensitive comparison; on mismatch both ids are logged and nothing is
                // launched.
                if (!deviceIdProvider.getDeviceId().equalsIgnoreCase(expectedDeviceId)) {
                    String logTag = "ThrowbackCameraRollShareLauncher";
                    String logFormat = "Device ID doesn't match. Actual Device ID: %s, Expected Device ID: %s";
                    Object[] logArgs = {
                            ((DeviceIdProvider) ServiceLocator.getService(3, 27291, scopedA.services)).getDeviceId(),
                            expectedDeviceId
                    };
                    Logger2.log(logTag, logFormat, logArgs);
                } else {
                    // Walks the context chain for an Activity; when none is found, this branch
                    // ends without launching.
                    Activity activity = (Activity) ContextUtils.findContextOfType(windowContext, Activity.class);
                    if (activity != null) {
                        // The location and feeling buttons are hidden and the composer is single
                        // use.
                        ComposerConfigBuilder configBuilder = ComposerConfigFactory.create(ComposerEntryPoint.ON_THIS_DAY_FEED, "throwback_cameraroll");
                        configBuilder.hideLocationButton = true;
                        configBuilder.hideFeelingButton = true;
                        configBuilder.isSingleUse = true;

                        ImmutableList.Builder mediaListBuilder = ImmutableList.builder();
                        // Each URI is parsed and resolved; items that resolve to null are dropped,
                        // so the media list can be shorter than the input or empty.
                        for (String uri : mediaUris) {
                            LocalMediaCheck mediaHandler = (LocalMediaCheck) ServiceLocator.getService(2, 17658, scopedA.services);
                            Integer photoState = VisibilityState2.PHOTO;
                            MediaItem mediaItem = mediaHandler.getMediaItem(Uri.parse(uri), photoState);
                            if (mediaItem != null) {
                                mediaListBuilder.add(mediaItem);
                            }
                        }

                        ThrowbackCardBuilder throwbackCardBuilder =
                                new ThrowbackCardBuilder();
                        // The campaign id must be a decimal long, otherwise Long.parseLong throws
                        // NumberFormatException.
                        throwbackCardBuilder.id = Long.parseLong(campaignId);
                        throwbackCardBuilder.setType(ThrowbackCardType.fromString(goodwillCampaignIdSource));
                        configBuilder.throwbackCard = new ThrowbackCard(throwbackCardBuilder);
                        configBuilder.setMedia(ComposerMedia.fromMediaItems(mediaListBuilder.build()));
                        ((ComposerLauncher) ServiceLocator.getService(1, 25975, scopedA.services)).startComposerForResult(null, configBuilder.build(), 0, activity);
                    }
                }
            } else if (actionKey2 != null && actionKey2.equals("camera_roll_edit")) {
                // Camera-roll edit: runs the same device-id gate, then opens a picker with the
                // media preselected instead of the composer.
                String campaignId = this.launchParams.getString(campaignIdKey);
                String actionSource = this.launchParams.getString(52);
                String urn = this.launchParams.getStringOrDefault(deviceIdKey, "");
                List<String> mediaUris = this.launchParams.getStringList(mediaKey);

                ScopedServiceJ scopedA = (ScopedServiceJ) ServiceLocator.getService(7, 17006, this.serviceContext);

                Context windowContext = context.context;

                DeviceIdProvider deviceIdProvider = (DeviceIdProvider) ServiceLocator.getService(3, 27291, scopedA.services);
                // A device id that differs from the expected value only by case still passes.
                if (!deviceIdProvider.getDeviceId().equalsIgnoreCase(urn)) {
                    String logTag = "ThrowbackCameraRollShareLauncher";
                    String logFormat = "Device ID doesn't match. Actual Device ID: %s, Expected Device ID: %s";
                    Object[] logArgs = {
                            ((DeviceIdProvider) ServiceLocator.getService(3, 27291, scopedA.services)).getDeviceId(),
                            urn
                    };
                    Logger2.log(logTag, logFormat, logArgs);
                } else {
                    ImmutableList.Builder mediaListBuilder = ImmutableList.builder();
                    // Unresolvable URIs are skipped, as in the share branch.
                    for (String uri : mediaUris) {
                        LocalMediaCheck mediaHandler = (LocalMediaCheck) ServiceLocator.getService(2, 17658, scopedA.services);
                        Integer visibilityState = VisibilityState2.PHOTO;
                        MediaItem mediaItem = mediaHandler.getMediaItem(Uri.parse(uri), visibilityState);
                        if (mediaItem != null) {
                            mediaListBuilder.add(mediaItem);
                        }

                    }
                    // The picker is set to launch the composer once selection is done.
                    PickerConfigBuilder2 pickerOptionsBuilder = new PickerConfigBuilder2(VisibilityState2.ALL_MEDIA);
                    pickerOptionsBuilder.setLaunchAction(ComposerLaunchAction.LAUNCH_COMPOSER);
                    ComposerConfigBuilder configBuilder = ComposerConfigFactory.create(ComposerEntryPoint.ON_THIS_DAY_FEED, "throwback_cameraroll");
                    configBuilder.hideLocationButton = true;
                    configBuilder.hideFeelingButton = true;
                    configBuilder.isSingleUse = true;
                    ThrowbackCardBuilder throwbackCardBuilder = new ThrowbackCardBuilder();
                    throwbackCardBuilder.id = Long.parseLong(campaignId);
                    // Unlike the share branch, the card type here comes from the raw source value,
                    // not from normalizeThrowbackSource.
                    throwbackCardBuilder.setType(ThrowbackCardType.fromString(actionSource));
                    configBuilder.throwbackCard = new ThrowbackCard(throwbackCardBuilder);
                    // The composer configuration is built before the picker opens and travels
                    // inside the picker options.
                    pickerOptionsBuilder.composerConfiguration = configBuilder.build();
                    ImmutableList mediaItems = mediaListBuilder.build();
                    // The selected items are assigned before the null check;
                    // ImmutableList.Builder.build() does not return null, so the check passes.
                    pickerOptionsBuilder.config.selectedItems = mediaItems;
                    ArgumentChecks.checkNotNull(mediaItems, "selectedItems");
                    Intent intent2 = SimplePickerIntent.A00(windowContext, pickerOptionsBuilder, null);
                    ((IntentHandler) ServiceLocator.getService(4, 33566, scopedA.services)).navigator.open(intent2, windowContext);
                }
            } else {
                // Slot 46 can hold a HasExtra wrapper, an ImmutableList used directly, or nothing;
                // any other type makes the cast throw ClassCastException.
                Object media = this.launchParams.getObject(46, context);
                List extra;

                if (media instanceof HasExtra) {
                    extra = ((HasExtra) media).getExtraValue();
                } else if (media != null) {
                    extra = (ImmutableList) media;
                } else {
                    extra = null;
                }

                // Skip flag, default false; in the default layout it is read through the
                // Integer.MAX_VALUE key.
                Boolean booleanParam = this.launchParams.getBooleanParam(skipGoodwillComposerKey, false);
                // The goodwill composer activity is used only for a non-birthday action that is
                // not skipped and has a media list; every other case falls to the composer path
                // below.
                if (!Objects.equal(actionKey2, "birthday") && !booleanParam.booleanValue() && extra != null) {
                    Context windowContext = context.context;
                    ImmutableList taggedUsers = ComponentUtils2.getTaggedFriends(this.launchParams, context, tagsKey);
                    String campaignId = this.launchParams.getString(campaignIdKey);
                    String actionSource = this.launchParams.getString(actionTypeKey);
                    String mediaTitle = this.launchParams.getString(48);
                    String campaignTitle = this.launchParams.getString(51);
                    String mediaGraphQLCampaignSurface = this.launchParams.getString(52);
                    String photosPermission = this.launchParams.getString(photosPermissionKey);

                    // Only the first tagged user, if any, is forwarded to the event.
                    GSTModelShape1S0000000 firstTaggedUser = null;
                    if (taggedUsers != null && !taggedUsers.isEmpty()) {
                        firstTaggedUser = (GSTModelShape1S0000000) taggedUsers.get(0);
                    }
                    // Campaign class from the action source: "friendversary" or "faceversary" give
                    // "GoodwillFriendversaryCampaign", "mle" gives "GoodwillAnniversaryCampaign",
                    // anything else "GoodwillCampaign"; the surface value is normalized.
                    GoodwillComposerEvent composerEventIn = new GoodwillComposerEvent(campaignId, campaignTitle, mediaTitle, windowContext.getString(2131825895), windowContext.getString(2131825998), windowContext.getString(2131825997), (Objects.equal(actionSource, "friendversary") || Objects.equal(actionSource, "faceversary")) ? "GoodwillFriendversaryCampaign" : Objects.equal(actionSource, "mle") ? "GoodwillAnniversaryCampaign" : "GoodwillCampaign", normalizeThrowbackSource(mediaGraphQLCampaignSurface), toTaggedUsers(firstTaggedUser != null ? ImmutableList.of(firstTaggedUser) : ImmutableList.builder().build()));

                    if (extra != null) {
                        // The list is cast element by element to attachments; attachments without
                        // media are skipped rather than added as empty photos.
                        for (GraphQLStoryAttachment attachment : (List<GraphQLStoryAttachment>) extra) {
                            GraphQLMedia media2 = attachment.AHP();
                            if (media2 != null) {
                                GoodwillComposerEvent$GoodwillPhoto photoIn = new GoodwillComposerEvent$GoodwillPhoto(media2);
                                composerEventIn.selectedPhotos.add(photoIn);
                            }
                        }
                    }

                    // Pick the permission state matching the given text, falling back to the default one
                    Integer[] stateArr = VisibilityState2.valuesForCode(2);
                    // A state whose int value is 1 matches the text "denied" and any other value
                    // matches "allowed"; the first match wins, and when none matches,
                    // DEFAULT_STATE is used.
                    int length = stateArr.length;
                    int index = 0;
                    Integer permissionState;
                    while (true) {
                        if (index >= length) {
                            permissionState = VisibilityState2.DEFAULT_STATE;
                            break;
                        }
                        permissionState = stateArr[index];
                        boolean equal = Objects.equal(1 - permissionState.intValue() != 0 ? "allowed" :
                                "denied", photosPermission);
                        if (equal) {
                            break;
                        }
                        index++;
                    }
                    // A state value of 0 adds the single "photos" step; any non-zero value gives
                    // no steps.
                    String[] steps = permissionState.intValue() != 0 ? new String[0] : new String[]{"photos"};
                    // The output key follows the action source: friendversary and faceversary map
                    // to their collage keys, "mle" to "mle", and anything else to "unknown".
                    String outputValue = Objects.equal(actionSource,
                            "friendversary") ? "friendversary_collage" : Objects.equal(actionSource, "faceversary") ? "faceversary_collage" : Objects.equal(actionSource, "mle") ? "mle" : "unknown";

                    // Steps, event and output key travel as extras to GoodwillComposerActivity.
                    Intent intentOUT = new Intent(windowContext, GoodwillComposerActivity.class);
                    intentOUT.putExtra("STEPS", steps);
                    intentOUT.putExtra("INPUT", composerEventIn);
                    intentOUT.putExtra("OUTPUT", outputValue);
                    ((SecureContextHelper) ServiceLocator.getService(1, 17026, this.serviceContext)).startFacebookActivity(intentOUT, windowContext);
                } else {
                    // Locks the instance so the shared fields change atomically with respect to
                    // attachMinutiaeAndLaunch.
                    synchronized (this) {
                        // Set before either composer path, because launchComposer dereferences
                        // activityRef.
                        this.activityRef = new WeakReference(ContextUtils.findContextOfType(context.context, Activity.class));
                        // Birthday path: targets the first tagged friend, registers a publish
                        // listener once, and launches the composer with requestId.
                        if (Objects.equal(this.launchParams.getString(actionTypeKey), "birthday")) {
                            String requestId = this.requestId.value;
                            ImmutableList taggedUsers = ComponentUtils2.getTaggedFriends(this.launchParams, context, tagsKey);

                            GSTModelShape1S0000000 birthdayFriend;
                            // With no tagged friend there is no target data, and the localized
                            // text gets an empty name.
                            if (taggedUsers == null || taggedUsers.isEmpty()) {
                                birthdayFriend = null;
                            } else {
                                birthdayFriend = (GSTModelShape1S0000000) taggedUsers.get(0);
                            }

                            String friendId = birthdayFriend == null ? null : birthdayFriend.A8i(231);
                            GSTModelShape1S0000000 profilePicture = birthdayFriend == null ? null : birthdayFriend.A8R(1230);
                            String profilePictureUri = profilePicture == null ? null : profilePicture.A8i(539);
                            String friendName = birthdayFriend == null ? null : birthdayFriend.A8i(455);
                            ComposerTargetData composerTarget = null;
                            if (birthdayFriend != null) {
                                // The friend id must parse as a long; the target type is USER.
                                ComposerTargetDataBuilder taggedUserBuilder = ComposerTargetData.A00(Long.parseLong(friendId), ComposerTargetType.USER);

                                taggedUserBuilder.setProfilePictureUri(profilePictureUri);
                                taggedUserBuilder.setName(friendName);
                                composerTarget = taggedUserBuilder.build();
                            }

                            // Formats the plugin text with the friend's name, or "" when it is
                            // unknown.
                            String localizedString = context.context.getString(2131825999, new Object[]{friendName != null ? friendName : ""});

                            ComposerConfigBuilder configBuilder = ComposerConfigFactory.create(ComposerEntryPoint.NEWSFEED, "goodwillMessageAndPostPartDefinition");

                            // The plugin is created from a config carrying the localized text.
                            configBuilder.pluginConfig = ((PluginRegistry2) ServiceLocator.getService(2, 9916, this.serviceContext)).createPlugin(new GoodwillFriendsBirthdayComposerPluginConfig(localizedString));


                            // Launch logging records NEWSFEED as source type and the birthday
                            // promo campaign.
                            LaunchLoggingParamsBuilder builder = new LaunchLoggingParamsBuilder();
                            builder.setSourceType(ComposerEntryPoint.NEWSFEED);
                            builder.setCampaign("goodwillBirthdayPromo");
                            configBuilder.setLaunchLoggingParams(builder.build());
                            if (composerTarget != null) {
                                configBuilder.setTargetData(composerTarget);
                            }
                            configBuilder.isSingleUse = true;

                            String promotionTag = "top_friend_birthday_promotion";
                            configBuilder.promotionTag = promotionTag;

                            ComposerConfiguration composerBuild = configBuilder.build();
                            RequestId listenerKey = this.requestId;
                            // The listener is set up on the first birthday launch only; later
                            // launches reuse the running subscription.
                            if (this.streamSubscription == null) {
                                String logCampaignId = this.launchParams.getString(campaignIdKey);
                                // Slot 46 is read again here through the context provider rather
                                // than through the launch argument.
                                Object object3 = this.launchParams.getObject(46, (TemplateContext) this.mContextProvider.get());

                                List extra2;

                                if (object3 instanceof HasExtra) {
                                    extra2 = ((HasExtra) object3).getExtraValue();
                                } else if (object3 != null) {
                                    extra2 = (ImmutableList) object3;
                                } else {
                                    extra2 = null;
                                }

                                // A null or empty media list logs a profile picture; otherwise it
                                // logs a photo.
                                String pictureType =
                                        (extra2 == null || extra2.isEmpty())
                                                ? "friend_birthday_profile_picture"
                                                : "friend_birthday_photo";

                                CampaignLogger logger = (CampaignLogger) ServiceLocator.getService(3, 17346, this.serviceContext);
                                // The listener holds this component only through a weak reference,
                                // so the subscription does not keep it alive.
                                WeakReference weakMeRef = new WeakReference(this);


                                FriendBirthdayPublishListener logListener =
                                        new FriendBirthdayPublishListener(logger, listenerKey, logCampaignId, "friend_birthday_promotion",
                                                logCampaignId, pictureType, "promotion", "", weakMeRef);

                                EventSubscriptionBuilder builder2 = ((BroadcastRegistrarFactory) ServiceLocator.getService(3, 17887, logger.injector)).newBuilder();
                                // Listens for the stream-publish-complete broadcast.
                                builder2.addListener("com.facebook.STREAM_PUBLISH_COMPLETE", logListener);
                                this.streamSubscription = builder2.build();
                                // Started before the composer is launched, so the listener is
                                // registered before any publish can complete.
                                this.streamSubscription.start();
                            }
                            // Arms the gate and launches with the instance request id; the return
                            // skips the throwback path.
                            this.pending = true;
                            launchComposer(composerBuild, requestId);
                            return;
                        }
                        // Throwback composer path: builds a compact composer with a throwback
                        // card, an optional attachment and the first tagged user.
                        ImmutableList taggedUsers2 = ComponentUtils2.getTaggedFriends(this.launchParams, context, tagsKey);
                        // campaignId here comes from slot 51, the slot the other branches read as
                        // a title, and is stored on the attachment.
                        String campaignId = this.launchParams.getString(51);
                        String logCampaignId2 = this.launchParams.getString(campaignIdKey);
                        String logCampaignSource = this.launchParams.getString(52);
                        String shareImageUrl = this.launchParams.getString(50);
                        String logCampaignImageUrl = this.launchParams.getString(storyImageUrlKey);
                        // The feed object decides below whether a story photo is fetched before
                        // launching.
                        Object logObject = ComponentUtils2.getFeedObject(this.launchParams, context, feedObjectKey);
                        ShareParamsBuilder shareParamsBuilder = new ShareParamsBuilder(null, null);
                        GraphQLMedia media4 = null;
                        // An image-backed Photo media is built only when the share image URL is
                        // non-empty.
                        if (!TextUtils.isEmpty(shareImageUrl)) {
                            GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.A00();
                            imageBuilder.A1H(shareImageUrl, 15);
                            GraphQLImage image = imageBuilder.A0r();
                            GQLTypeModelMBuilderShape0S0000000 mediaBuilder = GraphQLMedia.A00("Photo");
                            mediaBuilder.A1e(image, 36);
                            media4 = mediaBuilder.A0t();
                        }

                        GSTModelShape1S0000000 firstTaggedUser;
                        // Only the first tagged user is kept, as on the goodwill path.
                        if (taggedUsers2.isEmpty()) {
                            firstTaggedUser = null;
                        } else {
                            firstTaggedUser = (GSTModelShape1S0000000) taggedUsers2.get(0);
                        }

                        boolean videoExists = false;
                        // videoExists needs the whole chain to be non-null: a first attachment,
                        // its media, that media's AHg node, and a non-null AHS value on it.
                        if (extra != null && !extra.isEmpty() && extra.get(0) != null && ((GraphQLStoryAttachment) extra.get(0)).AHP() != null && ((GraphQLStoryAttachment) extra.get(0)).AHP().AHg() != null) {
                            String imageUri = ((GraphQLStoryAttachment) extra.get(0)).AHP().AHg().AHS();
                            if (imageUri != null) {
                                videoExists = true;
                            }
                        }

                        GraphQLStoryAttachment attachment = null;
                        // media4 takes precedence; for example, with an empty image URL but a
                        // qualifying first attachment, the attachment reuses that attachment's
                        // media.
                        if (videoExists || media4 != null) {
                            GQLTypeModelMBuilderShapeCommon attachmentBuilder = GraphQLStoryAttachment.A00();
                            attachmentBuilder.A1G(campaignId, 11);
                            attachmentBuilder.A18(media4 == null ? ((GraphQLStoryAttachment) extra.get(0)).AHP() : media4);
                            attachment = attachmentBuilder.A0v();
                        }

                        // Logging marks NATIVE_TEMPLATES as source; the card id must parse as a
                        // long and its type comes from the normalized surface.
                        ComposerConfigBuilder builder3 = ComposerConfiguration.A00();
                        builder3.setDisplayMode(ComposerDisplayMode.COMPACT);
                        LaunchLoggingParamsBuilder builder = new LaunchLoggingParamsBuilder();
                        builder.setSourceType(ComposerEntryPoint.NATIVE_TEMPLATES);
                        builder.setCampaign("onThisDayFriendversaryCard");
                        builder3.setLaunchLoggingParams(builder.build());
                        ThrowbackCardBuilder builder2 = new ThrowbackCardBuilder();
                        builder2.id = Long.parseLong(logCampaignId2);
                        builder2.setType(ThrowbackCardType.fromString(normalizeThrowbackSource(logCampaignSource)));
                        builder3.throwbackCard = new ThrowbackCard(builder2);
                        shareParamsBuilder.attachment = attachment;
                        builder3.shareParams = shareParamsBuilder.build();
                        builder3.isSingleUse = true;
                        // Tagged users are the first one only, or an empty list.
                        builder3.setTaggedUsers(firstTaggedUser != null ? toTaggedUsers(ImmutableList.of(firstTaggedUser)) : toTaggedUsers(ImmutableList.builder().build()));
                        // Re-enters the same monitor already held, so this block runs under the
                        // outer lock.
                        synchronized (this) {
                            // Cleared first; each branch below either re-arms before launching or
                            // hands off to the photo fetch.
                            this.pending = false;
                            MinutiaeObject minutiaeObject = this.minutiaeObject;
                            // Minutiae stored earlier by attachMinutiaeAndLaunch takes priority
                            // over the feed-object photo lookup.
                            if (minutiaeObject != null) {
                                this.pending = true;
                                builder3.minutiae = minutiaeObject;
                                launchComposer(builder3.build(), null);
                            } else if (logObject != null) {

                                // Derives a story photo URI from the feed object, which is cast to
                                // PrivacyOptionSource.
                                String storyPhotoUri = GSTModelShape1S0000000.A2w((PrivacyOptionSource) logObject);
                                // This branch neither arms pending nor calls launchComposer; the
                                // callback receives this component and the unbuilt builder.
                                if (storyPhotoUri != null) {
                                    ((StoryPhotoFetcher) ServiceLocator.getService(5, 17614, this.serviceContext)).fetch(StringConstants5.getStringConstant(901), (ExecutorService) ServiceLocator.getService(6, 33958, this.serviceContext), storyPhotoUri, logCampaignImageUrl, new PhotoResolveCallback(this, builder3));
                                } else {
                                    // With no photo URI, arms the gate and launches right away.
                                    this.pending = true;
                                    launchComposer(builder3.build(), null);
                                }
                            } else {
                                // With no feed object, arms the gate and launches right away.
                                this.pending = true;
                                launchComposer(builder3.build(), null);
                            }
                        }
                    }
                }
            }
        }
    }
}
