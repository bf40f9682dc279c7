/*
 * Litho component for a sticker photo picker: a full-size photo grid backed by a media cursor,
 * optionally under a header with a close button and a title. loadCursorOnMount starts a photo-only
 * load without GIFs when read-storage permission is held. The cursor comes back through
 * CursorUpdater as a state update that StickerPickerState applies. createComponent then hands the
 * current reference to the grid. State lives in a StickerPickerState that each shallow copy
 * replaces and transferState carries over. dispatchEvent routes the close click to the dismiss
 * listener.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class StickerPhotoPickerContainer extends Component {

    /**
     * State container holding the cursor reference; each copy of the component gets its own.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private StickerPickerState stateHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StickerUriListener listener;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showButtons;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PickerDismissListener loaderService;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String title;
    /**
     * Scope used to look up the media loader, the permission manager and the screen metrics.
     */
    public ScopeSnapshot componentContext;

    public StickerPhotoPickerContainer(Context context) {
        super("StickerPhotoPickerContainer");

        this.componentContext = new ScopeSnapshot(3, ServiceLocator.get(context));
        this.stateHolder = new StickerPickerState();
    }

    public final StateContainer getStateContainer() {
        return stateHolder;
    }

    public final boolean isEqualComponent() {
        return true;
    }

    /**
     * Runs the permission check and starts the load; the cursor itself never arrives here, only
     * later through CursorUpdater.
     */
    public final void loadCursorOnMount(ComponentContext componentContext) {
        StateHolder5 holder = new StateHolderImpl();

        ScopeSnapshot scopeSnapshot = this.componentContext;
        MediaLoader mediaLoader = (MediaLoader) ServiceLocator.getService(2,
                17682,
                scopeSnapshot);
        PermissionManager permissionManager = (PermissionManager) ServiceLocator.getService(0, 10195,
                scopeSnapshot);

        // Seeds the holder with null, which is written to state at the end, so mounting starts
        // with no cursor reference.
        holder.set(null);

        PermissionChecker permissionChecker = permissionManager.getPermissionChecker(
                componentContext.androidContext);
        // Without read-storage permission no load starts and the state keeps its null reference.
        if (permissionChecker.hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
            mediaLoader.load(
                    MediaQueryType.PHOTO_ONLY_EXCLUDING_GIFS,
                    false,
                    new CursorUpdater(componentContext),
                    false,
                    null,
                    EmptyImmutableList.INSTANCE,
                    true,
                    null,
                    true,
                    false,
                    null,
                    null
            );
        }

        this.stateHolder.sharedCursorReference = (SharedCursorReference) holder.value;
    }

    /**
     * Builds the grid from the cursor reference in state and from the props. When showButtons is
     * false the grid itself is returned; otherwise it is wrapped under a header row.
     */
    public final Component createComponent(ComponentContext componentContext) {
        StickerUriListener observer = this.listener;
        String query = this.title;

        boolean showButtons = this.showButtons;
        ScopeSnapshot scopeSnapshot = this.componentContext;
        ScreenMetrics screenMetrics = (ScreenMetrics2) ServiceLocator.getService(1,
                10249,
                scopeSnapshot);
        PermissionManager permissionManager = (PermissionManager) ServiceLocator.getService(0, 10195,
                scopeSnapshot);

        SharedCursorReference mediaCursor = stateHolder.sharedCursorReference;
        // One empty map serves as both section arguments and as the section map.
        ImmutableMap emptyMap = ImmutableMap.of();

        PhotoGridComponent gallery = new PhotoGridComponent(componentContext.androidContext);
        Component named = gallery;
        Component scopeComponent = componentContext.component;
        if (scopeComponent != null) {
            // Gives the grid the parent's global key as its owner key.
            named.ownerKey = scopeComponent.globalKey;
        }
        gallery.enabled = true;
        gallery.mediaCursor = mediaCursor;
        gallery.cellStyle = new CameraRollSections(emptyMap, emptyMap);
        gallery.ttrcTracker = null;
        // The grid's item limit comes from the screen metrics service.
        gallery.maxItems = screenMetrics.getMaxItems();
        // Item presses go to StickerPickerCallbacks, which passes the item's Uri to the listener.
        gallery.layoutConfig = new StickerPickerCallbacks(observer);
        gallery.sectionMap = emptyMap;
        gallery.showDivider = false;
        gallery.itemSpacing = 0;
        gallery.isLoadingMore = false;

        // The grid fills 100 percent of its parent in width and height.
        CommonProps layout = Component.getCommonProps(named);
        layout.widthPercent(100f);
        layout.heightPercent(100f);

        gallery.headerStyle = null;
        gallery.callback = null;
        gallery.permissionChecker = permissionManager.getPermissionChecker(componentContext.androidContext);
        gallery.pickerSource = PickerSources.STICKER;
        // The title prop is also passed as the selected folder id.
        gallery.selectedFolderId = query;
        gallery.mediaType = MediaQueryType.PHOTO_ONLY_EXCLUDING_GIFS;

        if (showButtons) {
            // Header row built from two rows: the close button and a title that grows to fill the
            // remaining width.
            FlexLayoutBuilder container = Row.create(componentContext);

            // Close button row
            FlexLayoutBuilder button = Row.create(componentContext);
            // Close icon marked as a button for accessibility; its click handler carries the id
            // that dispatchEvent routes to the dismiss listener.
            ComponentBuilderCBuilderShape0_0S0100000 icon = Image.create(componentContext);
            ((ComponentBuilder) icon).accessibilityRole("android.widget.Button");
            ((ComponentBuilder) icon).contentDescriptionRes(2131825890);
            icon.A1e(2131233274, 8);
            icon.A1e(2130969516, 5);
            ((ComponentBuilder) icon).alignSelf(YogaAlign.A03);
            ((ComponentBuilder) icon).clickHandler(
                    ComponentUtils.newEventHandler(componentContext, 316148272, new Object[]{componentContext}));
            button.child((Image) icon.A00);
            ((ComponentBuilder) button).paddingDip(YogaEdge.A07, 16.0F);
            ((ComponentBuilder) button).paddingDip(YogaEdge.A03, 12.0F);
            ((ComponentBuilder) button).positionType(YogaPositionType.A01);
            button.justifyContent(YogaJustify.A01);
            button.alignItems(YogaAlign.A03);
            container.child(button);

            // Title row
            FlexLayoutBuilder textBuilder = Row.create(componentContext);
            ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(componentContext);
            text.A29(2131829415, 54);
            text.A28(17.0F, 25);
            text.A29(2130969516, 49);
            Typeface typeface = FontResolver.resolve(componentContext.androidContext, FontResolver.WEIGHT_REGULAR);
            // Throws NullPointerException if the regular-weight font cannot be resolved, which
            // fails the whole build.
            Preconditions.checkNotNull(typeface);
            text.A2C(typeface);
            ((ComponentBuilder) text).accessibilityRole("android.widget.Button");
            ((ComponentBuilder) text).contentDescriptionRes(2131829415);
            textBuilder.child(text);
            textBuilder.justifyContent(YogaJustify.A01);
            YogaAlign align = YogaAlign.A03;
            textBuilder.alignItems(align);
            ((ComponentBuilder) textBuilder).alignSelf(align);
            ((ComponentBuilder) textBuilder).flexGrow(1.0F);
            container.child(textBuilder);

            ((ComponentBuilder) container).paddingDip(YogaEdge.A04, 16.0F);
            ((ComponentBuilder) container).paddingDip(YogaEdge.A02, 16.0F);
            // The finished header row, padded by 16 dip on two edges.
            Component header = container.component;

            // The root holds the header and then a container with the grid; the root replaces the
            // grid as the returned component.
            LayoutBuilder2 root = Container.create(componentContext);
            root.child(header);
            LayoutBuilder2 galleryContainer = Container.create(componentContext);
            galleryContainer.child(named);
            root.child(galleryContainer);
            named = root.component;
        }

        return named;
    }

    /**
     * Each copy gets a new empty state, so it does not share the cursor reference with the
     * original; transferState later moves the reference across.
     */
    @Override
    public final Component makeShallowCopy() {
        StickerPhotoPickerContainer shallowCopy = (StickerPhotoPickerContainer) super.makeShallowCopy();
        shallowCopy.stateHolder = new StickerPickerState();
        return shallowCopy;
    }

    /**
     * Carries only the cursor reference, from the old state in the first argument to the new state
     * in the second.
     */
    public final void transferState(StateContainer stateContainer,
                                    StateContainer stateContainer2) {
        StickerPickerState that = (StickerPickerState) stateContainer;
        ((StickerPickerState) stateContainer2).sharedCursorReference
                = that.sharedCursorReference;
    }

    /**
     * Handles two event ids and returns null for every event. The close click calls the dismiss
     * listener if one is set; the other id forwards an error event with the context stored in the
     * handler's params.
     */
    public final Object dispatchEvent(EventHandler event, Object obj) {
        int id = event.id;

        if (id != 316148272) {
            if (id == -1048037474) {
                ComponentContext localComponentContext = (ComponentContext) event.params[0];

                ComponentUtils.onClick(localComponentContext, (ErrorEvent) obj);
            }
        } else {
            // Reads the listener from the component the handler was bound to, not from this
            // instance.
            PickerDismissListener localLoaderService = ((StickerPhotoPickerContainer) (Object) event.component).loaderService;

            if (localLoaderService != null) {
                localLoaderService.onDismiss();
            }
        }
        return null;
    }
}
