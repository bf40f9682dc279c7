/*
 * Builds a song header row as a Litho layout and handles the taps and visibility events that the
 * row raises. createLayout lays out three parts in a row: a left icon, a title and subtitle column
 * with an optional bordered link row, and a right-hand menu image. It registers each interactive
 * part under an event handler id. dispatchAction later switches on that id, reads props from the
 * dispatching component, and looks up services through the injector built in the constructor. Taps
 * open bottom sheets of buttons chosen from the component's flags, or log analytics and forward to
 * handlers. One AtomicBoolean kept in SongFullViewHeaderState is handed to the menu's click
 * listeners and read back by the left icon's handler, and transferState carries that same object
 * across component instances.
 */
package app.livingroom;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.photos.creativeediting.model.MusicTrackParams;
import com.facebook.widget.popover.PopoverFragment;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.StateValue;
import com.facebook.litho.Border;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;

public final class SongFullViewHeaderComponent extends Component {
    @Comparable(type = 13) public String ownerId;
    @Comparable(type = 13) public String songId;
    /**
     * Assigned in the constructor from the same service locator as the injector, and used only by
     * the pin button's listener in the menu.
     */
    public ViewerContextProvider viewerContext;
    @Comparable(type = 13) public String pageId;
    @Comparable(type = 13) public String trackSubtitle;
    @Comparable(type = 13) public String trackName;
    /**
     * Holds the shared AtomicBoolean. It is created in the constructor, and createInitialState
     * sets its flag.
     */
    @Comparable(type = 14) public SongFullViewHeaderState state;
    @Comparable(type = 13) public String spotifyUrl;
    @Comparable(type = 13) public String appleMusicUrl;
    @Comparable(type = 13) public MusicTrackParams musicTrackParams;
    @Comparable(type = 13) public SongRequestHandler songRequestHandler;
    @Comparable(type = 13) public SongEventHandler songEventHandler;
    @Comparable(type = 13) public String songTitle;
    @Comparable(type = 13) public String songArtist;
    @Comparable(type = 13) public String audioAssetId;
    /**
     * When isEditable is set, a true value removes both the hide/show button and the delete button
     * from the menu, leaving share and the gated artist page button.
     */
    @Comparable(type = 3) public boolean isPrivate;
    /**
     * When true, tapping the menu image shows an error and returns before any click is logged or
     * any sheet is built.
     */
    @Comparable(type = 3) public boolean isHidden;
    /**
     * Picks between the hide button (while visible) and the show button (while not) in the
     * editable menu.
     */
    @Comparable(type = 3) public boolean isVisible;
    /**
     * Switches the menu between the owner's editing buttons and the single pin button.
     */
    @Comparable(type = 3) public boolean isEditable;
    /**
     * Honoured only when the playlist gate read in createLayout is on; otherwise it is replaced by
     * null before the link row is built.
     */
    @Comparable(type = 13) public String playlistId;
    /**
     * When true, createLayout adds a fixed-text badge after the title.
     */
    @Comparable(type = 3) public boolean hasSong;
    /**
     * Source for every service lookup in dispatchAction and for the gate read in createLayout.
     */
    public ScopeSnapshot injector;
    @Comparable(type = 13) public SongStateController songStateController;
    @Comparable(type = 13) public String albumTitle;

    /**
     * Returns the holder of the shared AtomicBoolean; the cast in transferState assumes every
     * container passed there is a SongFullViewHeaderState.
     */
    public final StateContainer getStateContainer() {
        return state;
    }

    /**
     * Each case id matches an id passed to newEventHandler. Unknown ids fall
     * through and return null. Props are read from the dispatching component, while services come
     * from this instance's injector.
     */
    public final Object dispatchAction(EventHandler eventHandler, Object result) {
        // Event handler ids match the ones registered in createLayout.
        switch (eventHandler.id) {
            // Error events are forwarded with the context that was stored as the handler's first
            // param.
            case -1048037474:
                Component.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) result);
                return null;
            // Tap on the title and subtitle column. The click is logged as "music_viewer_title"
            // with ownerId and pageId before handle runs, so the click is recorded even if handle
            // throws.
            case -737231314: {
                SongFullViewHeaderComponent component = (SongFullViewHeaderComponent) (Object) eventHandler.dispatcher;
                String songTitle = component.songTitle;
                String songAuthor = component.songArtist;
                String pageId = component.pageId;
                String ownerId = component.ownerId;
                ScopeSnapshot injector = this.injector;
                MenuActionHandler handler = (MenuActionHandler) ServiceLocator.getInstance(9, 16891, injector);
                ((MusicAnalyticsLogger) ServiceLocator.getInstance(5, 17635, injector)).logClick(ownerId, pageId, "music_viewer_title");
                handler.handle(songTitle, songAuthor);
                return null;
            }
            // Tap on the left icon. The flag is read at tap time, so it reflects whatever the
            // hide, show, delete or pin listeners, which hold this same AtomicBoolean, have set
            // since the layout was built.
            case -693111826: {
                SongFullViewHeaderComponent component = (SongFullViewHeaderComponent) (Object) eventHandler.dispatcher;
                component.songStateController.update(component.state.isProfileSongInfoChanged.get());
                return null;
            }
            // Tap on the right-hand menu image. Builds a bottom sheet of action buttons from the
            // dispatching component's props.
            case -635730747: {
                EventDispatcher dispatcher = eventHandler.dispatcher;
                ComponentContext context2 = (ComponentContext) eventHandler.params[0];
                SongFullViewHeaderComponent component = (SongFullViewHeaderComponent) (Object) dispatcher;
                boolean isEditable = component.isEditable;
                String albumTitle = component.albumTitle;
                String trackName = component.trackName;
                String curSongId = component.songId;
                String artistId = component.pageId;
                String songTitle = component.songTitle;
                String songAuthor = component.songArtist;
                String authoredMusicTrackId = component.audioAssetId;
                SongStateController songStateController = component.songStateController;
                boolean isVisible = component.isVisible;
                String viewerId = component.ownerId;
                MusicTrackParams musicTrackParams = component.musicTrackParams;
                SongRequestHandler songRequestHandler = component.songRequestHandler;
                SongEventHandler songEventHandler = component.songEventHandler;
                boolean isHidden = component.isHidden;
                boolean isPrivate = component.isPrivate;
                ScopeSnapshot injector = this.injector;
                SongActionHelper songActionHelper = (SongActionHelper) ServiceLocator.getInstance(7, 49247, injector);
                ExecutorService executor = (ExecutorService) ServiceLocator.getInstance(1, 33958, injector);
                ViewerContextProvider viewerContext = component.viewerContext;
                MenuActionHandler menuActionHandler = (MenuActionHandler) ServiceLocator.getInstance(9, 16891, injector);
                MusicAnalyticsLogger musicAnalyticsLogger = (MusicAnalyticsLogger) ServiceLocator.getInstance(5, 17635, injector);
                GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.getInstance(3, 41425, injector);
                SongAttachmentHelper songAttachmentHelper = (SongAttachmentHelper) ServiceLocator.getInstance(4, 18058, injector);
                ComposerLauncher composerLauncher = (ComposerLauncher) ServiceLocator.getInstance(0, 25975, injector);
                InspirationCameraLauncher inspirationCameraLauncher = (InspirationCameraLauncher) ServiceLocator.getInstance(2, 18128, injector);
                // The AtomicBoolean instance itself, not its current value, is passed to each
                // state-changing listener below.
                AtomicBoolean isProfileSongInfoChanged2 = component.state.isProfileSongInfoChanged;
                // This check runs only after all services have been fetched. A hidden song shows
                // an error, logs nothing and builds no sheet.
                if (isHidden) {
                    FriendRowController.showError(context2.androidContext);
                    return null;
                }
                // Logs the menu click with ownerId as the viewer and pageId as the extra.
                AnalyticsEventBuilder menuClickEvent = musicAnalyticsLogger.analyticsLogger.newEventBuilder(viewerId, "click", "music", "timeline");
                menuClickEvent.setExtra(artistId);
                menuClickEvent.setSubcategory("music_viewer_menu");
                menuClickEvent.log();
                // Buttons are appended in display order: the optional title/artist button first,
                // then either the editing group or the pin button.
                ImmutableList.Builder immutableListBuilder = new ImmutableList.Builder();
                // Both strings must be non-empty. For example, songTitle "A" with songArtist ""
                // skips this first button.
                if (!StringUtil.isNullOrEmpty(songTitle) && !StringUtil.isNullOrEmpty(songAuthor)) {
                    DialogButtonBuilder playFullSongClickListener = DialogButtonFactory.create(context2.androidContext.getString(2131832589), new MusicViewerMenuClickListener(musicAnalyticsLogger, viewerId, artistId, menuActionHandler, songTitle, songAuthor));
                    playFullSongClickListener.style = ButtonStyle.MUSIC_VIEWER;
                    immutableListBuilder.add(playFullSongClickListener.build());
                }
                DialogButtonBuilder playFullSongClickListener2;
                // Example: isPrivate false, isVisible true and the gate on gives hide, share,
                // artist page and delete, in that order, after the optional first button. With
                // isPrivate true and the gate off, only share is added.
                if (isEditable) {
                    if (!isPrivate) {
                        DialogButtonBuilder visibilityButton;
                        // Hide and show get their own labels and listeners but the same VISIBILITY
                        // style and the same arguments.
                        if (isVisible) {
                            visibilityButton = DialogButtonFactory.create(context2.androidContext.getString(2131829456),
                                    new SongHideClickListener(context2, albumTitle, artistId, songActionHelper, executor, musicAnalyticsLogger, songRequestHandler, isProfileSongInfoChanged2));
                            visibilityButton.style = ButtonStyle.VISIBILITY;
                        } else {
                            visibilityButton = DialogButtonFactory.create(context2.androidContext.getString(2131832265),
                                    new SongShowClickListener(context2, albumTitle, artistId, songActionHelper, executor, musicAnalyticsLogger, songRequestHandler, isProfileSongInfoChanged2));
                            visibilityButton.style = ButtonStyle.VISIBILITY;
                        }
                        immutableListBuilder.add(visibilityButton.build());
                    }
                    // Share is added for every editable song, private or not, so this branch
                    // always adds at least one button.
                    DialogButtonBuilder shareButton = DialogButtonFactory.create(context2.androidContext.getString(2131830925), new SongShareClickListener(musicAnalyticsLogger, artistId, inspirationCameraLauncher, songAttachmentHelper, musicTrackParams, trackName, curSongId));
                    shareButton.style = ButtonStyle.SHARE;
                    immutableListBuilder.add(shareButton.build());
                    // The same gate is also the first of the two checked before the tooltip is
                    // shown in the visibility handler.
                    if (gatekeeperStore.isEnabled(290120746018746L)) {
                        DialogButtonBuilder artistPageButton = DialogButtonFactory.create(context2.androidContext.getString(2131830919), new ArtistPageClickListener(musicAnalyticsLogger, artistId, composerLauncher, musicTrackParams, curSongId, albumTitle, context2));
                        artistPageButton.style = ButtonStyle.ARTIST_PAGE;
                        immutableListBuilder.add(artistPageButton.build());
                    }
                    // Delete is the only listener that also receives songStateController and
                    // songEventHandler.
                    if (!isPrivate) {
                        playFullSongClickListener2 = DialogButtonFactory.create(context2.androidContext.getString(2131823547),
                                new SongDeleteClickListener(context2, albumTitle, artistId, songActionHelper, executor, musicAnalyticsLogger, songStateController, songRequestHandler, songEventHandler, isProfileSongInfoChanged2));
                        playFullSongClickListener2.style = ButtonStyle.DELETE;
                        immutableListBuilder.add(playFullSongClickListener2.build());
                    }
                } else {
                    // A song that is not editable gets exactly one action beyond the optional
                    // first button: pin. Pin is the only listener given viewerContext and
                    // audioAssetId.
                    playFullSongClickListener2 = DialogButtonFactory.create(context2.androidContext.getString(2131821517),
                            new SongPinClickListener(context2, viewerId, authoredMusicTrackId, viewerContext, songActionHelper, executor, musicAnalyticsLogger, artistId, trackName, songRequestHandler, isProfileSongInfoChanged2));
                    playFullSongClickListener2.style = ButtonStyle.PIN;
                    immutableListBuilder.add(playFullSongClickListener2.build());
                }
                // The list always holds at least one button, because each branch adds share or pin
                // without condition.
                BottomSheetBuilder menuActionSheet = BottomSheetFactory.create(context2.androidContext, immutableListBuilder.build());
                // The sheet is titled with trackName, not songTitle.
                menuActionSheet.title = DialogTitleBuilder.create(trackName).build();
                menuActionSheet.build().setCancelable(true);
                return null;
            }
            // Tap on the bordered link row. The params arrive in the order createLayout packed
            // them: context, spotifyUrl, appleMusicUrl, playlistId.
            case 361059798: {
                EventDispatcher dispatcher = eventHandler.dispatcher;
                Object[] args = eventHandler.params;
                ComponentContext componentContext = (ComponentContext) args[0];
                String spotifyUrl = (String) args[1];
                String appleMusicUrl = (String) args[2];
                String playlistId = (String) args[3];
                SongFullViewHeaderComponent component = (SongFullViewHeaderComponent) (Object) dispatcher;
                String pageId = component.pageId;
                String audioAssetId = component.audioAssetId;
                ScopeSnapshot injector = this.injector;
                IntentHandler forwarder = (IntentHandler) ServiceLocator.getInstance(8, 33566, injector);
                MusicAnalyticsLogger musicAnalyticsLogger = (MusicAnalyticsLogger) ServiceLocator.getInstance(5, 17635, injector);
                // The play_full_song click is logged on every tap, before either impression. It
                // uses the logger's own viewerId rather than ownerId.
                AnalyticsEventBuilder playFullSongEvent = musicAnalyticsLogger.analyticsLogger.newEventBuilder(musicAnalyticsLogger.viewerId, "click", "music", "timeline");
                playFullSongEvent.setExtra(pageId);
                playFullSongEvent.setSubcategory("play_full_song");
                playFullSongEvent.addParam("audio_asset_id", audioAssetId);
                playFullSongEvent.log();
                ImmutableList.Builder immutableListBuilder = new ImmutableList.Builder();
                // Either URL alone is enough to add this button, and the listener receives both,
                // including one that is null.
                if (spotifyUrl != null || appleMusicUrl != null) {
                    AnalyticsEventBuilder spotifyImpression = musicAnalyticsLogger.analyticsLogger.newEventBuilder(musicAnalyticsLogger.viewerId, "impression", "music", "timeline");
                    spotifyImpression.setExtra(pageId);
                    spotifyImpression.setSubcategory("view_spotify");
                    spotifyImpression.addParam("audio_asset_id", audioAssetId);
                    spotifyImpression.log();
                    immutableListBuilder.add(DialogButtonFactory.create(componentContext.androidContext.getString(2131831383), new SongSpotifyClickListener(musicAnalyticsLogger, pageId, audioAssetId, componentContext, spotifyUrl, appleMusicUrl, forwarder)).build());
                }
                // playlistId is already null here if the playlist gate was off at layout time, so
                // this button appears only when that gate was on.
                if (playlistId != null) {
                    AnalyticsEventBuilder appleMusicImpression = musicAnalyticsLogger.analyticsLogger.newEventBuilder(musicAnalyticsLogger.viewerId, "impression", "music", "timeline");
                    appleMusicImpression.setExtra(pageId);
                    appleMusicImpression.setSubcategory("view_apple_music");
                    appleMusicImpression.addParam("audio_asset_id", audioAssetId);
                    appleMusicImpression.log();
                    immutableListBuilder.add(DialogButtonFactory.create(componentContext.androidContext.getString(2131821749), new AppleMusicClickListener(musicAnalyticsLogger, pageId, audioAssetId, componentContext, playlistId, forwarder)).build());
                }
                // When reached from the layout, the list is never empty: the row exists only if
                // one of the three values is non-null, and those same values decide the buttons.
                BottomSheetBuilder actionSheet = BottomSheetFactory.create(componentContext.androidContext, immutableListBuilder.build());
                actionSheet.title = DialogTitleBuilder.create(componentContext.getString(2131831997)).build();
                actionSheet.build().setCancelable(true);
                return null;
            }
            // Visibility handler of the outer column. It shows a tooltip on the menu image only
            // when both gates are on and the nux manager returns a controller.
            case 716070068: {
                ComponentContext context = (ComponentContext) eventHandler.params[0];
                ScopeSnapshot injector = this.injector;
                MusicFeedResources musicFeedResources = (MusicFeedResources) ServiceLocator.getInstance(6, 17636, injector);
                GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.getInstance(3, 41425, injector);
                if (gatekeeperStore.isEnabled(290120746018746L) && gatekeeperStore.isEnabled(290120745887672L)
                        && (TimelineMusicNux) musicFeedResources.nuxManager.getController(TimelineMusicNux.TRIGGER, TimelineMusicNux.class) != null) {
                    // Walks the context chain to a FragmentActivity. The tooltip is skipped when
                    // none is found or the window or decor view is missing.
                    FragmentActivity activity = (FragmentActivity) ContextUtils.findContextOfType(context.androidContext, FragmentActivity.class);
                    View songAttachmentView = null;
                    // The tag searched for is the one createLayout sets on the menu image, so the
                    // tooltip anchors on that image.
                    if (!(activity == null || activity.getWindow() == null || activity.getWindow().getDecorView() == null)) {
                        songAttachmentView = ViewFinder.findViewWithTag(activity.getWindow().getDecorView(), "MUSIC_FEED_ATTACHMENT_VIEW_TAG");
                        // When the decor view has no view with the tag, the header may be inside a
                        // popover. Only the first PopoverFragment is searched, because the
                        // loop breaks after it whether or not a view was found.
                        if (songAttachmentView == null && activity.BJ3() != null && activity.BJ3().A0h() != null) {
                            // Fall back to the first popover fragment's view.
                            for (Object fragment : activity.BJ3().A0h()) {
                                if (fragment instanceof PopoverFragment) {
                                    songAttachmentView = ViewFinder.findViewWithTag(((Fragment) fragment).A0q(), "MUSIC_FEED_ATTACHMENT_VIEW_TAG");
                                    break;
                                }
                            }
                        }
                    }
                    // If no view was found, nothing is shown and the nux is not marked, so a later
                    // visibility event can try again.
                    if (songAttachmentView != null) {
                        Tooltip songAttachmentTooltip = new Tooltip(songAttachmentView.getContext(), 2);
                        songAttachmentTooltip.setMessageResource(2131828041);
                        songAttachmentTooltip.setPosition(TooltipPosition.BELOW);
                        songAttachmentTooltip.setTimeout(-1);
                        songAttachmentTooltip.setTitleResource(2131830919);
                        // A null drawable leaves the tooltip without a thumbnail.
                        if (musicFeedResources.getDrawable(2131233852) != null) {
                            songAttachmentTooltip.setThumbnail(musicFeedResources.getDrawable(2131233852));
                        }
                        songAttachmentTooltip.show(songAttachmentView);
                        // The nux is marked only after show, on the one path that actually
                        // displays the tooltip.
                        musicFeedResources.nuxManager.markShown("6959");
                        return null;
                    }
                }
                return null;
            }
            default:
        }
        return null;
    }

    /**
     * Resolves services once per instance. The ScopeSnapshot feeds every later getInstance call,
     * and the indices those calls use in this class run from 0 to 9.
     */
    public SongFullViewHeaderComponent(Context context) {
        super("SongFullViewHeaderComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(10, serviceLocator);
        this.viewerContext = ViewerContextProvider2.getInstance(serviceLocator);
        // State is created here, so getStateContainer has an object before createInitialState
        // fills in its flag.
        this.state = new SongFullViewHeaderState();
    }

    /**
     * Starts the flag at false; the MutableRef only carries the new AtomicBoolean into the state.
     */
    public final void createInitialState(ComponentContext context) {
        MutableRef value = new MutableRef();
        value.set(new AtomicBoolean(false));
        state.isProfileSongInfoChanged = (AtomicBoolean) value.value;
    }

    /**
     * Copies the reference, so the old and new instances share one AtomicBoolean. Listeners built
     * by earlier menus then hold the same flag that the new instance's icon handler reads.
     */
    public final void transferState(StateContainer globalState, StateContainer component2State) {
        SongFullViewHeaderState previousState = (SongFullViewHeaderState) globalState;
        ((SongFullViewHeaderState) component2State).isProfileSongInfoChanged = previousState.isProfileSongInfoChanged;
    }

    /**
     * Returning true marks the component as stateful, which is what makes createInitialState and
     * transferState apply to it.
     */
    public final boolean isStateful() {
        return true;
    }

    /**
     * Lays out one row, left to right: icon column, flexible text column, menu image column. It
     * then wraps the row in a column that carries the visibility handler.
     */
    public final Component createLayout(ComponentContext context) {
        String trackName = this.trackName;
        String trackSubtitle = this.trackSubtitle;
        String spotifyUrl = this.spotifyUrl;
        String appleMusicUrl = this.appleMusicUrl;
        String playlistId = this.playlistId;
        boolean hasSong = this.hasSong;
        // Read on every layout pass; decides whether playlistId survives further down.
        boolean showPlaylist = ((GatekeeperStoreImpl) ServiceLocator.getInstance(3, 41425, injector)).isEnabled(290120745953209L);
        FlexLayoutBuilder create = RowFactory.create(context);
        create.applyJustify(YogaJustify.A03);
        ColumnBuilder create2 = Column2.create(context);
        ComponentBuilderCBuilderShape0_0S0100000 rowMusicPlayingIcon = Image.create(context);
        rowMusicPlayingIcon.A1e(2131232290, 8);
        ((LayoutBuilder2) rowMusicPlayingIcon).setEdgeMarginDp(YogaEdge.A08, 12.0f);
        ((LayoutBuilder2) rowMusicPlayingIcon).setEdgeMarginDp(YogaEdge.A07, 12.0f);
        rowMusicPlayingIcon.A1e(2130969540, 5);
        // After this image is added, the column gets click id -693111826, which pushes the shared
        // flag to songStateController, with the context as its only param.
        create2.child((Image) rowMusicPlayingIcon.A00);
        ((LayoutBuilder2) create2).setClickHandler(Component.newEventHandler(context, -693111826, new Object[]{context}));
        create2.alignItems(YogaAlign.A03);
        ((LayoutBuilder2) create2).setAccessibilityClassName("android.widget.Button");
        ((LayoutBuilder2) create2).setContentDescriptionRes(2131823437);
        create.attachChildNode(create2.component);
        // Holds the title/subtitle column and, beneath it, either the link row or an empty
        // component. It is given flex 1, so it fills the space between the two icon columns.
        ColumnBuilder rowContentSutdownContainer = Column2.create(context);
        ColumnBuilder rowContentContainer = Column2.create(context);
        TextComponent typewriterTitleComponent = null;
        FlexLayoutBuilder rowContentTitleComponentContainer = RowFactory.create(context);
        ComponentBuilderCBuilderShape0_0S0300000 rowContentTitleComponent = TextComponent.create(context);
        rowContentTitleComponent.A2l(trackName, 6);
        rowContentTitleComponent.A28(13.0f, 24);
        rowContentTitleComponent.A29(2130969540, 50);
        rowContentTitleComponent.A29(1, 63);
        rowContentTitleComponent.A29(1, 30);
        rowContentTitleComponent.A2J(TextUtils.TruncateAt.END, 2);
        rowContentTitleComponentContainer.attachChildNode(rowContentTitleComponent.A21());
        // When hasSong is false, typewriterTitleComponent stays null, and that null is what is
        // passed to attachChildNode below.
        if (hasSong) {
            ComponentBuilderCBuilderShape0_0S0300000 typewriterTitleComponentBuilder = TextComponent.create(context);
            typewriterTitleComponentBuilder.A2n(false, 1);
            typewriterTitleComponentBuilder.A2C(FontResolver.resolve(context.androidContext, FontFamily.ROBOTO, 2, null));
            typewriterTitleComponentBuilder.A29(1, 28);
            typewriterTitleComponentBuilder.A29(2131099903, 51);
            ((LayoutBuilder2) typewriterTitleComponentBuilder).setAlignSelf(YogaAlign.A03);
            // The badge text is a fixed literal and does not depend on any prop.
            typewriterTitleComponentBuilder.A2l("\ud83c\udd74", 2);
            typewriterTitleComponentBuilder.A28(12.0f, 23);
            ((LayoutBuilder2) typewriterTitleComponentBuilder).setEdgeMarginDp(YogaEdge.A07, 4.0f);
            ((LayoutBuilder2) typewriterTitleComponentBuilder).setTestKey(ConstantStrings.get(986));
            typewriterTitleComponent = typewriterTitleComponentBuilder.A1j();
        }
        rowContentTitleComponentContainer.attachChildNode(typewriterTitleComponent);
        rowContentContainer.child(rowContentTitleComponentContainer.node);
        ComponentBuilderCBuilderShape0_0S0300000 rowContentSubtitleComponent = TextComponent.create(context);
        rowContentSubtitleComponent.A2l(trackSubtitle, 6);
        rowContentSubtitleComponent.A28(13.0f, 24);
        rowContentSubtitleComponent.A29(2130969540, 50);
        rowContentSubtitleComponent.A29(0, 63);
        rowContentSubtitleComponent.A29(1, 30);
        rowContentSubtitleComponent.A2J(TextUtils.TruncateAt.END, 2);
        rowContentContainer.child(rowContentSubtitleComponent.A21());
        ((LayoutBuilder2) rowContentContainer).setEdgeMarginDp(YogaEdge.A02, 8.0f);
        ((LayoutBuilder2) rowContentContainer).setClickHandler(Component.newEventHandler(context, -737231314, new Object[]{context}));
        // The title column added here is clickable with id -737231314, which logs the click and
        // forwards title and artist to the menu action handler.
        rowContentSutdownContainer.childBuilder(rowContentContainer);
        // Example: gate off, playlistId "p1" and both URLs null gives an empty component instead
        // of the link row.
        if (!showPlaylist) {
            playlistId = null;
        }
        Component nonWrappingRowContentContainerWithSpotifyAppleMusic;
        if (spotifyUrl == null && appleMusicUrl == null && playlistId == null) {
            nonWrappingRowContentContainerWithSpotifyAppleMusic = (EmptyComponent) EmptyComponent.create(context).component;
        } else {
            // The row's click handler captures spotifyUrl, appleMusicUrl and the possibly nulled
            // playlistId at this point; the link-row tap case reads them from params, not from
            // props.
            FlexLayoutBuilder spotifyAppleMusicRow = RowFactory.create(context);
            ((LayoutBuilder2) spotifyAppleMusicRow).setAccessibilityClassName("android.widget.Button");
            ComponentBuilderCBuilderShape0_0S0100000 rowContent = Image.create(context);
            rowContent.A1e(2130969540, 5);
            rowContent.A1e(2131233039, 8);
            ((LayoutBuilder2) rowContent).setEdgeMarginDp(YogaEdge.A07, 4.0f);
            ((LayoutBuilder2) rowContent).setEdgeMarginDp(YogaEdge.A03, 4.0f);
            ((LayoutBuilder2) rowContent).setEdgeMarginDp(YogaEdge.A09, 4.0f);
            spotifyAppleMusicRow.attachChildNode((Image) rowContent.A00);
            ComponentBuilderCBuilderShape0_0S0300000 rowContentSpotifyAppleMusicComponent = TextComponent.create(context);
            rowContentSpotifyAppleMusicComponent.A29(2131828541, 58);
            rowContentSpotifyAppleMusicComponent.A28(13.0f, 24);
            rowContentSpotifyAppleMusicComponent.A29(0, 63);
            rowContentSpotifyAppleMusicComponent.A29(2130969540, 50);
            rowContentSpotifyAppleMusicComponent.A29(1, 30);
            rowContentSpotifyAppleMusicComponent.A2J(TextUtils.TruncateAt.END, 2);
            ((LayoutBuilder2) rowContentSpotifyAppleMusicComponent).setEdgeMarginDp(YogaEdge.A09, 4.0f);
            ((LayoutBuilder2) rowContentSpotifyAppleMusicComponent).setEdgeMarginDp(YogaEdge.A03, 4.0f);
            spotifyAppleMusicRow.attachChildNode(rowContentSpotifyAppleMusicComponent.A21());
            // The 4dp corner radius and 1dp border outline the link row as a tappable chip.
            Border.Builder border = Border.create(context);
            border.radiusDip(4.0f);
            YogaEdge borderEdge = YogaEdge.A01;
            border.widthDip(borderEdge, 1.0f);
            border.color(borderEdge, context.getColor(2131100478));
            ((LayoutBuilder2) spotifyAppleMusicRow).setBorder(border.build());
            ((LayoutBuilder2) spotifyAppleMusicRow).setClickHandler(Component.newEventHandler(context, 361059798, new Object[]{context, spotifyUrl, appleMusicUrl, playlistId}));
            nonWrappingRowContentContainerWithSpotifyAppleMusic = spotifyAppleMusicRow.node;
        }
        rowContentSutdownContainer.child(nonWrappingRowContentContainerWithSpotifyAppleMusic);
        rowContentSutdownContainer.alignItems(YogaAlign.A05);
        ((LayoutBuilder2) rowContentSutdownContainer).setFlex(1.0f);
        ((LayoutBuilder2) rowContentSutdownContainer).setEdgeMarginDp(YogaEdge.A08, 12.0f);
        ((LayoutBuilder2) rowContentSutdownContainer).setEdgeMarginDp(YogaEdge.A07, 12.0f);
        ((LayoutBuilder2) rowContentSutdownContainer).setAccessibilityClassName("android.widget.Button");
        create.attachChildNode(rowContentSutdownContainer.component);
        // Right-hand menu image column. Its click id -635730747 opens the action menu, and its tag
        // is what the visibility handler searches for to anchor the tooltip.
        ColumnBuilder playShuffledButtonContainer = Column2.create(context);
        ComponentBuilderCBuilderShape0_0S0100000 playShuffledButton = Image.create(context);
        playShuffledButton.A1e(2131232409, 8);
        playShuffledButton.A1e(2130969540, 5);
        ((LayoutBuilder2) playShuffledButton).setClickHandler(Component.newEventHandler(context, -635730747, new Object[]{context}));
        ((LayoutBuilder2) playShuffledButton).setEdgeMarginDp(YogaEdge.A08, 12.0f);
        ((LayoutBuilder2) playShuffledButton).setEdgeMarginDp(YogaEdge.A03, 12.0f);
        ((LayoutBuilder2) playShuffledButton).setContentDescriptionRes(2131831341);
        ((LayoutBuilder2) playShuffledButton).setAccessibilityClassName("android.widget.Button");
        ((LayoutBuilder2) playShuffledButton).setTag("MUSIC_FEED_ATTACHMENT_VIEW_TAG");
        playShuffledButtonContainer.child((Image) playShuffledButton.A00);
        playShuffledButtonContainer.alignItems(YogaAlign.A03);
        ((LayoutBuilder2) playShuffledButtonContainer).setAccessibilityClassName("android.widget.Button");
        create.attachChildNode(playShuffledButtonContainer.component);
        // The finished row goes inside an outer column, so the visibility handler covers the whole
        // header.
        RowFactory rowComponent = create.node;
        ColumnBuilder rowContentSutdownContainer2 = Column2.create(context);
        rowContentSutdownContainer2.child(rowComponent);
        ((LayoutBuilder2) rowContentSutdownContainer2).setVisibleHandler(Component.newEventHandler(context, 716070068, new Object[]{context}));
        return rowContentSutdownContainer2.component;
    }
}
