/*
 * Builds an optimistic feed story from composer state, hands it to a feed publisher, and returns
 * it. Callers fill the public fields (user, postPrivacy, target, place, share, poll, file and so
 * on) and then call buildStory. The constructor fixes the message text, the tagged users and the
 * media list. buildStory first derives the author actor, an optional target profile, the privacy
 * scope, the tagged actors, the place, the body text, the title, the header and the card info. It
 * then builds each optional attachment and writes everything into a single GraphQLStory builder.
 * The publish state falls back to POSTING when none is set.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableStringBuilder;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphql.enums.EnumHelper;
import com.facebook.graphql.enums.GraphQLCameraPostTypesEnum;
import com.facebook.graphql.enums.GraphQLDirectMessageThreadStatusEnum;
import com.facebook.graphql.enums.GraphQLFeedOptimisticPublishState;
import com.facebook.graphql.enums.GraphQLFunFactPromptTypeEnum;
import com.facebook.graphql.enums.GraphQLGroupPostStatus;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.GraphQLStoryCardTypes;
import com.facebook.graphql.enums.GraphQLStoryHeaderStyle;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLEntity;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLPlace;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.model.GraphQLStoryCardStoryInfo;
import com.facebook.graphql.model.GraphQLStoryHeader;
import com.facebook.graphql.model.GraphQLTextFormatMetadata;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShapeCommon;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSMBuilderShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeBuilderJNI;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.ipc.composer.model.ComposerFileData;
import com.facebook.ipc.composer.model.ComposerFunFactModel;
import com.facebook.ipc.composer.model.ComposerFundraiserForStoryData;
import com.facebook.ipc.composer.model.ComposerPollData;
import com.facebook.ipc.composer.model.ComposerShareParams;
import com.facebook.ipc.composer.model.ComposerTaggedUser;
import com.facebook.ipc.composer.model.OptimisticPostPrivacy;
import com.facebook.ipc.composer.model.ProductItemAttachment;
import com.facebook.ipc.composer.model.richtext.ComposerRichTextStyle;
import com.facebook.user.model.User;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds two kinds of state: final collaborators resolved from the injector in the constructor, and
 * public mutable fields the caller sets before buildStory. buildStory only reads those fields, so
 * the same instance can be built again after changing them. Each build takes a fresh clock reading
 * and publishes again.
 */
public final class ComposerStoryBuilder {
    public final Context context;
    public final FeedClickHandler pageResolver;
    public CheckinPlace checkinPlace;
    public ComposerFileData fileData;
    public ComposerFunFactModel funFactModel;
    public ComposerFundraiserForStoryData fundraiserData;
    public ComposerPollData pollData;
    public ComposerRichTextStyle richTextStyle;
    public ComposerShareParams shareParams;
    public MinutiaeObject minutiaeObject;
    public User user;
    public GraphQLFeedOptimisticPublishState publishState;
    public GraphQLStory sharedStory;
    public OptimisticPostPrivacy postPrivacy;
    public ProductItemAttachment productItemAttachment;
    /**
     * Kept as a plain Object. When it is non-null, buildStory casts it to PrivacyOptionSource for
     * GraphQLAlbum.getId and getTitle. A non-null album replaces legacyStoryId as label field 8,
     * stops the no-media flag from being set, and adds an album header when it is a normal or
     * profile-set album.
     */
    public Object album;
    public String storyTrackingData;
    public String storyUrl;
    public String legacyStoryId;
    public String cacheId;
    public String targetName;
    public String targetProfilePicUri;
    public boolean storyOptionFlag;
    public boolean isCameraPost;
    public boolean isCameraRollPost;
    public GraphQLGroupPostStatus groupPostStatus;
    public final GatekeeperStore mobileConfig;
    public final ShareLinkResolver shareLinkResolver;
    public final MediaStoryAttachmentBuilder mediaAttachmentBuilder;
    private final Clock clock;
    private final FeedStoryPublisher feedStoryPublisher;
    private final GraphQLTextWithEntities messageText;
    private final StoryTextBuilder2 storyTextHelper;
    private final ImmutableList<ComposerTaggedUser> taggedUsers;
    /**
     * Compared with the parsed user id. When they are equal, the post is treated as going to the
     * author's own timeline: no target profile is built and a "Story" entity with id "0" is
     * attached. When they differ, this value must be non-zero or buildStory throws
     * IllegalArgumentException.
     */
    public long targetId;
    /**
     * Passed through unchanged to StoryTextBuilder2.buildStoryTitle on both the minutiae and the
     * non-minutiae title paths.
     */
    public boolean useAlternateStoryText = false;
    public ComposerTargetType targetType;

    /**
     * Resolves context, clock, publisher, click handler, text helper, config and link resolver
     * from the injector, and runs ComposerPrefsInitializer for its side effects. The media list is
     * pushed into the given attachment builder before that builder is stored. This is why
     * buildStory can later read mediaItems from it as the post's media.
     */
    public ComposerStoryBuilder(InjectorContext injectorContext, MediaStoryAttachmentBuilder mediaStoryAttachmentBuilder, GraphQLTextWithEntities graphQLTextWithEntities, ImmutableList<ComposerTaggedUser> immutableList, ImmutableList immutableList2) {
        this.context = ContextProvider.getContext(injectorContext);
        this.clock = ClockFactory.get();
        this.feedStoryPublisher = FeedStoryPublisher.getInstance(injectorContext);
        this.pageResolver = FeedClickHandler.getInstance(injectorContext);
        this.storyTextHelper = new StoryTextBuilder2(injectorContext);
        this.mobileConfig = MobileConfigProvider.getInstance(injectorContext);
        this.shareLinkResolver = ShareLinkResolver.getInstance(injectorContext);
        ComposerPrefsInitializer.initialize(injectorContext);
        mediaStoryAttachmentBuilder.setMedia(immutableList2);
        this.mediaAttachmentBuilder = mediaStoryAttachmentBuilder;
        this.messageText = graphQLTextWithEntities;
        this.taggedUsers = immutableList;
    }

    /**
     * Builds a "User" actor for the author and for each tagged user. The id must be non-zero, or
     * Preconditions throws IllegalArgumentException. A null name becomes "" through
     * Strings.nullToEmpty. An image, with both int fields set to 0, is attached only when the
     * picture URI is non-null.
     */
    private static GraphQLActor createActor(long j, String str, String str2) {
        Preconditions.checkArgument(j != 0);
        GraphQLServiceHolder.getFactory();
        GQLTypeModelMBuilderShapeCommon createWithModelTypeId = GraphQLActor.builderForId("User");
        createWithModelTypeId.setString(String.valueOf(j), 130);
        createWithModelTypeId.setStringValue(Strings.nullToEmpty(str), 28);
        if (str2 != null) {
            GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.newBuilder();
            imageBuilder.setLabelField(str2, 15);
            imageBuilder.setIntField(0, 8);
            imageBuilder.setIntField(0, 2);
            createWithModelTypeId.setImage(imageBuilder.buildImage(), 4);
        }
        return createWithModelTypeId.buildActor();
    }

    /**
     * Requires postPrivacy, context, user and messageText to be non-null, and user.id to be a
     * decimal long, since Long.parseLong throws NumberFormatException otherwise. taggedUsers must
     * be non-null. The story is passed to FeedStoryPublisher.publish before it is returned, so
     * each call publishes once.
     */
    public final GraphQLStory buildStory() {
        GraphQLCameraPostTypesEnum graphQLCameraPostTypesEnum;
        Preconditions.checkNotNull(this.postPrivacy);
        Preconditions.checkNotNull(this.context);
        GraphQLServiceFactory graphqlservicefactory = GraphQLServiceHolder.getFactory();
        long parseLong = Long.parseLong(this.user.id);
        GraphQLActor createActor = createActor(parseLong, this.user.getDisplayName(), this.user.getProfilePicUrl());
        GraphQLProfile graphQLProfile = null;
        long j = this.targetId;
        // A target profile exists only for a foreign target. For example, with user id 100 and
        // targetId 200, a profile is built with type "Group" when targetType is a group and "User"
        // otherwise. With targetId 100 it stays null.
        if (j != parseLong) {
            String str = this.targetName;
            String str2 = this.targetProfilePicUri;
            ComposerTargetType composerTargetType = this.targetType;
            GraphQLGroupPostStatus graphQLGroupPostStatus = this.groupPostStatus;
            Preconditions.checkArgument(j != 0);
            // Both the target name and the picture URI are required. If either is null,
            // graphQLProfile stays null, and the title and profile fields behave as if there were
            // no target.
            if (str != null && str2 != null) {
                GQLTypeModelMBuilderShapeCommon imageBuilder = GraphQLImage.newBuilder();
                imageBuilder.setLabelField(str2, 15);
                imageBuilder.setIntField(0, 8);
                imageBuilder.setIntField(0, 2);
                GraphQLImage buildImage = imageBuilder.buildImage();
                GQLTypeModelMBuilderShape0S0000000 createWithModelTypeId = GraphQLProfile.newBuilderWithTypeName(ComposerTargetType.isGroup(composerTargetType) ? "Group" : "User");
                createWithModelTypeId.setString(String.valueOf(j), 130);
                createWithModelTypeId.setStringValue(str, 28);
                createWithModelTypeId.setImage(buildImage, 4);
                ((ModelBuilderBase) createWithModelTypeId).setEnum(-886749756, graphQLGroupPostStatus);
                graphQLProfile = createWithModelTypeId.buildProfile();
            }
        }
        OptimisticPostPrivacy optimisticPostPrivacy = this.postPrivacy;
        Preconditions.checkNotNull(optimisticPostPrivacy);
        // The privacy scope carries only the privacy type and the label copied from postPrivacy.
        // No other postPrivacy data reaches the story.
        GQLTypeModelMBuilderShape0S0000000 privacyScopeBuilder = new GQLTypeModelMBuilderShape0S0000000(-1006491080, null);
        privacyScopeBuilder.setString(optimisticPostPrivacy.privacyType, 286);
        privacyScopeBuilder.setString(optimisticPostPrivacy.label, 144);
        GraphQLPrivacyScope privacyScope = privacyScopeBuilder.buildPrivacyScope();
        ImmutableList<ComposerTaggedUser> immutableList = this.taggedUsers;
        Preconditions.checkNotNull(immutableList);
        // Tagged users are converted in list order. The resulting copyOf list feeds the title, the
        // with-tags model and the tagging text, so its order decides their order.
        ArrayList arrayList = new ArrayList(immutableList.size());
        Iterator it = ((ImmutableList) immutableList).iterator();
        while (it.hasNext()) {
            ComposerTaggedUser composerTaggedUser = (ComposerTaggedUser) it.next();
            GraphQLActor createActor2 = createActor(composerTaggedUser.id, composerTaggedUser.name, composerTaggedUser.imageUrl);
            if (createActor2 != null) {
                arrayList.add(createActor2);
            }
        }
        ImmutableList copyOf = ImmutableList.copyOf(arrayList);
        CheckinPlace checkinPlace = this.checkinPlace;
        GraphQLPlace graphQLPlace = null;
        // The place is always typed "Page". Its URL comes from pageResolver.buildUrl("Page",
        // placeId). When the checkin place has no location model, both double fields of the
        // location tree fall back to 0.0 instead of failing.
        if (checkinPlace != null) {
            GSTModelShape1S0000000 location = checkinPlace.getLocationModel();
            GraphQLServiceHolder.getFactory();
            GQLTypeModelMBuilderShapeCommon createWithTypeName = GraphQLPlace.createWithTypeName("Page");
            String placeId = checkinPlace.getPlaceId();
            createWithTypeName.setString(placeId, 130);
            createWithTypeName.setStringValue(checkinPlace.getName(), 28);
            GQLTypeModelMBuilderShape0S0000000 locationBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(12);
            locationBuilder.setDouble(location != null ? location.getDouble(7) : 0.0d, 7);
            locationBuilder.setDouble(location != null ? location.getDouble(8) : 0.0d, 8);
            createWithTypeName.setTreeField(locationBuilder.buildTree(31), 133);
            createWithTypeName.setString(this.pageResolver.buildUrl("Page", placeId), 291);
            createWithTypeName.setTreeField(GQLTypeModelWTreeShape1S0000000.newBuilder(15).buildTree(36), 183);
            createWithTypeName.setString("Page", 287);
            graphQLPlace = createWithTypeName.buildPlace();
        }
        GraphQLTextWithEntities graphQLTextWithEntities = this.messageText;
        GraphQLTextWithEntities graphQLTextWithEntities2 = null;
        // The body text is only set when there is no product attachment. An empty or null message
        // leaves it null. With share params, the body is rebuilt from EntityTextMerger.merge of
        // the message and the resolved share link, and only that merged string is set on the new
        // builder.
        if (this.productItemAttachment == null) {
            String messageBody = graphQLTextWithEntities.getText();
            if (!StringUtil.isNullOrEmpty(messageBody)) {
                graphQLTextWithEntities2 = graphQLTextWithEntities;
            }
            if (!StringUtil.isNullOrEmpty(messageBody) && this.shareParams != null) {
                GQLTypeModelMBuilderShape0S0000000 newBuilder = GraphQLTextWithEntities.newBuilder();
                ShareLinkResolver shareLinkResolver = this.shareLinkResolver;
                ComposerShareParams composerShareParams = this.shareParams;
                newBuilder.setString(EntityTextMerger.merge(graphQLTextWithEntities, shareLinkResolver.resolve(composerShareParams.shareScrapeData, composerShareParams.linkForShare)), 272);
                graphQLTextWithEntities2 = newBuilder.buildTextWithEntities();
            }
        }
        ImmutableList immutableList2 = this.mediaAttachmentBuilder.mediaItems;
        StoryTextBuilder2 storyTextBuilder = this.storyTextHelper;
        GraphQLTextWithEntities graphQLTextWithEntities3 = this.messageText;
        MinutiaeObject minutiaeObject = this.minutiaeObject;
        Object obj = this.album;
        ProductItemAttachment productItemAttachment = this.productItemAttachment;
        ComposerFunFactModel composerFunFactModel = this.funFactModel;
        boolean z = this.useAlternateStoryText;
        String messageBodyText = graphQLTextWithEntities3.getText();
        GraphQLTextWithEntities storyTitle;
        // Without minutiae, the title is built from the "with" text of the tagged users and the
        // place, plus the target profile. With minutiae, the minutiae text takes that slot and the
        // profile is passed as null. Its image ranges are then offset by where that text sits in
        // the title. For example, title "Ann is feeling happy" with minutiae text "feeling happy"
        // gives offset 7. If the text is absent, indexOf yields -1.
        if (minutiaeObject == null) {
            String titleString = StoryTextBuilder2.buildStoryTitle(storyTextBuilder, messageBodyText, createActor, StoryTextBuilder2.buildWithText(storyTextBuilder, copyOf, graphQLPlace), immutableList2, graphQLProfile, obj, productItemAttachment, composerFunFactModel, z);
            storyTitle = null;
            if (titleString != null) {
                storyTitle = StoryTextBuilder2.createTextWithEntities(storyTextBuilder, titleString, createActor, copyOf, graphQLPlace, null, null, obj, graphQLProfile);
            }
        } else {
            SpannableStringBuilder minutiaeText = StoryTextBuilder2.buildMinutiaeText(storyTextBuilder, copyOf, graphQLPlace, minutiaeObject);
            String titleString = StoryTextBuilder2.buildStoryTitle(storyTextBuilder, messageBodyText, createActor, minutiaeText.toString(), immutableList2, null, obj, productItemAttachment, composerFunFactModel, z);
            if (titleString == null) {
                storyTitle = null;
            } else {
                storyTitle = StoryTextBuilder2.createTextWithEntities(storyTextBuilder, titleString, createActor, copyOf, graphQLPlace, minutiaeObject,
                        StoryTextBuilder2.buildImageRanges(minutiaeText, titleString == null ? 0 : titleString.indexOf(minutiaeText.toString())), obj, null);
            }
        }
        GraphQLTextFormatMetadata graphQLTextFormatMetadata = null;
        // A shared story overrides the derived title. Without a target profile, the title becomes
        // a localized string formatted with the author's name. With a target profile, the title is
        // dropped entirely.
        if (this.sharedStory != null) {
            if (graphQLProfile == null) {
                String string = this.context.getString(2131828533, createActor.getName());
                GQLTypeModelMBuilderShape0S0000000 newBuilder2 = GraphQLTextWithEntities.newBuilder();
                newBuilder2.setString(string, 272);
                storyTitle = newBuilder2.buildTextWithEntities();
            } else {
                storyTitle = null;
            }
        } else if (!StringUtil.isNullOrEmpty(this.messageText.getText()) || ComposerTargetType.isGroup(this.targetType)) {
            Object albumObject = this.album;
            if ((albumObject == null || StoryTextBuilder2.isNormalOrProfileSetAlbum(albumObject)) && (storyTitle == null || storyTitle.getText() == null || ComposerTargetType.isGroup(this.targetType))) {
                storyTitle = null;
            }
        }
        ComposerRichTextStyle composerRichTextStyle = this.richTextStyle;
        // Format metadata is produced only for a non-null style that differs from the default
        // style. The style id must also not equal the string that the config key returns, with ""
        // as the default. When metadata is set, boolean field 18 of the card info below becomes
        // false even if the message has text.
        if (composerRichTextStyle != null && !RichTextStyleUtil.isSameStyle(composerRichTextStyle, RichTextStyleUtil.DEFAULT_STYLE) && !this.richTextStyle.styleId.equals(((MobileConfigReader) this.mobileConfig).getString(851322649641843L, ""))) {
            graphQLTextFormatMetadata = RichTextStyleUtil.toFormatMetadata(this.richTextStyle);
        }
        GraphQLEntity graphQLEntity = null;
        // Own-timeline posts get a "Story" entity with id "0". Posts to a foreign target leave the
        // entity null.
        if (this.targetId == Long.parseLong(this.user.id)) {
            GQLTypeModelMBuilderShape0S0000000 createWithTypeName2 = GraphQLEntity.builderForTypeName("Story");
            createWithTypeName2.setString("0", 130);
            graphQLEntity = createWithTypeName2.buildEntity();
        }
        boolean z2 = this.album == null && (!AttachmentListChecker.hasMediaItems(immutableList2) || AttachmentListChecker.hasMediaItems(immutableList2));
        GraphQLStoryHeader graphQLStoryHeader = null;
        // The header marks the album title as an entity range. The offset is the formatted length
        // minus the title length, and the length is the title length, so the range covers the last
        // characters of the formatted string. For example, "Added to Trip" (13 characters) with
        // title "Trip" (4 characters) gives offset 9 and length 4.
        if (this.album != null && StoryTextBuilder2.isNormalOrProfileSetAlbum(this.album)) {
            GQLTypeModelMBuilderShape0S0000000 headerBuilder = new GQLTypeModelMBuilderShape0S0000000(-1078336666, null);
            headerBuilder.setList(ImmutableList.of(GraphQLStoryHeaderStyle.ALBUM), 23);
            Resources resources = this.context.getResources();
            String albumTitle = GraphQLAlbum.getTitle((PrivacyOptionSource) this.album).getText();
            String string2 = resources.getString(2131828532, albumTitle);
            int length = albumTitle.length();
            GQLTypeModelMBuilderShape0S0000000 newBuilder3 = GraphQLTextWithEntities.newBuilder();
            newBuilder3.setString(string2, 272);
            GQLTypeModelMBuilderShape0S0000000 rangeBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(7);
            rangeBuilder.setIntField(string2.length() - length, 27);
            rangeBuilder.setIntField(length, 23);
            GQLTypeModelMBuilderShape0S0000000 createWithTypeName3 = GraphQLEntity.builderForTypeName("Album");
            createWithTypeName3.setString(GraphQLAlbum.getId((PrivacyOptionSource) this.album), 130);
            ((ModelBuilderBase) rangeBuilder).setModel(-1298275357, createWithTypeName3.buildEntity());
            newBuilder3.setList(ImmutableList.of(rangeBuilder.buildTree(17)), 20);
            headerBuilder.setTextWithEntities(newBuilder3.buildTextWithEntities(), 3);
            graphQLStoryHeader = headerBuilder.buildStoryHeader();
        }
        boolean z3 = !StringUtil.isNullOrEmpty(this.messageText.getText());
        // isCameraPost takes priority. isCameraRollPost only counts when isCameraPost is false,
        // and NONE applies when neither is set.
        if (this.isCameraPost) {
            graphQLCameraPostTypesEnum = GraphQLCameraPostTypesEnum.CAMERA;
        } else {
            graphQLCameraPostTypesEnum = this.isCameraRollPost ? GraphQLCameraPostTypesEnum.CAMERA_ROLL : GraphQLCameraPostTypesEnum.NONE;
        }
        // The card story info is assembled through graph service tree builders. It has a default
        // card type and an empty list in a nested model. A nested tree carries the camera post
        // type chosen above.
        GSMBuilderShape0S0000000 builder = GSTModelShape1S0000000.newBuilder(graphqlservicefactory, 76);
        builder.setBooleanField(z3 && graphQLTextFormatMetadata == null, 18);
        ((EnumFieldSetter) builder).setEnumField(ConstStrings.$const$string(320), GraphQLStoryCardTypes.DEFAULT_CARD);
        ((EnumFieldSetter) builder).setEnumField(ConstStrings.$const$string(37), GraphQLDirectMessageThreadStatusEnum.NONE);
        GSMBuilderShape0S0000000 builder2 = GSTModelShape1S0000000.newBuilder(graphqlservicefactory, 68);
        builder2.setListField(ImmutableList.of(), 4);
        builder.setShape1Field(builder2.buildModel(102), 2);
        GSMBuilderShape0S0000000 builder3 = (GSMBuilderShape0S0000000) graphqlservicefactory.newTreeBuilder(ConstStrings.$const$string(139), GSMBuilderShape0S0000000.class, -2093504454);
        ((EnumFieldSetter) builder3).setEnumField(ConstStrings.$const$string(319), graphQLCameraPostTypesEnum);
        ((TreeBuilderJNI) builder).setTree(ConstStrings.$const$string(7), (GSTModelShape1S0000000) ((TreeBuilderJNI) builder3).getResult(GSTModelShape1S0000000.class, -2093504454));
        GSTModelShape1S0000000 storyInfoModel = builder.buildModel(111);
        GraphQLStoryCardStoryInfo graphQLStoryCardStoryInfo = null;
        // A built model that is a valid Tree is converted directly. Any other model is first
        // rebuilt through GSTModelShape1S0000000.A18 and then reinterpreted as
        // GraphQLStoryCardStoryInfo. A null model leaves the card info null.
        if (storyInfoModel != null) {
            if (!(storyInfoModel instanceof Tree) || !((Tree) storyInfoModel).isValid()) {
                graphQLStoryCardStoryInfo = ((TreeJNI) GSTModelShape1S0000000.A18(storyInfoModel, GraphQLServiceHolder.getFactory(), 12).buildModel(111)).reinterpret(GraphQLStoryCardStoryInfo.class, -378194740);
            } else {
                graphQLStoryCardStoryInfo = TreeConverter.convert(storyInfoModel, GraphQLStoryCardStoryInfo.class, -378194740);
            }
        }
        // One clock reading serves two fields. Long field 0 gets whole seconds and long field 1
        // gets the raw value. For example, now = 12,345 writes 12 and 12,345.
        long now = this.clock.now();
        GQLTypeModelMBuilderShapeCommon newBuilder4 = GraphQLStory.newBuilder();
        newBuilder4.setStoryList(ImmutableList.of(createActor), 1);
        newBuilder4.setBooleanFlag(z2, 0);
        boolean z4 = false;
        // This flag is true only when there is no album and the media list has no items.
        if (this.album == null && !AttachmentListChecker.hasMediaItems(immutableList2)) {
            z4 = true;
        }
        newBuilder4.setBooleanFlag(z4, 1);
        newBuilder4.setLongField(now / 1000, 0);
        ((ModelBuilderBase) newBuilder4).setModel(-589485252, graphQLPlace);
        ((ModelBuilderBase) newBuilder4).setModel(615713325, null);
        // This is the body derived above, null when the message is empty or a product attachment
        // is present. The title is set separately into text slot 9.
        newBuilder4.setBodyText(graphQLTextWithEntities2, 4);
        ((ModelBuilderBase) newBuilder4).setModel(1971977949, privacyScope);
        newBuilder4.setTitleText(null, 3);
        newBuilder4.setBodyText(storyTitle, 9);
        ((ModelBuilderBase) newBuilder4).setModel(3707, graphQLProfile);
        GQLTypeModelMBuilderShape0S0000000 withTagsBuilder = GQLTypeModelWTreeShape1S0000000.newBuilder(30);
        withTagsBuilder.setList(copyOf, 14);
        newBuilder4.setAuxModel(withTagsBuilder.buildTree(70), 12);
        newBuilder4.setLongField(now, 1);
        newBuilder4.setEntity(graphQLEntity);
        ((ModelBuilderBase) newBuilder4).setModel(-1842344294, this.sharedStory);
        ProductItemAttachment productItemAttachment2 = this.productItemAttachment;
        GraphQLStoryAttachment buildProductStoryAttachment = productItemAttachment2 == null ? null : ProductItemAttachmentFactory.create(productItemAttachment2);
        MediaStoryAttachmentBuilder mediaStoryAttachmentBuilder = this.mediaAttachmentBuilder;
        Preconditions.checkArgument(true, "Please enter a valid non-zero high side.");
        // The media attachment is always built at a fixed 512 by 320. These fields are written on
        // the shared media builder right before buildAttachment, so any earlier values on it are
        // overwritten. A null result contributes no media attachment.
        mediaStoryAttachmentBuilder.mediaWidth = 512;
        Preconditions.checkArgument(true, "Please enter a valid non-zero mid value.");
        mediaStoryAttachmentBuilder.mediaHeight = 320;
        GraphQLStoryAttachment buildAttachment = mediaStoryAttachmentBuilder.buildAttachment();
        ImmutableList of = buildAttachment == null ? null : ImmutableList.of(buildAttachment);
        GraphQLStoryAttachment graphQLStoryAttachment = null;
        // For an animated image share, the share link is appended as the "url" query parameter of
        // a fixed image address. The same image fills three image fields of a "Video" media. The
        // link also becomes text field 14, and the style is ANIMATED_IMAGE_SHARE.
        if (AttachmentChecker.isAnimatedImageShare(this.shareParams)) {
            String str3;
            Uri uri2;
            if (AttachmentChecker.isAnimatedImageShare(this.shareParams)) {
                str3 = this.shareParams.linkForShare;
                uri2 = Uri.parse("https://www.images.example/safe_image.php?").buildUpon().appendQueryParameter("url", str3).build();
            } else {
                str3 = this.shareParams.attachmentPreview.getMedia().getThumbnail().getUri();
                uri2 = Uri.parse(str3);
            }
            GQLTypeModelMBuilderShapeCommon shareImageBuilder = GraphQLImage.newBuilder();
            shareImageBuilder.setLabelField(uri2.toString(), 15);
            GraphQLImage buildImage2 = shareImageBuilder.buildImage();
            GQLTypeModelMBuilderShape0S0000000 videoBuilder = GraphQLMedia.builderForTypeName("Video");
            videoBuilder.setImageField(buildImage2, 36);
            videoBuilder.setImage(buildImage2, 1);
            videoBuilder.setImageField(buildImage2, 2);
            GraphQLMedia videoMedia = videoBuilder.buildMedia();
            GQLTypeModelMBuilderShape0S0000000 newBuilder5 = GraphQLStoryAttachment.newBuilder();
            newBuilder5.setTextField(str3, 14);
            newBuilder5.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.ANIMATED_IMAGE_SHARE), 8);
            newBuilder5.setMedia(videoMedia);
            graphQLStoryAttachment = newBuilder5.buildStoryAttachment();
        }
        ComposerShareParams composerShareParams2 = this.shareParams;
        GraphQLStoryAttachment graphQLStoryAttachment2 = null;
        // Built only when share params carry an attachment preview. If the preview media or its
        // image is null, the media is reused unchanged. Otherwise a copy with the resized image in
        // field 43 replaces it. For example, a 150 by 90 image becomes 200 by 200, and a 640 by 90
        // image becomes 640 by 200. Title and description are copied, and the styles are SHARE
        // then FALLBACK.
        if (composerShareParams2 != null && composerShareParams2.attachmentPreview != null) {
            GraphQLServiceHolder.getFactory();
            GraphQLMedia previewMedia = composerShareParams2.attachmentPreview.getMedia();
            if (previewMedia != null) {
                GraphQLImage previewImage = previewMedia.getImage();
                if (previewImage != null) {
                    GQLTypeModelMBuilderShape0S0000000 mediaBuilder = GQLTypeModelMBuilderShape0S0000000.from(previewMedia);
                    GQLTypeModelMBuilderShapeCommon previewImageBuilder = GQLTypeModelMBuilderShapeCommon.fromImage(previewImage);
                    // Preview images are enlarged to at least 200 in both dimensions.
                    int height = previewImage.getHeight();
                    previewImageBuilder.setIntField(height < 200 ? 200 : height, 2);
                    int width = previewImage.getWidth();
                    previewImageBuilder.setIntField(width < 200 ? 200 : width, 8);
                    mediaBuilder.setImageField(previewImageBuilder.buildImage(), 43);
                    previewMedia = mediaBuilder.buildMedia();
                }
            }
            GQLTypeModelMBuilderShapeCommon shareAttachmentBuilder = GQLTypeModelMBuilderShapeCommon.fromStoryAttachment(composerShareParams2.attachmentPreview);
            shareAttachmentBuilder.setMedia(previewMedia);
            shareAttachmentBuilder.setTitleText(composerShareParams2.attachmentPreview.getTitle(), 4);
            shareAttachmentBuilder.setBodyText(composerShareParams2.attachmentPreview.getDescription(), 1);
            shareAttachmentBuilder.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.SHARE, GraphQLStoryAttachmentStyle.FALLBACK), 8);
            graphQLStoryAttachment2 = shareAttachmentBuilder.buildStoryAttachment();
        }
        GraphQLStoryAttachment graphQLStoryAttachment3 = null;
        // Each option string becomes an option model, in list order. The asked flag picks the
        // style info type name and clears the prompt id. An unknown prompt type string maps to
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE through EnumHelper. The asker appears only as a "User"
        // profile carrying a name.
        if (this.funFactModel != null) {
            boolean z5 = this.funFactModel.isAsked;
            ImmutableList.Builder builder5 = ImmutableList.builder();
            Iterator it2 = this.funFactModel.options.iterator();
            while (it2.hasNext()) {
                String str4 = (String) it2.next();
                GQLTypeModelMBuilderShape0S0000000 optionBuilder = new GQLTypeModelMBuilderShape0S0000000(1670815897, null);
                optionBuilder.setStringValue(str4, 35);
                builder5.add(optionBuilder.buildOption());
            }
            GQLTypeModelMBuilderShape0S0000000 newBuilder6 = GraphQLStoryAttachment.newBuilder();
            GQLTypeModelMBuilderShape0S0000000 styleInfoBuilder = GraphQLStoryAttachmentStyleInfo.newBuilder(z5 ? "AskedFunFactPromptAttachmentStyleInfo" : "FunFactPromptAttachmentStyleInfo");
            GQLTypeModelMBuilderShape0S0000000 promptBuilder = new GQLTypeModelMBuilderShape0S0000000(-727357811, null);
            promptBuilder.setString(z5 ? null : this.funFactModel.promptId, 130);
            promptBuilder.setStringValue(this.funFactModel.title, 23);
            promptBuilder.setStringValue(this.funFactModel.body, 16);
            promptBuilder.setStringValue(this.funFactModel.caption, 14);
            promptBuilder.setList(builder5.build(), 25);
            promptBuilder.setBoolean(this.funFactModel.featured, 18);
            GQLTypeModelMBuilderShape0S0000000 createWithModelTypeId2 = GraphQLProfile.newBuilderWithTypeName("User");
            createWithModelTypeId2.setStringValue(this.funFactModel.askerName, 28);
            ((ModelBuilderBase) promptBuilder).setModel(905981003, createWithModelTypeId2.buildProfile());
            ((ModelBuilderBase) promptBuilder).setEnum(1137754786, (GraphQLFunFactPromptTypeEnum) EnumHelper.fromString(this.funFactModel.promptType, GraphQLFunFactPromptTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE));
            styleInfoBuilder.setTreeField(promptBuilder.buildTree(23), 80);
            newBuilder6.setAttachmentList(ImmutableList.of(styleInfoBuilder.buildStyleInfo()), 7);
            newBuilder6.setAttachmentList(ImmutableList.of(GraphQLStoryAttachmentStyle.FUN_FACT_PROMPT, GraphQLStoryAttachmentStyle.FALLBACK), 8);
            graphQLStoryAttachment3 = newBuilder6.buildStoryAttachment();
        }
        ComposerFundraiserForStoryData composerFundraiserForStoryData = this.fundraiserData;
        GraphQLStoryAttachment buildFundraiserAttachment = composerFundraiserForStoryData == null ? null : FundraiserAttachmentFactory.create(composerFundraiserForStoryData);
        ComposerPollData composerPollData = this.pollData;
        // A poll attachment is built only when pollType equals "VISUAL", ignoring case. Any other
        // poll type yields no attachment. pollType must be non-null whenever pollData is set,
        // since equalsIgnoreCase is called on it.
        GraphQLStoryAttachment buildPollStoryAttachment = (composerPollData == null || !composerPollData.pollType.equalsIgnoreCase("VISUAL")) ? null : PollAttachmentFactory.create(composerPollData);
        ComposerFileData composerFileData = this.fileData;
        GraphQLStoryAttachment graphQLStoryAttachment4 = null;
        // The file attachment stores the file name in text field 11 and the URL in text field 14.
        // It shows a "Photo" media whose image is the fixed file icon URI, with styles FILE_UPLOAD
        // then FALLBACK.
        if (composerFileData != null) {
            ImmutableList of2 = ImmutableList.of(GraphQLStoryAttachmentStyle.FILE_UPLOAD, GraphQLStoryAttachmentStyle.FALLBACK);
            GQLTypeModelMBuilderShape0S0000000 newBuilder7 = GraphQLStoryAttachment.newBuilder();
            newBuilder7.setTextField(composerFileData.fileName, 11);
            newBuilder7.setTextField(composerFileData.fileUrl, 14);
            GQLTypeModelMBuilderShape0S0000000 photoBuilder = GraphQLMedia.builderForTypeName("Photo");
            GQLTypeModelMBuilderShapeCommon fileImageBuilder = GraphQLImage.newBuilder();
            fileImageBuilder.setLabelField(StringResources2.FILE_ICON_URI, 15);
            photoBuilder.setImageField(fileImageBuilder.buildImage(), 36);
            newBuilder7.setMedia(photoBuilder.buildMedia());
            newBuilder7.setAttachmentList(of2, 8);
            graphQLStoryAttachment4 = newBuilder7.buildStoryAttachment();
        }
        ImmutableList attachments;
        // Attachment order is fixed: product, media, animated image share, share preview, fun
        // fact, fundraiser, poll, file. When none were built, ImmutableList.of() is used instead of an empty
        // builder result.
        if (buildProductStoryAttachment == null && of == null && graphQLStoryAttachment == null && graphQLStoryAttachment2 == null && graphQLStoryAttachment3 == null && buildFundraiserAttachment == null && buildPollStoryAttachment == null && graphQLStoryAttachment4 == null) {
            attachments = ImmutableList.of();
        } else {
            ImmutableList.Builder builder7 = ImmutableList.builder();
            if (buildProductStoryAttachment != null) {
                builder7.add(buildProductStoryAttachment);
            }
            if (of != null) {
                builder7.addAll(of);
            }
            if (graphQLStoryAttachment != null) {
                builder7.add(graphQLStoryAttachment);
            }
            if (graphQLStoryAttachment2 != null) {
                builder7.add(graphQLStoryAttachment2);
            }
            if (graphQLStoryAttachment3 != null) {
                builder7.add(graphQLStoryAttachment3);
            }
            if (buildFundraiserAttachment != null) {
                builder7.add(buildFundraiserAttachment);
            }
            if (buildPollStoryAttachment != null) {
                builder7.add(buildPollStoryAttachment);
            }
            if (graphQLStoryAttachment4 != null) {
                builder7.add(graphQLStoryAttachment4);
            }
            attachments = builder7.build();
        }
        newBuilder4.setStoryList(attachments, 3);
        MinutiaeObject minutiaeObject2 = this.minutiaeObject;
        ((ModelBuilderBase) newBuilder4).setModel(-817986221, minutiaeObject2 != null ? MinutiaeTagConverter.getInlineActivities(minutiaeObject2) : null);
        // The tagging text is rebuilt from the author, the tagged actors, the place and the
        // minutiae. It is set into title slot 0, separate from the title-derived text written
        // earlier.
        newBuilder4.setTitleText(this.storyTextHelper.buildTaggingText(createActor, copyOf, graphQLPlace, this.minutiaeObject), 0);
        ((ModelBuilderBase) newBuilder4).setModel(-589485252, graphQLPlace);
        // An album replaces legacyStoryId in label field 8 with the album id. The cache id, story
        // URL and tracking data are copied as given and may be null.
        newBuilder4.setLabelField(this.album == null ? this.legacyStoryId : GraphQLAlbum.getId((PrivacyOptionSource) this.album), 8);
        newBuilder4.setLabelField(this.cacheId, 0);
        newBuilder4.setTextField(this.storyUrl, 5);
        newBuilder4.setTextField(this.storyTrackingData, 1);
        ((ModelBuilderBase) newBuilder4).setModel(-2034953805, graphQLStoryCardStoryInfo);
        ((ModelBuilderBase) newBuilder4).setModel(-1071752347, graphQLTextFormatMetadata);
        ((ModelBuilderBase) newBuilder4).setModel(1355995415, graphQLStoryHeader);
        newBuilder4.setBooleanField(this.storyOptionFlag, 9);
        GraphQLStory buildStory = newBuilder4.buildStory();
        FeedStoryPublisher feedStoryPublisher = this.feedStoryPublisher;
        GraphQLFeedOptimisticPublishState graphQLFeedOptimisticPublishState = this.publishState;
        // A null publish state defaults to POSTING. The story goes to the publisher before the
        // method returns, so callers receive a story that has already been handed off.
        if (graphQLFeedOptimisticPublishState == null) {
            graphQLFeedOptimisticPublishState = GraphQLFeedOptimisticPublishState.POSTING;
        }
        feedStoryPublisher.publish(buildStory, graphQLFeedOptimisticPublishState);
        return buildStory;
    }
}
