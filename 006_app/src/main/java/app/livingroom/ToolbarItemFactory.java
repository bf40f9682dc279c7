/*
 * Builds the ordered, immutable list of composer toolbar items. Each item pairs a visibility rule
 * with a controller or tool, and both are created from providers fetched by numeric service keys
 * out of one scope snapshot. The music switch adds a single track item. The editing switch adds a
 * fixed core set plus items gated by experiment flags, gatekeepers, the inspiration configuration
 * and the page target. The order of the add calls is the order of the returned list; with both
 * switches false the list is empty.
 */
package app.livingroom;

import com.facebook.inject.AssistedProviderShape;
import com.facebook.ipc.inspiration.config.InspirationConfiguration;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ToolbarItemFactory {
    /**
     * Every lookup in buildItems goes through this snapshot, except nested lookups, which use the
     * injector carried by each fetched InspirationItemFactory.
     */
    public ScopeSnapshot injector;

    /**
     * Instances come only from create, which does nothing but call this constructor.
     */
    private ToolbarItemFactory(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }

    public static final ToolbarItemFactory create(InjectorContext injectorContext) {
        return new ToolbarItemFactory(injectorContext);
    }

    /**
     * The holder is also cast to ComposerStateHolder for the tools, so it must implement that type
     * as well. The music and editing sections are independent: both can contribute, and music
     * items come first.
     */
    public final ImmutableList buildItems(ComposerLogger inspirationSessionTracker, InspirationLogger2 inspirationLogger2, ComposerModelHolder composerModelHolder, ComposerModelHolder composerSession, boolean isMusicEnabled, boolean isEditingEnabled) {
        ImmutableList.Builder<ToolVisibility> builder = ImmutableList.builder();
        // The music section adds just the track item, wired to a discard-button controller built
        // on the same holder.
        if (isMusicEnabled) {
            AssistedProviderShape discardControllerProvider = (AssistedProviderShape) ServiceLocator.getService(26785, this.injector);
            ServiceLocator.getService(26735, this.injector);
            // The cast throws ClassCastException if the holder is not a ComposerStateHolder.
            InspirationDiscardButtonController inspirationDiscardButtonController = new InspirationDiscardButtonController(discardControllerProvider, (ComposerStateHolder) composerModelHolder);
            builder.add(new MusicTrackToolbarItem(composerModelHolder, inspirationDiscardButtonController));
        }
        // Everything below, including the items that are always present once editing is on, exists
        // only when the editing switch is true.
        if (isEditingEnabled) {
            AssistedProviderShape videoEditingHelperProvider = (AssistedProviderShape) ServiceLocator.getService(27060, this.injector);
            AssistedProviderShape videoEditingItemProvider = (AssistedProviderShape) ServiceLocator.getService(27154, this.injector);
            ComposerStateHolder composerStateHolder = (ComposerStateHolder) composerModelHolder;
            // These helpers and items are built up front, but several are added only later.
            // Construction order therefore differs from list order.
            VideoEditingHelper videoEditingHelper = new VideoEditingHelper(videoEditingHelperProvider, composerStateHolder, inspirationLogger2);
            VideoEditingToolbarItem videoEditingToolbarItem = new VideoEditingToolbarItem(videoEditingItemProvider, composerModelHolder, videoEditingHelper);
            AssistedProviderShape toolDataProviderFactory = (AssistedProviderShape) ServiceLocator.getService(27137, this.injector);
            ServiceLocator.getService(27177, this.injector);
            ToolDataProvider toolDataProvider = new ToolDataProvider(toolDataProviderFactory, composerStateHolder, inspirationLogger2);
            ToolDataToolbarItem toolDataToolbarItem = new ToolDataToolbarItem(composerModelHolder, toolDataProvider);
            AssistedProviderShape visibilityControllerProvider = (AssistedProviderShape) ServiceLocator.getService(26670, this.injector);
            ToolVisibilityController toolVisibilityController = new ToolVisibilityController(composerModelHolder, new ClipHelper(visibilityControllerProvider, composerStateHolder));
            ServiceLocator.getService(27088, this.injector);
            GalleryToolItem galleryToolItem = new GalleryToolItem(composerModelHolder, toolVisibilityController);
            // A fresh factory lookup supplies its own injector for the provider lookups that
            // follow.
            InspirationItemFactory tagItemFactory = (InspirationItemFactory) ServiceLocator.getScopedService(2, 18121, this.injector);
            AssistedProviderShape tagControllerProvider = (AssistedProviderShape) ServiceLocator.getService(26621, tagItemFactory.injector);
            AssistedProviderShape tagItemProvider = (AssistedProviderShape) ServiceLocator.getService(26391, tagItemFactory.injector);
            TagButtonController tagButtonController = new TagButtonController(tagControllerProvider, composerModelHolder, inspirationSessionTracker);
            TagButtonToolItem tagButtonToolItem = new TagButtonToolItem(tagItemProvider, composerModelHolder, tagButtonController);
            InspirationItemFactory filterItemFactory = (InspirationItemFactory) ServiceLocator.getScopedService(2, 18121, this.injector);
            AssistedProviderShape filterToolProvider = (AssistedProviderShape) ServiceLocator.getService(26615, filterItemFactory.injector);
            TrimmingControllerHolder trimmingControllerHolder = (TrimmingControllerHolder) ServiceLocator.getService(26863, filterItemFactory.injector);
            FilterToolItem filterToolItem = new FilterToolItem(filterToolProvider, composerModelHolder, trimmingControllerHolder);
            // The filter tool item is wrapped in a boomerang menu item, and only the wrapper is
            // added to the list.
            BoomerangMenuItem boomerangMenuItem = new BoomerangMenuItem(composerModelHolder, filterToolItem);
            // Flag eighteen must be on at build time for the camera item to exist. The item
            // re-reads the same flag in getVisibility, so it is hidden if the flag later reads
            // false.
            if (((InspirationExperiments) ServiceLocator.getScopedService(0, 18118, this.injector)).isConfigFlagEighteen()) {
                AssistedProviderShape cameraControllerProvider = (AssistedProviderShape) ServiceLocator.getService(27200, this.injector);
                AssistedProviderShape cameraItemProvider = (AssistedProviderShape) ServiceLocator.getService(27179, this.injector);
                CameraButtonController cameraButtonController = new CameraButtonController(cameraControllerProvider, composerStateHolder, inspirationSessionTracker);
                builder.add(new CameraToolbarItem(cameraItemProvider, composerModelHolder, cameraButtonController));
            }
            // The clip item is added when exposure is enabled. Failing that, it is added when
            // inspiration should show and a gatekeeper, fetched through the exposure gate's own
            // scope, is open. The second ExposureGate lookup happens only in that fallback.
            if (((ExposureGate) ServiceLocator.getScopedService(1, 18013, this.injector)).isExposureEnabled() || (InspirationExperiments.shouldShowInspiration((ConfigurationSupplier) composerModelHolder.getComposerModel()) && ((GatekeeperStore) ServiceLocator.getScopedService(0, 41425, ((ExposureGate) ServiceLocator.getScopedService(1, 18013, this.injector)).scope)).isGateOpen(288793601254117L))) {
                AssistedProviderShape clipHelperProvider = (AssistedProviderShape) ServiceLocator.getService(26484, this.injector);
                AssistedProviderShape clipItemProvider = (AssistedProviderShape) ServiceLocator.getService(27074, this.injector);
                ClipHelper clipHelper = new ClipHelper(clipHelperProvider, composerStateHolder);
                builder.add(new ClipToolbarItem(clipItemProvider, composerModelHolder, clipHelper));
            }
            // Flag twenty-one gates the reshare item at build time, and its getVisibility checks
            // the flag again alongside the music conditions.
            if (((InspirationExperiments) ServiceLocator.getScopedService(0, 18118, this.injector)).isConfigFlagTwentyOne()) {
                ServiceLocator.getService(26660, this.injector);
                AssistedProviderShape reshareItemProvider = (AssistedProviderShape) ServiceLocator.getService(27001, this.injector);
                LocationStickerTool locationStickerTool = new LocationStickerTool(composerStateHolder);
                builder.add(new ReshareToolbarItem(reshareItemProvider, composerModelHolder, locationStickerTool));
            }
            // Flag twenty-three adds the poll item, paired with an effect tool that also receives
            // the logger.
            if (((InspirationExperiments) ServiceLocator.getScopedService(0, 18118, this.injector)).isConfigFlagTwentyThree()) {
                ServiceLocator.getService(27019, this.injector);
                AssistedProviderShape pollItemProvider = (AssistedProviderShape) ServiceLocator.getService(26508, this.injector);
                EffectTool effectTool = new EffectTool(composerStateHolder, inspirationLogger2);
                builder.add(new PollToolbarItem(pollItemProvider, composerModelHolder, effectTool));
            }
            // Flag twenty adds the tag-people item, backed by a GIF-sticker tool.
            if (((InspirationExperiments) ServiceLocator.getScopedService(0, 18118, this.injector)).isConfigFlagTwenty()) {
                ServiceLocator.getService(26947, this.injector);
                AssistedProviderShape tagPeopleItemProvider = (AssistedProviderShape) ServiceLocator.getService(26518, this.injector);
                GifStickerTool gifStickerTool = new GifStickerTool(composerStateHolder);
                builder.add(new TagPeopleToolbarItem(tagPeopleItemProvider, composerModelHolder, gifStickerTool));
            }
            // Flag nineteen adds the location item, backed by a feelings-sticker tool that also
            // receives the logger.
            if (((InspirationExperiments) ServiceLocator.getScopedService(0, 18118, this.injector)).isConfigFlagNineteen()) {
                ServiceLocator.getService(26851, this.injector);
                AssistedProviderShape locationItemProvider = (AssistedProviderShape) ServiceLocator.getService(26908, this.injector);
                FeelingsStickerTool feelingsStickerTool = new FeelingsStickerTool(composerStateHolder, inspirationLogger2);
                builder.add(new LocationToolbarItem(locationItemProvider, composerModelHolder, feelingsStickerTool));
            }
            // The mention item depends on the composer model rather than an experiment flag: it is
            // added only when inspiration should show for this configuration.
            if (InspirationExperiments.shouldShowInspiration((ConfigurationSupplier) composerModelHolder.getComposerModel())) {
                InspirationItemFactory mentionItemFactory = (InspirationItemFactory) ServiceLocator.getScopedService(2, 18121, this.injector);
                AssistedProviderShape mentionControllerProvider = (AssistedProviderShape) ServiceLocator.getService(26565, mentionItemFactory.injector);
                AssistedProviderShape mentionItemProvider = (AssistedProviderShape) ServiceLocator.getService(26506, mentionItemFactory.injector);
                MentionToolController mentionToolController = new MentionToolController(mentionControllerProvider, composerStateHolder);
                builder.add(new MentionToolbarItem(mentionItemProvider, composerModelHolder, mentionToolController));
            }
            // The core items built earlier are appended here in a fixed order, after every
            // conditional item added above.
            builder.add(tagButtonToolItem, boomerangMenuItem, videoEditingToolbarItem, toolDataToolbarItem);
            AssistedProviderShape promotionControllerProvider = (AssistedProviderShape) ServiceLocator.getService(26650, this.injector);
            AssistedProviderShape promotionItemProvider = (AssistedProviderShape) ServiceLocator.getService(26989, this.injector);
            PromotionController promotionController = new PromotionController(promotionControllerProvider, composerStateHolder);
            PromotionToolbarItem promotionToolbarItem = new PromotionToolbarItem(promotionItemProvider, composerModelHolder, promotionController);
            AssistedProviderShape doodleControllerProvider = (AssistedProviderShape) ServiceLocator.getService(26407, this.injector);
            ServiceLocator.getService(26902, this.injector);
            DoodleButtonController doodleButtonController = new DoodleButtonController(doodleControllerProvider, composerModelHolder, inspirationSessionTracker);
            TextOverlayToolbarItem textOverlayToolbarItem = new TextOverlayToolbarItem(composerModelHolder, doodleButtonController);
            AssistedProviderShape stickerToolProvider = (AssistedProviderShape) ServiceLocator.getService(26921, this.injector);
            ServiceLocator.getService(26696, this.injector);
            StickerTool stickerTool = new StickerTool(stickerToolProvider, composerStateHolder, inspirationSessionTracker);
            ConfigurationVisibilityController configurationVisibilityController = new ConfigurationVisibilityController(composerModelHolder, stickerTool);
            // The sticker visibility controller, promotion item and text overlay item follow the
            // core items in this order. Their visibility is decided later by each item.
            builder.add(configurationVisibilityController, promotionToolbarItem, textOverlayToolbarItem);
            Preconditions.checkNotNull(composerModelHolder);
            InspirationConfiguration inspirationConfiguration = ((ConfigurationSupplier) composerModelHolder.getComposerModel()).getConfiguration().inspirationConfiguration;
            // Auto-enhance needs a non-null inspiration configuration with its switch on; without
            // a configuration, the item is simply left out.
            if (inspirationConfiguration != null && inspirationConfiguration.isAutoEnhanceEnabled) {
                AssistedProviderShape autoEnhanceToolProvider = (AssistedProviderShape) ServiceLocator.getService(26480, this.injector);
                AssistedProviderShape autoEnhanceItemProvider = (AssistedProviderShape) ServiceLocator.getService(26964, this.injector);
                AutoEnhanceTool autoEnhanceTool = new AutoEnhanceTool(autoEnhanceToolProvider, composerStateHolder);
                builder.add(new AutoEnhanceToolbarItem(autoEnhanceItemProvider, composerModelHolder, autoEnhanceTool));
            }
            // Flag eight adds the suggestions item ahead of the gallery item.
            if (((InspirationExperiments) ServiceLocator.getScopedService(0, 18118, this.injector)).isConfigFlagEight()) {
                AssistedProviderShape suggestionsHelperProvider = (AssistedProviderShape) ServiceLocator.getService(26713, this.injector);
                AssistedProviderShape suggestionsItemProvider = (AssistedProviderShape) ServiceLocator.getService(26595, this.injector);
                SuggestionsHelper suggestionsHelper = new SuggestionsHelper(suggestionsHelperProvider, composerModelHolder);
                builder.add(new SuggestionsToolbarItem(suggestionsItemProvider, composerModelHolder, suggestionsHelper));
            }
            // The gallery item, built much earlier, is placed after every conditional item except
            // the mode item.
            builder.add(galleryToolItem);
            // When the composer targets a page, the mode item is appended last. It is the only
            // item created without an item provider.
            if (((InspirationExperiments) ServiceLocator.getScopedService(0, 18118, this.injector)).isComposerPageTarget((ConfigurationSupplier) composerModelHolder.getComposerModel())) {
                InspirationItemFactory modeItemFactory = (InspirationItemFactory) ServiceLocator.getScopedService(2, 18121, this.injector);
                AssistedProviderShape modeHelperProvider = (AssistedProviderShape) ServiceLocator.getService(26553, modeItemFactory.injector);
                ServiceLocator.getService(26883, modeItemFactory.injector);
                ModeHelper modeHelper = new ModeHelper(modeHelperProvider, composerModelHolder);
                builder.add(new ModeToolbarItem(composerModelHolder, modeHelper));
            }
        }
        // The result is immutable; it is empty when neither switch is on.
        return builder.build();
    }
}
