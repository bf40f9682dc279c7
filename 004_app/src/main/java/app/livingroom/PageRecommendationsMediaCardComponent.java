/*
 * Builds a card for picking photos for a page recommendation. It checks the composer model held by
 * a PageRecommendationsModelHolder and starts a camera-roll load while the state says none has
 * finished. It then merges the loaded thumbnails with the media the model already holds into one
 * list of PageRecommendationsMediaItem entries. That list, and a cell size taken from the screen
 * width, feed a PageRecommendationsMediaCardSection inside a recycler grid. State lives in a
 * MediaCardStateContainer: createInitialState seeds it, updateState changes it through queued
 * updates, and transferState carries it between copies. Cancel and done clicks come back through
 * dispatchOnEvent, which forwards them to the FragmentHost.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import android.content.Context;
import android.net.Uri;
import android.text.Layout;

import com.facebook.graphql.model.GraphQLPage;
import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.ipc.composer.model.ComposerPageRecommendationModel;
import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.local.pagerecommendations.composer.model.PageRecommendationsModalComposerModel;
import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.sections.SectionContext;

/**
 * The props are the public fields modelHolder and mediaSelector, which onCreateLayout passes
 * unchanged to the camera-roll cell and to the grid section.
 */
public final class PageRecommendationsMediaCardComponent extends Component {
    // Spec fields
    @Comparable(type = 13)
    public PageRecommendationsModelHolder modelHolder;

    /**
     * Receives onDone and onCancel from dispatchOnEvent, and is also handed to the cell component
     * and the grid section.
     */
    @Comparable(type = 13)
    public FragmentHost mediaSelector;

    /**
     * Service snapshot built in the constructor; onCreateLayout reads three services from it with
     * slot arguments 0, 1 and 2.
     */
    public ScopeSnapshot injector;

    /**
     * Holds cameraRollLoaded and cameraRollThumbnails; makeShallowCopy gives each copy a fresh
     * container, so a copy and its original never share this object.
     */
    @Comparable(type = 14)
    private MediaCardStateContainer state;


    /**
     * Static and final, so every instance and every layout pass gives the recycler the same grid
     * configuration object.
     */
    public static final LayoutConfig spanSizeConfig = new GridLayoutConfig(1, 3, false);


    //
    //  Construction

    public PageRecommendationsMediaCardComponent(Context context) {
        super("PageRecommendationsMediaCardComponent");

        // The service locator is resolved from the Android context once, and the snapshot keeps it
        // for the getInstance calls in onCreateLayout.
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        injector = new ScopeSnapshot(3, serviceLocator);
        // Starts with an empty container; createInitialState fills it before the first layout.
        state = new MediaCardStateContainer();
    }


    //
    //  State initialization

    @Override
    public final void createInitialState(ComponentContext c) {
        // Seed values pass through holder objects and are copied into the container only when
        // non-null, so the starting state is cameraRollLoaded false with an empty thumbnail list.
        StateHolder5 _cameraRollLoaded = new StateHolderImpl();
        StateHolder5 _cameraRollThumbnails = new StateHolderImpl();

        _cameraRollLoaded.set(false);
        _cameraRollThumbnails.set(EmptyImmutableList.EMPTY);

        Object _cameraRollLoadedValue = _cameraRollLoaded.value;
        if (_cameraRollLoadedValue != null) {
            this.state.cameraRollLoaded = (Boolean)_cameraRollLoadedValue;
        }

        Object _cameraRollThumbnailsValue = _cameraRollThumbnails.value;
        if (_cameraRollThumbnailsValue != null) {
            this.state.cameraRollThumbnails = (ImmutableList)_cameraRollThumbnailsValue;
        }
    }



    /**
     *  State
     */

    public static void updateState(ComponentContext c, Boolean cameraRollLoaded, ImmutableList cameraRollThumbnails) {
        // With no current component the call does nothing; otherwise both values are queued as one
        // update object, so the loaded flag and the thumbnails are requested together.
        if (c.component != null) {
            c.enqueueStateUpdate(
                    new StateUpdate(0, cameraRollLoaded, cameraRollThumbnails),
                    "updateState:PageRecommendationsMediaCardComponent.updateState");
        }
    }

    /**
     * Copies both state values into the next container, so a re-created component keeps a finished
     * camera-roll load and onCreateLayout does not start another one.
     */
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        MediaCardStateContainer previous = (MediaCardStateContainer) previousState;
        MediaCardStateContainer next = (MediaCardStateContainer) nextState;
        next.cameraRollLoaded = previous.cameraRollLoaded;
        next.cameraRollThumbnails = previous.cameraRollThumbnails;
    }

    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        PageRecommendationsMediaCardComponent component = (PageRecommendationsMediaCardComponent) super.makeShallowCopy();
        // The copy gets its own empty container instead of sharing this one; transferState is what
        // moves the current values into it.
        component.state = new MediaCardStateContainer();
        return component;
    }

    public final StateContainer getStateContainer() {
        return state;
    }


    //
    //  Layout

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        // Destructure scope variables
        MediaCardStateContainer state = this.state;
        // State and props are read into locals once, so the rest of the method reads each value
        // from one place.
        Boolean cameraRollLoaded = state.cameraRollLoaded;
        ImmutableList cameraRollThumbnails = state.cameraRollThumbnails;
        PageRecommendationsModelHolder modelHolder = this.modelHolder;
        FragmentHost mediaSelector = this.mediaSelector;
        ScopeSnapshot injector = this.injector;

        // Screen metrics, the camera-roll controller and the context-holder provider are fetched
        // from the snapshot on every layout pass.
        ScreenMetrics2 screenHelper = (ScreenMetrics2) ServiceLocator.getInstance(2, 10249, injector);
        CameraRollController cameraRollController = (CameraRollController) ServiceLocator.getInstance(1, 8619, injector);
        APAProviderShapeMerged contextHolderProvider = (APAProviderShapeMerged) ServiceLocator.getInstance(0, 27044, injector);



        // Validate the PageRecommendationsModalComposerModel use case
        PageRecommendationsModalComposerModel model = modelHolder.getModel();
        // Each link (model, page recommendation, page, phone number) must be non-null; any missing
        // link aborts layout with the same message.
        if (model == null) {
            throw new RuntimeException("PageRecommendationsMediaCardComponentSpec.onCreateLayout: invalid model data");
        }

        ComposerPageRecommendationModel pageRecommendation = model.pageRecommendation;
        if (pageRecommendation == null) {
            throw new RuntimeException("PageRecommendationsMediaCardComponentSpec.onCreateLayout: invalid model data");
        }

        GraphQLPage page = pageRecommendation.page;
        if (page == null) {
            throw new RuntimeException("PageRecommendationsMediaCardComponentSpec.onCreateLayout: invalid model data");
        }

        // The phone number is required because it is formatted into the hint text further down.
        String phoneNumber = page.getPhoneNumber();
        if (phoneNumber == null) {
            throw new RuntimeException("PageRecommendationsMediaCardComponentSpec.onCreateLayout: invalid model data");
        }



        // Produce local variable bindings
        ContextHolder contextHolder = contextHolderProvider.createContextHolder(c.androidContext);

        // Load the camera roll thumbnails if they are not loaded yet
        if (!cameraRollLoaded) {
            // The callback is built on this context; because the guard reads state, the load is
            // started again on each layout pass until cameraRollLoaded becomes true.
            cameraRollController.loadCameraRoll(50, false, new CameraRollLoadCallback(c));
        }

        // Construct the templated list of media items
        ImmutableList mediaItems = EmptyImmutableList.EMPTY;

        // Without thumbnails the grid gets the empty list, even when the model already holds media
        // items.
        if (cameraRollThumbnails != null && !cameraRollThumbnails.isEmpty()) {
            ImmutableList mediaItemCosts = modelHolder.getModel().getMediaItems();
            ImmutableList.Builder builder = new ImmutableList.Builder();
            // URIs of all thumbnails, used to find chosen media that the camera roll did not
            // return.
            HashSet<Uri> thumbnailItems = new HashSet<>();

            for (Object thumbnailObj: cameraRollThumbnails) {
                Thumbnail thumbnail = (Thumbnail)thumbnailObj;
                thumbnailItems.add(thumbnail.uri);
            }

            // URIs of every media item already in the model, used below to mark matching
            // thumbnails as selected.
            HashSet<Uri> mediaItems1 = new HashSet<>();

            if (mediaItemCosts != null && !mediaItemCosts.isEmpty()) {
                for (Object mediaItemObj: mediaItemCosts) {
                    MediaItem mediaItem = (MediaItem)mediaItemObj;
                    Uri mediaItemUri = mediaItem.getMediaData().getUri();
                    mediaItems1.add(mediaItemUri);

                    // Chosen media missing from the thumbnails is added first and always marked
                    // selected, so it stays visible in the grid and can still be deselected.
                    if (!thumbnailItems.contains(mediaItemUri)) {
                        builder.add(new PageRecommendationsMediaItem(mediaItem, true));
                    }
                }
            }

            // Every thumbnail then follows in load order, selected when its URI is in the model.
            // Example: the model holds A and X and the thumbnails are A and B; the list becomes X
            // (selected), A (selected), B (not selected).
            for (Object thumbnailObj: cameraRollThumbnails) {
                Thumbnail thumbnail = (Thumbnail)thumbnailObj;
                boolean containsRoll = mediaItems1.contains(thumbnail.uri);
                builder.add(new PageRecommendationsMediaItem(thumbnail, containsRoll));
            }

            mediaItems = builder.build();
        }


        // Build layout
        int size = DensityUtil.dpToPx(c.androidContext, screenHelper.getScreenWidth());
        int padding = 24;
        int spacing = 0;
        // Three cells per row across the width left after padding on both sides, with integer
        // division dropping the remainder. Example: size 1080 gives (1080 - 48 - 0) / 3 = 344.
        int itemSize = (size - padding * 2 - spacing * 2) / 3;

        // containsItems is true only for a non-null, non-empty media list in the model; it chooses
        // the done label below, one string when photos are attached and another when none are.
        boolean containsItems = false;
        ImmutableList mediaItemCosts = model.getMediaItems();
        if (mediaItemCosts != null && !mediaItemCosts.isEmpty()) {
            containsItems = true;
        }

        String sendText = (containsItems) ? contextHolder.context.getResources().getString(R.string.page_recommendation_composer_send_button) : contextHolder.context.getResources().getString(R.string.page_recommendation_composer_send_button_without_photo);


        // Layout template

        FlexBoxBuilder rootContainer = Container.create(c);
        // The root spans the computed width, and the same 24 used in the cell calculation is
        // applied here as horizontal padding.
        rootContainer.setWidth((float)size);
        rootContainer.setPadding(YogaEdge.HORIZONTAL, 24.f);
        rootContainer.setPadding(YogaEdge.VERTICAL, 48.f);
        {
            FlexBoxBuilder componentContainer = Container.create(c);
            // Rounded card that grows to fill the space left inside the root padding.
            componentContainer.setBackgroundRes(R.drawable.card_rounded_background);
            componentContainer.setFlexGrow(1.f);
            {
                {
                    // Centered title; fixed margins and no shrinking keep it at full height while
                    // the grid takes the remaining space.
                    ComponentBuilderCBuilderShape0_0S0300000 title = TextComponent.create(c);
                    {
                        title.A2I(Layout.Alignment.ALIGN_CENTER);
                    }
                    {
                        title.A2l(contextHolder.context.getResources().getString(R.string.page_recommendation_composer_media_card_title),6);
                    }
                    {
                        title.A29(R.attr.textColorPrimary, 50);
                    }
                    {
                        title.A29(R.style.TextAppearance_FacebookContent, 62);
                    }
                    title.setMargin(YogaEdge.HORIZONTAL, 12.f);
                    title.setMargin(YogaEdge.TOP, 24.f);
                    title.setMargin(YogaEdge.BOTTOM, 4.f);
                    title.setFlexShrink(0.f);
                    componentContainer.attachChild(title);
                }
                {
                    ComponentBuilderCBuilderShape0_0S0300000 hint = TextComponent.create(c);
                    {
                        hint.A2I(Layout.Alignment.ALIGN_CENTER);
                    }
                    {
                        // The hint is formatted with the page's phone number and wrapped in
                        // PageNameStringSpan before TextResolver resolves it.
                        String hintData = contextHolder.context.getResources().getString(R.string.page_recommendation_composer_media_card_hint,phoneNumber);
                        PageNameStringSpan spannedData = new PageNameStringSpan(hintData);
                        hint.A2l(TextResolver.resolve(spannedData, new String[0]),6);
                    }
                    {
                        hint.A29(R.color.page_name_color, 52);
                    }
                    {
                        hint.A29(R.style.TextAppearance_FacebookContentSubTitle, 62);
                    }
                    hint.setMargin(YogaEdge.HORIZONTAL, 12.f);
                    hint.setMargin(YogaEdge.BOTTOM, 12.f);
                    hint.setFlexShrink(0.f);
                    componentContainer.attachChild(hint);
                }
                {
                    FlexLayoutBuilder row = Row.create(c);
                    row.applyJustify(YogaJustify.A01);
                    row.setMargin(YogaEdge.HORIZONTAL, 12.f);
                    row.setMargin(YogaEdge.BOTTOM, 12.f);
                    row.setFlexShrink(0.f);
                    {
                        // Camera-roll cell. It takes this component's global key as its owner key
                        // when a current component exists, and it shares the same model holder and
                        // media selector.
                        MediaCardCellComponent cameraRoll = new MediaCardCellComponent(c.androidContext);
                        Component scopeComponent = c.component;
                        if (scopeComponent != null) {
                            ((Component) cameraRoll).ownerGlobalKey = scopeComponent.globalKey;
                        }
                        {
                            cameraRoll.mediaSelector = mediaSelector;
                        }
                        {
                            cameraRoll.modelHolder = modelHolder;
                        }
                        row.attachChildNode(cameraRoll);
                    }
                    componentContainer.attachChild(row);
                }
                {
                    // Grid of media cells that grows into the card's remaining height and allows
                    // nested scrolling inside the card.
                    RecyclerCollectionBuilder mediaGrid = RecyclerCollection.create(c);
                    {
                        mediaGrid.recyclerConfiguration(spanSizeConfig);
                    }
                    mediaGrid.nestedScrollingEnabled(true);
                    mediaGrid.setFlexGrow(1.f);
                    {
                        // The section gets the merged media list and the computed cell size, plus
                        // the same holder and selector, so its clicks change the same model this
                        // card reads.
                        ComponentContext sectionContext = new SectionContext(c);
                        PageRecommendationsMediaCardSection gridSection = new PageRecommendationsMediaCardSection(sectionContext.androidContext);
                        gridSection.modelHolder = modelHolder;
                        gridSection.mediaSelector = mediaSelector;
                        gridSection.mediaItems = mediaItems;
                        gridSection.size = itemSize;
                        mediaGrid.recycler.section = gridSection;
                        mediaGrid.required.set(0);
                    }
                    componentContainer.attachChild(mediaGrid);
                }
                {
                    // Divider between the grid and the button row.
                    ComponentBuilderCBuilderShape0_0S0300000 spacer = DividerComponent.create(c);
                    spacer.A29(0, 34);
                    componentContainer.attachChild(spacer);
                }
                {
                    // Button row in which cancel and done split the width equally, since each
                    // grows from a zero basis.
                    FlexLayoutBuilder row = Row.create(c);
                    row.setFlexShrink(0.f);
                    {
                        FlexBoxBuilder cancel = Container.create(c);
                        {
                            cancel.setFlexGrow(1.f);
                        }
                        {
                            cancel.setFlexBasis(0.f);
                        }
                        cancel.applyAlignContent(YogaAlign.A03);
                        // The click comes back to dispatchOnEvent under 905337602, which calls
                        // onCancel on the owner's media selector.
                        cancel.setClickHandler(ComponentUtils.createEvent(c,905337602,new Object[] { c }));
                        {
                            ComponentBuilderCBuilderShape0_0S0300000 cancelText = TextComponent.create(c);
                            {
                                cancelText.A2n(false, 3);
                            }
                            {
                                String cancelString = contextHolder.context.getResources().getString(R.string.page_recommendation_composer_cancel);
                                cancelText.A2l(cancelString, 6);
                            }
                            {
                                cancelText.A29(R.color.fbui_accent_blue, 52);
                            }
                            {
                                cancelText.A29(R.style.TextAppearance_FacebookActionButton, 62);
                            }
                            cancelText.setPadding(YogaEdge.VERTICAL, 10.f);
                            cancel.attachChild(cancelText);
                        }
                        row.attachChild(cancel);
                    }
                    {
                        ComponentBuilderCBuilderShape0_0S0300000 buttonDivider = DividerComponent.create(c);
                        buttonDivider.A29(1,34);
                        row.attachChild(buttonDivider);
                    }
                    {
                        FlexBoxBuilder done = Container.create(c);
                        {
                            done.setFlexGrow(1.f);
                        }
                        {
                            done.setFlexBasis(0.f);
                        }
                        done.applyAlignContent(YogaAlign.A03);
                        // The click comes back under 506555633, which calls onDone; the label is
                        // the send text chosen earlier from containsItems.
                        done.setClickHandler(ComponentUtils.createEvent(c,506555633,new Object[] { c }));
                        {
                            ComponentBuilderCBuilderShape0_0S0300000 doneText = TextComponent.create(c);
                            {
                                doneText.A2n(false, 3);
                            }
                            {
                                doneText.A2l(sendText,6);
                            }
                            {
                                doneText.A29(R.color.fbui_accent_blue, 52);
                            }
                            {
                                doneText.A29(R.style.TextAppearance_FacebookActionButton, 62);
                            }
                            doneText.A29(1, 63);
                            doneText.setPadding(YogaEdge.VERTICAL, 10.f);
                            done.attachChild(doneText);
                        }
                        row.attachChild(done);
                    }
                    componentContainer.attachChild(row);
                }
            }
            rootContainer.attachChild(componentContainer);
        }

        return rootContainer.node;
    }


    /**
     *  Event handlers
     */

    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        // The ids match the createEvent calls in onCreateLayout, and props are read from
        // handler.owner rather than this. The error id forwards to
        // ComponentUtils.dispatchErrorEvent with the context stored as the first parameter, and
        // every branch returns null.
        switch (handler.id) {
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) handler.params[0], (com.facebook.litho.ErrorEvent) event);
                return null;
            case 506555633:
                ((PageRecommendationsMediaCardComponent) handler.owner).mediaSelector.onDone();
                return null;
            case 905337602:
                ((PageRecommendationsMediaCardComponent) handler.owner).mediaSelector.onCancel();
                return null;
            default:
                return null;
        }
    }
}
