/*
 * Renders a creative-lab unit that shows eight random local photos as a collage, with a section
 * header, a centred shuffle button and a footer action that opens the cover-photo reposition
 * screen. initState picks the photos and reads the preference into a CoverCollageState, and render
 * reads that state and returns null when there are no photos or the unit was hidden. Clicks reach
 * dispatchEvent through handlers that render creates, keyed by integer ids. Shuffle and
 * header-button clicks queue state updates. The footer click turns the collage view, found by its
 * view tag, into a file URI and starts the reposition activity for a result.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.graphql.enums.GraphQLTimelineCoverPhotoType;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.photos.creativelab.params.CreativeLabParams;
import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.facebook.timeline.coverphoto.activity.CoverPhotoRepositionActivity;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.File;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class CoverCollageUnitComponent extends Component {
    /**
     * All scoped lookups here go through this snapshot: the gatekeeper store, the settings, the
     * URI resolver and the viewer holder.
     */
    public ScopeSnapshot injector;
    /**
     * creativeLabParams is copied into the reposition intent by the footer handler; tracker logs
     * the shuffle and set-cover clicks and is handed to the header button.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CreativeLabParams creativeLabParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CreativeLabLogger tracker;
    /**
     * Holds photos and wasHidden between renders. initState fills it, copyState moves its values
     * to another container, and makeCopy gives each copy a new one.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private CoverCollageState state;

    /**
     * The name passed to super is the label that appears in the state-update descriptions in
     * dispatchEvent.
     */
    public CoverCollageUnitComponent(final Context context) {
        super("CreativeLabInstagramCoverCollageUnitComponent");
        this.injector = new ScopeSnapshot(4, ServiceLocator.get(context));
        this.state = new CoverCollageState();
    }

    /**
     * Returns eight photos in random order as file URIs, or null when fewer than eight local
     * photos are found. This is the same threshold canHandle checks. With 20 files the list is
     * shuffled and its first eight entries become eight URIs; with 7 the result is null.
     */
    private static ImmutableList<Uri> pickRandomPhotos() {
        final List<File> photos = LocalPhotoFinder.findPhotos();
        if (photos == null || photos.size() < 8) {
            return null;
        }
        // Shuffles the returned list itself rather than a copy.
        Collections.shuffle(photos);
        final List<File> randomPhotos = photos.subList(0, 8);
        final ArrayList<Uri> uris = new ArrayList<Uri>(8);
        for (final File p : randomPhotos) {
            uris.add(Uri.fromFile(p));
        }
        // Wraps the eight URIs in an immutable list, the type the state's photos field holds.
        return ImmutableList.copyOf(uris);
    }

    /**
     * Builds a column of header, collage, shuffle row and footer. Only a non-null photo list with
     * wasHidden false produces it; otherwise the method returns null and the unit takes no space.
     */
    public final Component render(final ComponentContext componentContext) {
        final CreativeLabLogger tracker = this.tracker;
        // This store also supplies the header's experiment value and the shuffle button's label
        // text.
        final GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.getScoped(3, 41425, this.injector);
        final CoverCollageState state = this.state;
        final ImmutableList photos = state.photos;
        final Boolean wasHidden = state.wasHidden;
        // wasHidden is unboxed here, so it must be non-null; initState sets it from a primitive
        // boolean.
        if (photos != null && !wasHidden) {
            // propsNames and propsDefined track the collage's one required prop. Bit 0 is set once
            // thumbnails are assigned, and checkRequired verifies it before the collage is
            // attached.
            final String[] propsNames = { "selectedPhotos" };
            final BitSet propsDefined = new BitSet(1);
            final CollageComponent collage = new CollageComponent(componentContext.androidContext);
            // Each child created here takes the scope component's global key as its owner when a
            // scope exists. The header, button and footer repeat this step.
            final Component prev = componentContext.componentScope;
            if (prev != null) {
                ((Component) collage).ownerGlobalKey = prev.globalKey;
            }
            propsDefined.clear();
            final ImmutableList.Builder builder = new ImmutableList.Builder();
            // Wraps each photo URI in a Thumbnail and keeps the shuffled order.
            final Iterator iterator = photos.iterator();
            while (iterator.hasNext()) {
                final Uri photo = (Uri) iterator.next();
                final ThumbnailBuilder thumbnailBuilder = new ThumbnailBuilder();
                thumbnailBuilder.uri = photo;
                builder.add(new Thumbnail(thumbnailBuilder));
            }
            collage.thumbnails = builder.build();
            propsDefined.set(0);
            // The set-cover handler searches the activity's view tree for this tag to find the
            // rendered collage.
            Component.create(collage).viewTag("ig_cover_collage_view_tag");
            final FlexBoxBuilder container = ContainerFactory.create(componentContext);
            ((LayoutBuilder2) container).setFlexGrow(0.0f);

            final CreativeLabSectionHeaderComponent sectionHeader = new CreativeLabSectionHeaderComponent();
            final ResourceResolver resources = componentContext.resources;
            final Component prev2 = componentContext.componentScope;
            if (prev2 != null) {
                ((Component) sectionHeader).ownerGlobalKey = prev2.globalKey;
            }
            // The header's title and colour come from app resources.
            sectionHeader.title = resources.getString(2131233369);
            sectionHeader.color = resources.getAttr(2130969425, 0);
            final CreativeLabButton creativeLabButton = new CreativeLabButton(componentContext.androidContext);
            final Component prev3 = componentContext.componentScope;
            if (prev3 != null) {
                ((Component) creativeLabButton).ownerGlobalKey = prev3.globalKey;
            }
            // Header-button clicks go to dispatchEvent case 607338403, with the context as the
            // only parameter.
            creativeLabButton.eventHandler = ComponentUtils.newEventHandler(componentContext, 607338403, new Object[] { componentContext });
            // The button carries the same preference key that initState reads to set wasHidden.
            creativeLabButton.prefKey = CoverCollageSettings.coverCollageKey;
            creativeLabButton.tracker = tracker;
            creativeLabButton.unitType = CreativeLabUnitType.IG_COVER_COLLAGE;
            sectionHeader.button = creativeLabButton;
            sectionHeader.experimentValue = gatekeeperStore.getLong(1153774983328433201L);
            container.attachChildNode(sectionHeader);
            LayoutBuilder2.checkRequired(1, propsDefined, propsNames);
            container.attachChildNode(collage);

            // A row of spacer, shuffle button and spacer. Both spacers have flex 1, so they split
            // the free width equally and centre the button.
            final FlexLayoutBuilder row = RowFactory.create(componentContext);
            ((LayoutBuilder2) row).setPaddingRes(YogaEdge.A08, 2132082719);
            final LayoutBuilder2 leadingSpacer = ContainerFactory.create(componentContext);
            leadingSpacer.setFlex(1.0f);
            row.attachChild(leadingSpacer);

            // The shuffle button is itself a row of icon and label, with a 1-unit border of radius
            // 4. Its click goes to case -1693108018.
            final FlexLayoutBuilder shuffleButton = RowFactory.create(componentContext);
            ((LayoutBuilder2) shuffleButton).setBackgroundRes(2132148512);
            shuffleButton.applyAlignContent(YogaAlign.A03);
            shuffleButton.applyJustify(YogaJustify.A01);
            ((LayoutBuilder2) shuffleButton).setPadding(YogaEdge.A04, 8.0f);
            final ComponentBuilderCBuilderShape0_0S0100000 buttonIcon = ButtonComponentBuilder2.create(componentContext);
            buttonIcon.A1e(2132148833, 8);
            buttonIcon.A1e(-10131605, 3);
            ((LayoutBuilder2) buttonIcon).setPaddingRes(YogaEdge.A03, 2132082688);
            ((LayoutBuilder2) buttonIcon).setWidthRes(2132082710);
            ((LayoutBuilder2) buttonIcon).setHeightRes(2132082710);
            shuffleButton.attachChild(buttonIcon);
            final ComponentBuilderCBuilderShape0_0S0300000 buttonText = TextComponent.create(componentContext);
            buttonText.A2n(false, 3);
            // The label text is a string read from the gatekeeper store.
            buttonText.A2l(gatekeeperStore.getString(1153774983328367664L), 6);
            buttonText.A29(2132082712, 62);
            buttonText.A29(1, 63);
            buttonText.A29(-10131605, 48);
            ((LayoutBuilder2) buttonText).setPadding(YogaEdge.A09, 6.0f);
            shuffleButton.attachChild(buttonText);
            final BorderBuilder borderBuilder = Border.createBuilder(componentContext);
            final YogaEdge edge = YogaEdge.A01;
            borderBuilder.setWidth(edge, 1.0f);
            borderBuilder.setColor(edge, -10131605);
            borderBuilder.setRadius(4.0f);
            ((LayoutBuilder2) shuffleButton).setBorder(borderBuilder.build());
            ((LayoutBuilder2) shuffleButton).setClickHandler(ComponentUtils.newEventHandler(componentContext, -1693108018, new Object[] { componentContext }));
            row.attachChild(shuffleButton);

            final LayoutBuilder2 trailingSpacer = ContainerFactory.create(componentContext);
            trailingSpacer.setFlex(1.0f);
            row.attachChild(trailingSpacer);
            container.attachChild(row);

            // Footer with a single SET_COLLAGE_COVER_PHOTO action; its click goes to case
            // 2146348503.
            final UnitFooter footerComponent = new UnitFooter(componentContext.androidContext);
            final Component prev4 = componentContext.componentScope;
            if (prev4 != null) {
                ((Component) footerComponent).ownerGlobalKey = prev4.globalKey;
            }
            footerComponent.actions = ImmutableList.of(FooterAction.SET_COLLAGE_COVER_PHOTO);
            footerComponent.clickHandler = ComponentUtils.newEventHandler(componentContext, 2146348503, new Object[] { componentContext });
            container.attachChildNode(footerComponent);
            return container.component;
        }
        return null;
    }

    /**
     * Runs before the first render. It picks the photos and sets wasHidden to the inverse of the
     * stored preference, whose default is true, so a missing preference leaves the unit shown.
     */
    public final void initState(final ComponentContext componentContext) {
        final StateHolder5 photos = new StateHolderImpl();
        final StateHolder5 wasHidden = new StateHolderImpl();
        final CoverCollageSettings coverCollageSettings = (CoverCollageSettings) ServiceLocator.getScoped(2, 17334, this.injector);
        photos.set(pickRandomPhotos());
        wasHidden.set(!coverCollageSettings.prefs.Arc(CoverCollageSettings.coverCollageKey, true));
        // When pickRandomPhotos returns null, this check leaves state.photos unchanged, so render
        // returns null while it stays null.
        if (photos.value != null) {
            this.state.photos = (ImmutableList) photos.value;
        }
        if (wasHidden.value != null) {
            this.state.wasHidden = (Boolean) wasHidden.value;
        }
    }

    /**
     * Copies both fields from the first container into the second, so the new component keeps the
     * current photos and hidden flag.
     */
    public final void copyState(final StateContainer stateContainer, final StateContainer stateContainer2) {
        final CoverCollageState coverCollageState = (CoverCollageState)stateContainer;
        final CoverCollageState coverCollageState2 = (CoverCollageState)stateContainer2;
        coverCollageState2.photos = coverCollageState.photos;
        coverCollageState2.wasHidden = coverCollageState.wasHidden;
    }

    public final boolean isCacheable() {
        return true;
    }

    /**
     * The copy gets a new CoverCollageState instead of sharing the original's container; the
     * values reach it through copyState.
     */
    @Override
    public final Component makeCopy() {
        final CoverCollageUnitComponent coverCollageUnitComponent = (CoverCollageUnitComponent)super.makeCopy();
        coverCollageUnitComponent.state = new CoverCollageState();
        return coverCollageUnitComponent;
    }

    public final StateContainer getState() {
        return this.state;
    }

    /**
     * Routes clicks by handler id. Each case reads its context from params[0], as set where render
     * created the handler. Unknown ids return null.
     */
    public final Object dispatchEvent(final EventHandler eventHandler, final Object o) {
        switch (eventHandler.id) {
            case -1693108018: {
                final CoverCollageUnitComponent coverCollageUnitComponent = (CoverCollageUnitComponent) (Object) eventHandler.holder;
                final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                // Logs the shuffle, then picks a new set, which is null when fewer than eight
                // photos are found.
                coverCollageUnitComponent.tracker.log(CreativeLabUnitType.IG_COVER_COLLAGE, Placement.SHUFFLE, LogExtras.EMPTY);
                final ImmutableList immutableList = pickRandomPhotos();
                // The update is queued only when the context has a component scope; otherwise
                // control falls to the final return with no change.
                if (componentContext.componentScope != null) {
                    // Update 1 carries the new photo list, and its description names it
                    // updatePhotos.
                    componentContext.updateState(new StateUpdate(1, new Object[] { immutableList }), "updateState:CreativeLabInstagramCoverCollageUnitComponent.updatePhotos");
                    return null;
                }
                break;
            }
            case -1048037474: {
                // Error events go to ComponentUtils.handleClick, together with the context from
                // params[0].
                ComponentUtils.handleClick((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                return null;
            }
            case 607338403: {
                final ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                // Header button: queues update 0, labelled updateVisibility, with the value true,
                // again only when a component scope exists.
                final Boolean visible = true;
                if (componentContext.componentScope != null) {
                    componentContext.updateState(new StateUpdate(0, new Object[] { visible }), "updateState:CreativeLabInstagramCoverCollageUnitComponent.updateVisibility");
                    return null;
                }
                break;
            }
            case 2146348503: {
                // holder is the component that created the handler, so its props supply the logger
                // and params. Scoped services come from this instance's injector.
                final CoverCollageUnitComponent coverCollageUnitComponent2 = (CoverCollageUnitComponent) (Object) eventHandler.holder;
                final ComponentContext c = (ComponentContext) eventHandler.params[0];
                final CreativeLabLogger creativeLabLogger = coverCollageUnitComponent2.tracker;
                final CreativeLabParams creativeLabParams = coverCollageUnitComponent2.creativeLabParams;
                final PhotoUriResolver photoUriResolver = (PhotoUriResolver) ServiceLocator.getScoped(0, 17620, this.injector);
                final CoverCollageViewerHolder coverCollageViewerHolder = (CoverCollageViewerHolder) ServiceLocator.getScoped(1, 17335, this.injector);
                creativeLabLogger.log(CreativeLabUnitType.IG_COVER_COLLAGE, Placement.SET_COVER_PHOTO, LogExtras.EMPTY);
                // Walks the context chain to its Activity, searches the decor view for the collage
                // tag and converts the view found into a URI. checkNotNull throws
                // NullPointerException when no URI results.
                final Uri uri = photoUriResolver.resolve(ViewFinder.findViewWithTag(((Activity) ContextInstanceFinder.findContextOfType(c.androidContext, Activity.class)).getWindow().getDecorView(), "ig_cover_collage_view_tag"), c.androidContext);
                Preconditions.checkNotNull(uri);
                final Activity activity = (Activity) ContextInstanceFinder.findContextOfType(c.androidContext, Activity.class);
                // The viewer's user id is parsed as a decimal long; an id that is not numeric
                // throws NumberFormatException before the intent is built.
                final Long value = Long.parseLong(coverCollageViewerHolder.viewerContext.mUserId);
                // The reposition intent is for a local collage. Only the URI's file path is
                // passed, the photo id is 0, and the type is COLLAGE with the cover-collage flag
                // set.
                final Intent putExtra = new Intent(activity, CoverPhotoRepositionActivity.class).putExtra("cover_photo_spherical_photo", false).putExtra("cover_photo_uri", uri.getPath()).putExtra("cover_photo_fbid", 0).putExtra("cover_photo_refresh_header", false).putExtra("target_fragment", 119).putExtra("profile_id", value).putExtra("cover_photo_cover_collage", true).putExtra("cover_photo_type", GraphQLTimelineCoverPhotoType.COLLAGE).putExtra("cover_photo_is_network_video", false).putExtra("cover_photo_is_network_photo", false);
                // Adds the creative-lab params, the unit type and the SET_COVER_PHOTO placement to
                // the intent.
                CreativeLabIntentHelper.attachParams(putExtra, creativeLabParams, CreativeLabUnitType.IG_COVER_COLLAGE, Placement.SET_COVER_PHOTO);
                // Request code 3127 identifies this launch when the result returns to the
                // activity.
                IntentLauncher.startForResult(putExtra, 3127, activity);
                return null;
            }
            default: {
                break;
            }
        }
        return null;
    }
}
