/*
 * Mutable configuration for the music picker, plus static helpers that build its default parts: an
 * empty-state config, a POPULAR-sorted track list, a preview config with rounded corners and a
 * left header button. createPickerParams combines these into a complete default config.
 * createMusicPicker instead calls the helpers directly and then overwrites individual fields.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

public final class PickerParams {
    public int titleResId;
    /**
     * Among the methods here, only createMusicPicker's camera and library-category branch sets
     * this field.
     */
    public TrackData trackInfo;
    public SearchConfig2 emptyStateConfig;
    public TrackData listConfig;
    public ContentConfig contentConfig;
    public Component leftButtonConfig;
    public Component rightButtonConfig;
    public String sessionId;
    public boolean showHeader;
    public boolean selectWithoutDownload;

    /**
     * Empty state with two fixed flags, four null slots and a message string taken from resources.
     */
    public static SearchConfig2 createEmptyState(Context context) {
        return new SearchConfig2(true, false, null, null, null, null, context.getResources().getString(2131828098));
    }

    /**
     * Default list: sorted by POPULAR, titled from resources, with a preview corner radius of 8.
     * Callers may replace the preview config afterwards.
     */
    public static TrackDataHolder createTrackList(ComponentContext componentContext, String sessionId, String surface) {
        TrackQuery trackQuery = new TrackQueryBuilder(sessionId, surface).query;
        trackQuery.sortOrder = "POPULAR";
        TrackDataHolder trackDataHolder = new TrackDataHolder();
        String title = componentContext.getString(2131828105);
        TrackData trackData = trackDataHolder.trackData;
        trackData.title = title;
        trackData.query = trackQuery;
        trackData.previewConfig = createPreviewConfig(8).previewConfig;
        return trackDataHolder;
    }

    /**
     * Preview with play button and controls, no caption, and the same radius on all four corners,
     * so 8 gives 8.0f on each. Muting and autoplay keep whatever a new PreviewConfig has.
     */
    public static PreviewConfigBuilder createPreviewConfig(int cornerRadiusPx) {
        PreviewConfigBuilder builder = new PreviewConfigBuilder();
        PreviewConfig config = builder.previewConfig;
        config.showPlayButton = true;
        ImageSizeOptions cornerRadii = new ImageSizeOptions();
        float f = (float) cornerRadiusPx;
        cornerRadii.setCornerRadii(f, f, f, f);
        config.cornerRadii = cornerRadii;
        config.showCaption = false;
        config.showControls = true;
        return builder;
    }

    /**
     * Builds a full default config: a header component on the right, the selectable button on the
     * left, the empty state, the POPULAR track list and a ContentConfig that receives isRtl. The
     * title resource and sessionId are set last.
     */
    public static PickerConfigBuilder createPickerParams(ComponentContext componentContext, String sessionId, String surface, boolean isRtl) {
        PickerConfigBuilder builder = new PickerConfigBuilder();
        Component headerComponent = new PickerHeaderComponent(componentContext.context);
        Component parent = componentContext.parent;
        if (parent != null) {
            headerComponent.ownerGlobalKey = parent.globalKey;
        }
        PickerParams pickerParams = builder.config;
        pickerParams.rightButtonConfig = headerComponent;
        Component headerButton = createHeaderButton(componentContext);
        PickerParams pickerParams2 = builder.config;
        pickerParams2.leftButtonConfig = headerButton;
        SearchConfig2 emptyStateConfig = createEmptyState(componentContext.context);
        PickerParams pickerParams3 = builder.config;
        pickerParams3.emptyStateConfig = emptyStateConfig;
        TrackData trackData = createTrackList(componentContext, surface, sessionId).trackData;
        PickerParams pickerParams4 = builder.config;
        pickerParams4.listConfig = trackData;
        ContentConfig contentConfig = new ContentConfig(componentContext.context, isRtl);
        PickerParams pickerParams5 = builder.config;
        pickerParams5.contentConfig = contentConfig;
        pickerParams5.titleResId = 2132150524;
        pickerParams5.sessionId = sessionId;
        return builder;
    }

    /**
     * Left header button with no flex, its own self-alignment and padding on one edge taken from a
     * dimension resource. Icon and media type are DEFAULT, and the label and content description
     * come from two separate strings.
     */
    public static Component createHeaderButton(ComponentContext componentContext) {
        SelectableComponent headerButtonComponent = new SelectableComponent(componentContext.context);
        ResourceResolver resourceResolver = componentContext.resourceResolver;
        Component parent = componentContext.parent;
        if (parent != null) {
            ((Component) headerButtonComponent).ownerGlobalKey = parent.globalKey;
        }
        YogaAlign align = YogaAlign.A03;
        CommonProps layout = Component.getCommonProps(headerButtonComponent);
        layout.setAlignSelf(align);
        // Flex 0 keeps the button at its own size instead of sharing leftover space.
        layout.setFlex(0.0f);
        layout.setPadding(YogaEdge.A03, resourceResolver.getDimensionPixelSize(2132082688));
        headerButtonComponent.iconType = MediaItemType.DEFAULT;
        headerButtonComponent.mediaType = MediaItemType.DEFAULT;
        headerButtonComponent.label = componentContext.getResources().getString(2131828074);
        layout.setContentDescription(componentContext.getResources().getString(2131828075));
        return headerButtonComponent;
    }
}
