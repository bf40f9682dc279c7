/*
 * Static helpers for the music picker. createPicker fills a PickerParams for a given surface from
 * its flags, and logEntryEvent records entry into the add-song flow. The static initializer builds
 * one shared corner-radius object that createPicker attaches to each preview config it makes.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

public final class MusicPickerFactory {
    /**
     * Shared by reference, so each picker from createPicker points at this one instance. Mutating
     * it affects pickers already built; reassigning it affects only later ones.
     */
    public static ImageSizeOptions defaultCornerRadius;

    /**
     * The sessionId argument feeds the track query, while the config's own sessionId field
     * receives surface. isSearchOnly switches the list between a titled list and a search bar, and
     * together with sortByPopularity it picks the sort order.
     */
    public static PickerParams createPicker(Context context, String sessionId, boolean autoPlay, String surface, StickerTapListener2 tapListener, boolean showChevron, boolean isFeatured, boolean isSearchOnly, boolean sortByPopularity) {
        String query;
        ComponentContext componentContext = new ComponentContext(context);
        TrackQueryBuilder builder = new TrackQueryBuilder(sessionId, surface);
        // The sort is POPULAR unless both isSearchOnly and sortByPopularity are set. So (true,
        // false) and (false, true) both give POPULAR, and only (true, true) uses the table
        // constant.
        if (!isSearchOnly || !sortByPopularity) {
            query = "POPULAR";
        } else {
            query = StringConstants5.$const$string(502);
        }
        TrackQuery trackQuery = builder.query;
        trackQuery.sortOrder = query;
        PickerConfigBuilder builder2 = new PickerConfigBuilder();
        PickerHeaderComponent headerComponent = new PickerHeaderComponent(componentContext.context);
        Component headerParent = componentContext.parent;
        if (headerParent != null) {
            ((Component) headerComponent).ownerGlobalKey = headerParent.globalKey;
        }
        headerComponent.title = componentContext.getResources().getString(2131829839);
        headerComponent.showChevron = showChevron;
        headerComponent.chevronListener = tapListener;
        // A toggle whose enabled state is isFeatured becomes the header's title component, with
        // flexShrink 1 so it may shrink when space runs short.
        ToggleComponent toggle = new ToggleComponent();
        Component toggleParent = componentContext.parent;
        if (toggleParent != null) {
            ((Component) toggle).ownerGlobalKey = toggleParent.globalKey;
        }
        toggle.enabled = isFeatured;
        Component.getCommonProps(toggle).flexShrink(1.0f);
        headerComponent.titleComponent = toggle;
        PickerParams pickerParams = builder2.config;
        pickerParams.rightButtonConfig = headerComponent;
        SelectableComponent selectableComponent = new SelectableComponent(componentContext.context);
        ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component selectableParent = componentContext.parent;
        if (selectableParent != null) {
            ((Component) selectableComponent).ownerGlobalKey = selectableParent.globalKey;
        }
        // Left button with icon size 8 and a label taken from resources.
        selectableComponent.iconSize = 8;
        selectableComponent.label = resourceResolver.getString(2131828074);
        PickerParams pickerParams2 = builder2.config;
        pickerParams2.leftButtonConfig = selectableComponent;
        SearchConfig2 emptyStateConfig = PickerParams.createEmptyState(componentContext.context);
        PickerParams pickerParams4 = builder2.config;
        pickerParams4.emptyStateConfig = emptyStateConfig;
        pickerParams4.showHeader = true;
        TrackDataHolder trackDataHolder = new TrackDataHolder();
        String title = null;
        // Search-only pickers get no list title.
        if (!isSearchOnly) {
            title = componentContext.getString(2131828105);
        }
        TrackData trackData = trackDataHolder.trackData;
        trackData.title = title;
        trackData.showSearchBar = isSearchOnly;
        trackData.query = trackQuery;
        // Unlike createPreviewConfig, previews here start muted, take autoPlay from the caller and
        // keep the caption hidden.
        PreviewConfig previewConfig = new PreviewConfigBuilder().previewConfig;
        previewConfig.autoPlay = autoPlay;
        previewConfig.showPlayButton = true;
        previewConfig.muted = true;
        previewConfig.cornerRadii = defaultCornerRadius;
        previewConfig.showControls = true;
        previewConfig.showCaption = false;
        trackData.previewConfig = previewConfig;
        builder2.config.listConfig = trackData;
        ContentConfig contentConfig = new ContentConfig(componentContext.context, false);
        PickerParams pickerParams3 = builder2.config;
        pickerParams3.contentConfig = contentConfig;
        pickerParams3.sessionId = surface;
        // Returns the built PickerParams itself, not its builder, with the same fixed title
        // resource that createPickerParams uses.
        pickerParams3.titleResId = 2132150524;
        return pickerParams3;
    }

    static {
        // Same 8-unit radius on all four corners.
        ImageSizeOptions cornerRadius = new ImageSizeOptions();
        cornerRadius.setCornerRadii(8.0f, 8.0f, 8.0f, 8.0f);
        defaultCornerRadius = cornerRadius;
    }

    /**
     * Logs one analytics event for entering the add-song flow. originSurface goes in as the extra
     * and entryPoint as the entry_point parameter. Nothing is sent until log() runs at the end.
     */
    public static void logEntryEvent(MusicAnalyticsLogger logger, String originSurface, String entryPoint) {
        String viewerId = logger.viewerId;
        AnalyticsEventBuilder builder = logger.analyticsLogger.newEventBuilder(viewerId, "entry", "music", "timeline");
        builder.setExtra(originSurface);
        builder.setSubcategory("add_song");
        builder.putParam("entry_point", entryPoint);
        builder.log();
    }
}
