/*
 * Builds a Litho header for an album: a cover area (image, optional follow badge and a full-size
 * tinted overlay), a details column with title, privacy subtitle and a collapsible description,
 * and a row of subscriber avatars. onCreateLayout reads the props (album, photo, usePhoto, host)
 * and two state values held in AlbumHeaderState, the expanded flag and the adjusted focus point,
 * which transferState carries to each new instance. Each event handler built during layout carries
 * an integer id, and dispatchOnEvent switches on that id to send taps, touches, error and index
 * events back to the code here. Dragging the cover changes the focus point, and tapping a
 * shortened description sets the expanded flag; both go through state updates that cause a new
 * layout. Services come from a ServiceLocator through a scope snapshot taken once per instance.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import com.facebook.litho.HasEventDispatcher;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLAlbumFollowStatusEnum;
import com.facebook.graphql.enums.GraphQLPhotosAlbumAPIType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPhoto;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTree;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0100000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ResourceResolver;

public final class AlbumHeaderComponent extends Component {

    /**
     * Per-instance state container; createInitialState fills it, transferState copies it forward,
     * and makeShallowCopy gives each copy its own.
     */
    @Comparable(type = 14)
    public AlbumHeaderState state;

    /**
     * Chooses the cover source: true uses the photo prop's image URI, false uses the album cover
     * media's URI. It also turns on cover dragging in onTouch and turns off the cover tap action.
     */
    @Comparable(type = 3)
    public boolean usePhoto;

    @Comparable(type = 13)
    public GraphQLAlbum album;

    @Comparable(type = 13)
    public GraphQLPhoto photo;

    /**
     * Receives the focus point chosen by dragging. Its injector is used to look up the intent
     * config, and its host activity launches the subscriber screen.
     */
    @Comparable(type = 13)
    public AlbumFragment host;

    /**
     * Target of forwarded index events. It is read from the component in the context's scope, not
     * from the component that owns the handler.
     */
    public EventHandler indexEventHandler;

    /**
     * Snapshot passed to every getScopedService call here; the calls use slot indices 0, 1 and 2
     * for different services.
     */
    public ScopeSnapshot serviceScope;

    /**
     * View tags for the overlay row: one entry, keyed by R.id.gradient_layer, with value TRUE.
     */
    public static final SparseArray<Object> sparseFlags = new SparseArray<>(1);

    /**
     * Center of the image (0.5, 0.5) and the starting focus point. onTouch never mutates it
     * because it always writes into a new PointF.
     */
    public static final PointF DEFAULT_FOCUS_POINT;

    // Touch down point shared by the drag handling of the cover photo
    public static final float[] touchDownPoint;

    /**
     * Passed to the cover image and the avatar stack.
     */
    public static final CallerContext CALLER_CONTEXT;

    /**
     * Collection of avatar URIs stops at this count, and the stack shows at most this many.
     */
    private static final int AVATAR_COUNT_CAP = 7;

    static {
        sparseFlags.append(R.id.gradient_layer, Boolean.TRUE);
        DEFAULT_FOCUS_POINT = new PointF(0.5f, 0.5f);
        touchDownPoint = new float[2];
        CALLER_CONTEXT = CallerContext.A0A("AlbumHeaderComponentSpec");
    }

    /**
     * Every instance gets a fresh state container and a scope snapshot taken from the context's
     * ServiceLocator.
     */
    public AlbumHeaderComponent(Context context) {
        super("AlbumHeaderComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.serviceScope = new ScopeSnapshot(3, serviceLocator);
        this.state = new AlbumHeaderState();
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Copies both state values into the new container. Without this, a rebuilt header would
     * collapse its description and reset the cover focus to the center whenever props change.
     */
    @Override
    public final void transferState(StateContainer stateContainer, StateContainer newStateContainer) {
        AlbumHeaderState stateContainerImpl = (AlbumHeaderState) stateContainer;
        AlbumHeaderState newStateContainerImpl = (AlbumHeaderState) newStateContainer;
        newStateContainerImpl.adjustedFocusPoint = stateContainerImpl.adjustedFocusPoint;
        newStateContainerImpl.isMessageExpanded = stateContainerImpl.isMessageExpanded;
    }

    /**
     * The description starts collapsed and the focus point starts at the image center.
     */
    @Override
    public final void createInitialState(ComponentContext context) {
        StateHolder5 isMessageExpandedState = new StateHolderImpl();
        isMessageExpandedState.set(false);

        StateHolder5 adjustedFocusPointState = new StateHolderImpl();
        adjustedFocusPointState.set(DEFAULT_FOCUS_POINT);

        this.state.isMessageExpanded = (Boolean) isMessageExpandedState.value;
        this.state.adjustedFocusPoint = (PointF) adjustedFocusPointState.value;
    }

    /**
     * The ids here match the ids passed to newEventHandler in onCreateLayout, description and
     * avatarRow. Every case returns null except the touch case, which returns onTouch's boolean so
     * the framework knows whether the gesture was consumed.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
        switch (eventHandler.id) {
            // The state update is queued only while the description is still collapsed and the
            // context has a component scope; otherwise it falls through and returns null. Update
            // index 0 is the one labelled updateIsMessageExpanded, and onTouch uses index 1 for
            // the focus point.
            case -2123834258: {
                // Expand the shortened description
                HasEventDispatcher dispatcher = eventHandler.A00;
                ComponentContext context = (ComponentContext) eventHandler.params[0];
                if (!((AlbumHeaderComponent) dispatcher).state.isMessageExpanded) {
                    Boolean expanded = Boolean.TRUE;
                    if (context.mComponentScope != null) {
                        context.A0F(
                                new StateUpdate(0, expanded),
                                "updateState:AlbumHeaderComponent.updateIsMessageExpanded");
                        return null;
                    }
                }
                break;
            }
            // Error events go to the framework's default error dispatch.
            case -1048037474:
                Component.dispatchErrorEvent(
                        (ComponentContext) eventHandler.params[0],
                        (ErrorEvent) eventState);
                return null;
            // Avatar stack tap: builds an explicit intent to the component found through the
            // host's intent config, attaches the album as an extra, and starts it for a result
            // with request code 3003. With no album nothing happens.
            case -930801607: {
                AlbumHeaderComponent component = (AlbumHeaderComponent) eventHandler.A00;
                GraphQLAlbum album = component.album;
                AlbumFragment host = component.host;

                if (album != null) {
                    AlbumIntentConfig intentConfig =
                            (AlbumIntentConfig) ServiceLocator.getService(9650, host.injector);
                    ComponentName componentName = (ComponentName) ServiceLocator.getService(
                            33825 /* ComponentName */,
                            intentConfig.injector);

                    Intent intent = new Intent().setComponent(componentName);
                    intent.putExtra("target_fragment", 489);
                    intent.putExtra("title_bar_search_button_visible", false);
                    IntentExtras.putExtra(intent, "extra_album", album);
                    IntentLauncher.startActivityForResult(
                            intent,
                            3003,
                            ((BaseFragment) host).getHostActivity());
                    return null;
                }
                break;
            }
            // Copies the index into a new IndexEvent and hands it to the scoped component's own
            // index handler.
            case -104212322: {
                // Forward the index event to the handler of the enclosing component
                IndexEvent event = (IndexEvent) eventState;
                ComponentContext context = (ComponentContext) eventHandler.params[0];
                int index = event.index;
                Component scope = context.mComponentScope;
                EventHandler indexHandler;
                if (scope == null) {
                    indexHandler = null;
                } else {
                    indexHandler = ((AlbumHeaderComponent) scope).indexEventHandler;
                }
                IndexEvent forwardedEvent = new IndexEvent();
                forwardedEvent.index = index;
                indexHandler.A00.getEventDispatcher().dispatchOnEvent(indexHandler, forwardedEvent);
                return null;
            }
            // Cover tap. When usePhoto is set, or there is no album, nothing happens. An album
            // flagged as editable whose privacy scope image is not named group or event gets an
            // action sheet; every other album opens the photo gallery directly.
            case 272341840: {
                // Cover photo tapped
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                AlbumHeaderComponent component = (AlbumHeaderComponent) eventHandler.A00;
                GraphQLAlbum album = component.album;
                boolean usePhoto = component.usePhoto;
                AlbumActionsHelper albumActionsHelper = (AlbumActionsHelper)
                        ServiceLocator.getScopedService(0, 16916 /* AlbumActionsHelper */, this.serviceScope);

                if (!usePhoto) {
                    Context context = c.mContext;
                    if (album != null) {
                        if (((BaseModelWithTree) album).getBooleanValue(-2068346861, 36)) {
                            boolean isGroupOrEvent = false;
                            GraphQLPrivacyScope privacyScope = album.getPrivacyScope();
                            if (privacyScope != null) {
                                GraphQLImage scopeImage = privacyScope.getImage();
                                if (scopeImage != null) {
                                    String scopeType = scopeImage.getName();
                                    isGroupOrEvent = Objects.equal(scopeType, "group")
                                            || Objects.equal(scopeType, "event");
                                }
                            }
                            // Group and event albums open the gallery directly instead of a menu
                            if (!isGroupOrEvent) {
                                MenuBuilder menuBuilder =
                                        new MenuBuilder(context);
                                // The first menu item always opens the cover picker. The same
                                // string resource is the cover's content description when the
                                // cover is editable.
                                MenuItemBuilder takePhotoItem =
                                        menuBuilder.addItem(
                                                albumActionsHelper.resources.getString(2131821647));
                                takePhotoItem.setIcon(2132149569);
                                takePhotoItem.clickListener =
                                        new AlbumCoverPickMenuListener(
                                                albumActionsHelper,
                                                context,
                                                album);

                                // A second item, for the current cover photo, is added only when
                                // the cover's nested media has type name Photo.
                                GQLTypeModelWTree cover = album.getCover();
                                if (cover != null) {
                                    TreeJNI coverMedia = cover.getNestedModel(231);
                                    if (coverMedia != null && "Photo".equals(coverMedia.getTypeName())) {
                                        MenuItemBuilder pictureItem =
                                                menuBuilder.addItem(
                                                        albumActionsHelper.resources.getString(2131821692));
                                        pictureItem.setIcon(2132149577);
                                        pictureItem.clickListener =
                                                new AlbumPhotoMenuListener(
                                                        albumActionsHelper,
                                                        context,
                                                        album);
                                    }
                                }

                                ((BaseDialog2) new ActionSheetDialog(context, menuBuilder)).show();
                                return null;
                            }
                        }
                        // Reached for albums that are not flagged editable, and for group and
                        // event albums that are.
                        AlbumActionsHelper.openAlbumPhotoGallery(
                                albumActionsHelper,
                                context,
                                album);
                        return null;
                    }
                }
                break;
            }
            // The aspect ratio comes from the second handler parameter, the 2.0f passed when the
            // cover's touch handler was built. It must match the image component's aspect ratio or
            // the drag limits in onTouch come out wrong.
            case 288142599: {
                TouchEvent touchEvent = (TouchEvent) eventState;
                Object[] params = eventHandler.params;
                ComponentContext c = (ComponentContext) params[0];
                View view = touchEvent.view;
                MotionEvent event = touchEvent.motionEvent;
                float aspectRatio = (Float) params[1];
                return onTouch(
                        (AlbumHeaderComponent) eventHandler.A00,
                        c,
                        view,
                        event,
                        aspectRatio);
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Reads every model field first, treating each missing level as null (or 0 for numbers), then
     * assembles the root column from three parts: artwork, details and avatars.
     */
    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {

        // Base
        final GraphQLAlbum album = this.album;
        final boolean usePhoto = this.usePhoto;
        final GraphQLPhoto photo = this.photo;

        // Services
        final ScopeSnapshot serviceScope = this.serviceScope;
        final InlineStyleProvider spanFactory =
                (InlineStyleProvider) ServiceLocator.getScopedService(2,
                        9527 /* SpanFactory */, serviceScope);
        final StoryTextHelper storyTextHelper =
                (StoryTextHelper) ServiceLocator.getScopedService(1,
                        9644 /* StoryTextHelper */, serviceScope);

        // State
        final boolean isMessageExpanded = this.state.isMessageExpanded;

        // Fetch model data
        final GQLTypeModelWTree source = album != null ? album.getCover() : null;
        // The cover's nested media supplies the cover URI, and its type name decides whether a
        // non-editable cover can be tapped.
        GQLTypeModelWTree mediaSet = source != null ? source.getNestedModel(231) : null;
        final GraphQLImage mediaUriImage = mediaSet != null ? mediaSet.getImageField(113) : null;
        final String mediaUri = mediaUriImage != null ? mediaUriImage.getUri() : null;

        final GraphQLImage photoUriImage = photo != null ? photo.getImage() : null;
        final String photoUri = photoUriImage != null ? photoUriImage.getUri() : null;

        final GQLTypeModelWTree admin = album != null
                ? album.getAdminInfo()
                : null;
        // A positive value adds an overlay drawable to the cover image; no admin info gives 0,
        // which means no overlay.
        final int ringColor = admin != null
                ? admin.getIntField(42)
                : 0;
        // For example, with usePhoto false and a cover image present, the album cover URI is used
        // even if a photo prop is set.
        final String finalPhotoUri = usePhoto ? photoUri : mediaUri;

        final GraphQLTextWithEntities titleText = album != null ? album.getTitle() : null;
        final String title = titleText != null ? titleText.getText() : null;

        final GraphQLTextWithEntities descriptionText = album != null ? album.getDescription() : null;
        // Given to the subtitle as its id; 0 when there is no album.
        final long contextID = album != null ? ((BaseModelWithTree) album).getLongValue(2094030467, 17) : 0L;

        final GraphQLPrivacyScope privacyScope = album != null ? album.getPrivacyScope() : null;
        final GraphQLImage scopeImage = privacyScope != null ? privacyScope.getImage() : null;
        final String scopeType = scopeImage != null ? scopeImage.getName() : null;

        final String scopeDescription;
        // The privacy text is null when there is no album or privacy scope, or when the owner is a
        // Page and the album is a profile, special, wall or cover album.
        if (album != null && privacyScope != null) {
            final TreeJNI owner = album.getOwner();
            final String typeName = owner != null ? owner.getTypeName() : null;
            // These page albums show no privacy text
            final boolean isPageSystemAlbum = "Page".equals(typeName)
                    && (album.getAlbumType() == GraphQLPhotosAlbumAPIType.PROFILE
                    || AlbumTypeChecks.isSpecialAlbum(album)
                    || album.getAlbumType() == GraphQLPhotosAlbumAPIType.WALL
                    || album.getAlbumType() == GraphQLPhotosAlbumAPIType.COVER);
            scopeDescription = !isPageSystemAlbum
                    ? ((BaseModelWithTree) privacyScope).getStringValue(-1724546052, 1)
                    : null;
        } else {
            scopeDescription = null;
        }

        // Only skip the art if we know for a fact it's LWA
        final boolean isLWA = album != null
                && album.getAlbumType() == GraphQLPhotosAlbumAPIType.LIGHTWEIGHT_ALBUM;

        // Build layout:
        final ColumnBuilder root = Column2.create(componentContext);
        ((ComponentBuilder) root).flexShrink(0.0f);
        root.alignItems(YogaAlign.A05);

        // Cover artwork with badge and overlay
        final ColumnBuilder artwork = Column2.create(componentContext);

        final Component coverImage;
        if (album != null && !isLWA) {
            // The placeholder resource also serves as the fallback URI below, so a missing cover
            // URI shows the placeholder.
            ImageAttachmentOptionsBuilder optionsBuilder = ImageAttachmentOptions.newBuilder();
            optionsBuilder.placeholderRes(2131100150);
            optionsBuilder.overlayRes = ringColor > 0 ? 2132150698 : 0;
            ((BaseImageOptionsBuilder) optionsBuilder).scale(ImageScaleType.DEFAULT_SCALE_TYPE);
            ImageAttachmentOptions imageOptions = optionsBuilder.build();

            ComponentBuilderCBuilderShape4_0S0100000 imageBuilder = FrescoVitoImageComponent.create(componentContext);
            imageBuilder.A1e(CALLER_CONTEXT);
            imageBuilder.A1d(finalPhotoUri != null
                    ? Uri.parse(finalPhotoUri)
                    : UriParser2.resourceUri(2131100150));
            imageBuilder.A1f(imageOptions);
            ((FrescoVitoImageComponent) imageBuilder.A00).aspectRatio = 2.0f;
            ((ComponentBuilder) imageBuilder).flex(-1.0f);
            ((ComponentBuilder) imageBuilder).widthPercent(100.0f);
            ((ComponentBuilder) imageBuilder).touchHandler(
                    Component.newEventHandler(componentContext,
                            288142599 /* onTouch */, new Object[]{componentContext, 2.0f}));
            FrescoVitoImageComponent image = (FrescoVitoImageComponent) imageBuilder.A00;

            ColumnBuilder imageContainer = Column2.create(componentContext);
            imageContainer.child(image);
            // The click handler, button role and content description are added only when the cover
            // is editable or its media is a Photo; the description string matches the menu item
            // the tap leads to.
            boolean canEditCover = ((BaseModelWithTree) album).getBooleanValue(-2068346861, 36);
            // An editable cover or a photo cover can be tapped
            if (canEditCover || mediaSet != null && "Photo".equals(mediaSet.getTypeName())) {
                ((ComponentBuilder) imageContainer).clickHandler(
                        Component.newEventHandler(
                                componentContext,
                                272341840 /* onCoverPhotoTapped */,
                                new Object[]{componentContext}));
                ((ComponentBuilder) imageContainer).accessibilityRole("android.widget.Button");
                ((ComponentBuilder) imageContainer).contentDescriptionRes(
                        canEditCover ? 2131821647 : 2131821692);
            }
            coverImage = imageContainer.component;
        } else {
            coverImage = null;
        }
        artwork.child(coverImage);

        final AlbumBadgeComponent badge;
        // The badge appears only for an album that can be followed, is not lightweight and has the
        // boolean model flag set. Follow status is compared by enum name, not by reference.
        if (album != null
                && !album.getFollowStatus().name().equals(GraphQLAlbumFollowStatusEnum.CANNOT_FOLLOW.name())
                && album.getAlbumType() != GraphQLPhotosAlbumAPIType.LIGHTWEIGHT_ALBUM
                && ((BaseModelWithTree) album).getBooleanValue(1838824041, 28)) {
            badge = new AlbumBadgeComponent(componentContext.mContext);
            ResourceResolver resourceResolver = componentContext.mResourceResolver;
            Component scope = componentContext.mComponentScope;
            // The badge takes the scope's value when a scope exists, then is placed with its
            // bottom and right edges 12dp (converted to pixels) from the artwork's.
            if (scope != null) {
                ((Component) badge).A08 = scope.A06;
            }
            badge.album = album;
            CommonProps badgeProps = Component.getCommonProps(badge);
            badgeProps.positionType(YogaPositionType.A01);
            badgeProps.positionPx(YogaEdge.BOTTOM, resourceResolver.dipsToPixels(12.0f));
            badgeProps.positionPx(YogaEdge.RIGHT, resourceResolver.dipsToPixels(12.0f));
        } else {
            badge = null;
        }
        artwork.child(badge);

        // The overlay is positioned like the badge, fills the artwork at 100% width and height
        // with a theme-resolved color, and carries the gradient_layer tag.
        final FlexLayoutBuilder overlay = Row.create(componentContext);
        ((ComponentBuilder) overlay).backgroundColor(
                ThemeColors.resolveColor(componentContext.mContext, 2130971068, 2131100133));
        ((ComponentBuilder) overlay).positionType(YogaPositionType.A01);
        ((ComponentBuilder) overlay).widthPercent(100.0f);
        ((ComponentBuilder) overlay).heightPercent(100.0f);
        ((ComponentBuilder) overlay).viewTags(sparseFlags);
        ((ComponentBuilder) overlay).flexGrow(0.0f);
        artwork.child(overlay.node);
        artwork.justifyContent(YogaJustify.A02);
        artwork.alignContent(YogaAlign.A04);
        root.childBuilder(artwork);

        final Component details;
        if (album != null && !isLWA) {
            CharSequence descriptionSequence;
            // While collapsed, the story text helper gets the description, a click span that
            // expands it, a numeric limit and a suffix string. A null result leaves the full text
            // in place.
            if (descriptionText != null && (descriptionSequence = descriptionText.getText()) != null) {
                if (!isMessageExpanded) {
                    Spannable spannable =
                            storyTextHelper.createSpannable(
                                    descriptionSequence,
                                    spanFactory.createClickSpan(
                                            new ExpandMessageClickListener(componentContext)),
                                    160,
                                    componentContext.mContext.getString(2131821676));
                    if (spannable != null) {
                        descriptionSequence = spannable;
                    }
                }
            } else {
                descriptionSequence = null;
            }

            // Only a shortened description can be expanded by tapping it
            final boolean collapsible;
            // Collapsible is true only when the shown characters differ from the full text. An
            // expanded description, or one the helper returned unchanged, compares equal, so no
            // tap handler is attached.
            if (descriptionText != null) {
                String fullText = descriptionText.getText();
                collapsible = fullText != null && !fullText.contentEquals(descriptionSequence);
            } else {
                collapsible = false;
            }

            // Title text
            ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(componentContext);
            titleBuilder.A2n(false, 1);
            titleBuilder.A2l(title, 2);
            titleBuilder.A28(28.0f, 23);
            titleBuilder.A29(2130969516, 49);
            titleBuilder.A2C(
                    FontResolver.resolve(
                            componentContext.mContext,
                            FontFamily.DEFAULT_FAMILY,
                            0,
                            null));
            ((TextComponent) titleBuilder.A02).textAlignment = Layout.Alignment.ALIGN_CENTER;
            titleBuilder.A29(Integer.MAX_VALUE, 28);
            titleBuilder.A2J(TextUtils.TruncateAt.END, 0);
            titleBuilder.A1F(YogaEdge.TOP, 12.0f);
            titleBuilder.A1F(YogaEdge.BOTTOM, 4.0f);
            TextComponent titleComponent = titleBuilder.A1j();

            // The subtitle takes the album id, the privacy scope image name and the privacy text,
            // and is spaced 8dp below.
            AlbumSubtitleComponent subtitle = new AlbumSubtitleComponent(componentContext.mContext);
            ResourceResolver resourceResolver = componentContext.mResourceResolver;
            Component scope = componentContext.mComponentScope;
            if (scope != null) {
                ((Component) subtitle).A08 = scope.A06;
            }
            subtitle.id = contextID;
            subtitle.scopeType = scopeType;
            subtitle.description = scopeDescription;
            CommonProps subtitleProps = Component.getCommonProps(subtitle);
            subtitleProps.alignSelf(YogaAlign.A03);
            subtitleProps.marginPx(YogaEdge.BOTTOM, resourceResolver.dipsToPixels(8.0f));
            subtitleProps.marginPx(YogaEdge.TOP, resourceResolver.dipsToPixels(0.0f));

            // This is null for null or empty text, so the details column then has no description.
            TextComponent descriptionComponent =
                    description(componentContext, descriptionSequence, collapsible);

            ColumnBuilder detailsColumn = Column2.create(componentContext);
            ((ComponentBuilder) detailsColumn).flexShrink(0.0f);
            detailsColumn.alignItems(YogaAlign.A05);
            ((ComponentBuilder) detailsColumn).backgroundAttr(2130969540);
            detailsColumn.alignContent(YogaAlign.A03);
            detailsColumn.child(titleComponent);
            detailsColumn.child(subtitle);
            detailsColumn.child(descriptionComponent);
            ((ComponentBuilder) detailsColumn).paddingDip(YogaEdge.HORIZONTAL, 12.0f);
            details = detailsColumn.component;
        } else {
            details = null;
        }
        root.child(details);

        // Always added, even with no album. avatarRow may return null, leaving this column with
        // only padding and background.
        final ColumnBuilder avatars = Column2.create(componentContext);
        ((ComponentBuilder) avatars).flexShrink(0.0f);
        avatars.alignContent(YogaAlign.A03);
        ((ComponentBuilder) avatars).backgroundAttr(2130969540);
        avatars.child(avatarRow(componentContext, album));
        ((ComponentBuilder) avatars).paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        root.childBuilder(avatars);

        return root.component;
    }

    /**
     * Builds a centered, styled text component, or returns null for empty text. A tap handler that
     * fires the expand event is attached only when collapsible is true.
     */
    private TextComponent description(
            ComponentContext c,
            CharSequence text,
            boolean collapsible) {
        if (StringUtil.isNullOrEmpty(text)) {
            return null;
        }

        ComponentBuilderCBuilderShape0_0S0300000 descriptionBuilder =
                TextComponent.createWithStyle(c, 0, 2132411499);
        descriptionBuilder.A2n(false, 1);
        descriptionBuilder.A2l(text, 2);
        ((TextComponent) descriptionBuilder.A02).textAlignment = Layout.Alignment.ALIGN_CENTER;
        descriptionBuilder.A29(0, 23);
        descriptionBuilder.A04(
                collapsible
                        ? Component.newEventHandler(
                        c,
                        -2123834258 /* updateIsMessageExpanded */,
                        new Object[]{c})
                        : null);
        descriptionBuilder.A1F(YogaEdge.TOP, 0.0f);
        descriptionBuilder.A1F(YogaEdge.BOTTOM, 12.0f);
        return descriptionBuilder.A1j();
    }

    /**
     * Collects profile picture URIs in subscriber order and skips actors with no picture or URI,
     * stopping once AVATAR_COUNT_CAP are collected. totalCount uses the full subscriber list, so
     * 10 subscribers that all have pictures give 7 URIs and a count of 10. Fewer than two URIs
     * gives no row at all.
     */
    private Component avatarRow(
            ComponentContext c,
            GraphQLAlbum album) {
        final List<Uri> avatarUris = new ArrayList<>();

        if (album != null) {
            for (GraphQLActor actor : album.getSubscribers()) {
                GraphQLImage image = actor.getProfilePicture();
                if (image != null) {
                    String url = image.getUri();
                    if (url != null) {
                        avatarUris.add(Uri.parse(url));
                    }
                } else {
                    continue;
                }
                if (avatarUris.size() >= AVATAR_COUNT_CAP) {
                    break;
                }
            }
        }

        final int subscribersCount = album != null
                ? album.getSubscribers().size()
                : 0;

        if (avatarUris.size() <= 1) {
            return null;
        }

        FlexLayoutBuilder rowBuilder = Row.create(c);
        ((ComponentBuilder) rowBuilder).flexShrink(0.0f);
        rowBuilder.alignItems(YogaAlign.A05);
        rowBuilder.alignContent(YogaAlign.A03);

        ComponentBuilderCBuilderShape0_0S0100000 stackBuilder = AvatarStackComponent.create(c);
        stackBuilder.A1d(0.0f, 0);
        ((AvatarStackComponent) stackBuilder.A00).callerContext = CALLER_CONTEXT;
        stackBuilder.A1n(avatarUris);
        AvatarStackComponent avatarStack = (AvatarStackComponent) stackBuilder.A00;
        avatarStack.maxVisible = AVATAR_COUNT_CAP;
        avatarStack.totalCount = subscribersCount;
        stackBuilder.A1d(8.0f, 6);
        ((AvatarStackComponent) stackBuilder.A00).borderWidth = stackBuilder.A02.A03(2132082700);
        ((AvatarStackComponent) stackBuilder.A00).overlapOffset = stackBuilder.A02.A03(2132082719);
        ((AvatarStackComponent) stackBuilder.A00).showBorder = true;
        // Tapping the stack fires the avatar stack tap case in dispatchOnEvent.
        stackBuilder.A04(
                Component.newEventHandler(
                        c,
                        -930801607 /* onViewProfileTapped */,
                        new Object[]{c}));
        stackBuilder.A0Y(2131821652);
        rowBuilder.childBuilder(stackBuilder);
        ((ComponentBuilder) rowBuilder).paddingDip(YogaEdge.BOTTOM, 16.0f);

        return rowBuilder.node;
    }

    /**
     * Dragging moves the crop focus point of the photo cover, clamped so the visible window never
     * goes past the image edges. It does nothing and returns false unless usePhoto is set and a
     * photo exists.
     */
    private boolean onTouch(
            AlbumHeaderComponent component,
            ComponentContext c,
            View view,
            MotionEvent event,
            float aspectRatio) {
        GraphQLPhoto photo = component.photo;
        boolean usePhoto = component.usePhoto;
        AlbumFragment host = component.host;
        PointF currFocusPoint = component.state.adjustedFocusPoint;

        if (!usePhoto || photo == null) {
            return false;
        }

        GraphQLImage photoImage = photo.getImage();

        // Stays 0 when the image or either dimension is missing. Then 0 < aspectRatio gives minY =
        // 0 and maxY = 1, so vertical dragging covers the full range.
        float imageAspectRatio = 0;
        if (photoImage != null) {
            int width = photoImage.getWidth();
            if (width != 0) {
                int height = photoImage.getHeight();
                if (height != 0) {
                    imageAspectRatio = (float) width / height;
                }
            }
        }

        float minX = 0.5f;
        float maxX = 0.5f;
        float minY = 0.5f;
        float maxY = 0.5f;
        // For example, a 1000x1000 image in the 2.0 view gives ratio 1.0, so minY = 0.5 * 0.5 =
        // 0.25, maxY = 0.75, and x stays 0.5. A 3000x1000 image gives ratio 3.0, so minX ≈ 0.333
        // and maxX ≈ 0.667.
        if (imageAspectRatio < aspectRatio) {
            // Only translate in y if image is squished in x
            minY *= (imageAspectRatio / aspectRatio);
            maxY = 1f - minY;
        } else {
            // Conversely, only translate in x if image is squished in y
            minX *= (aspectRatio / imageAspectRatio);
            maxX = 1f - minX;
        }

        // touchDownPoint is static, so all instances share it. DOWN records the start point, and
        // each MOVE measures from the last recorded point and then replaces it, so every delta is
        // incremental.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // store the touch down point relative to the view.
                touchDownPoint[0] = event.getX();
                touchDownPoint[1] = event.getY();
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                PointF newAdjustedFocusPoint = new PointF();
                // The delta is measured from the previous touch point as a fraction of the view
                // size, negated so the image follows the finger. For example, dragging 100px down
                // in a 400px view gives -0.25.
                float transDeltaX =
                        -(event.getX() - touchDownPoint[0]) / view.getMeasuredWidth();
                float transDeltaY =
                        -(event.getY() - touchDownPoint[1]) / view.getMeasuredHeight();
                touchDownPoint[0] = event.getX();
                touchDownPoint[1] = event.getY();

                // Copies the state's point into a new PointF, so the point held in state is not
                // mutated before the update.
                newAdjustedFocusPoint.set(currFocusPoint);
                newAdjustedFocusPoint.offset(transDeltaX, transDeltaY);

                newAdjustedFocusPoint.x = MathUtil.clamp(
                        newAdjustedFocusPoint.x,
                        minX,
                        maxX);
                newAdjustedFocusPoint.y = MathUtil.clamp(
                        newAdjustedFocusPoint.y,
                        minY,
                        maxY);

                // The host gets the point even when the context has no component scope; the state
                // update that triggers a relayout needs a scope.
                host.focusPoint = newAdjustedFocusPoint;
                if (c.mComponentScope != null) {
                    c.A0F(
                            new StateUpdate(1,
                                    newAdjustedFocusPoint),
                            "updateState:AlbumHeaderComponent.updateAdjustedFocusPoint");
                }
                break;
            }

            default: {
                break;
            }
        }
        // Returns true for every action once dragging applies, including DOWN, so the view keeps
        // getting the later MOVE events of the gesture.
        return true;
    }

    /**
     * The copy gets its own new state container, so state changes on one instance do not reach the
     * other through a shared container.
     */
    @Override
    public final Component makeShallowCopy() {
        AlbumHeaderComponent instance =
                (AlbumHeaderComponent) super.makeShallowCopy();
        instance.state = new AlbumHeaderState();
        return instance;
    }
}
