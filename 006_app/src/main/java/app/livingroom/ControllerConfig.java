/*
 * Holds the media picker grid's settings as an immutable snapshot of a ControllerConfigBuilder.
 * The constructor reads each builder field once into a final field of the same name, so later
 * assignments to the builder never reach a config already built. Nothing is checked or defaulted
 * here. Anything the builder left unset arrives as false, 0 or null, and the builder's setFields
 * set is not read.
 */
package app.livingroom;

/**
 * How the media picker's grid is set up: its selection, the media it queries, the pieces it shows and
 * how it pages through the media.
 */
public final class ControllerConfig {
    public final String sessionId;
    /**
     * This is a boxed Integer, unlike the int settings, so it stays null when the builder never
     * set it. Unboxing it then throws NullPointerException.
     */
    public final Integer selectionMode;
    public final boolean highlightSelection;
    /**
     * This is also a boxed Integer, so it may be null.
     */
    public final Integer nextButtonMode;
    public final boolean enableSelection;
    public final boolean photo3dUnavailable;
    public final boolean enablePrefetch;
    /**
     * Only the reference is copied, so the config and the builder hold the same object.
     */
    public final MediaQueryType supportedMediaType;
    public final boolean enableCameraTile;
    public final boolean useFastScroll;
    public final boolean prefetchThumbnails;
    /**
     * The paging values maxPageCount, pageSize and offsetBeforeTailFetch are stored without range
     * checks, so zero or negative values reach readers unchanged.
     */
    public final int maxPageCount;
    public final int pageSize;
    public final int offsetBeforeTailFetch;
    public final String source;
    public final boolean showAlbumsSelector;
    public final boolean showFolderSelector;
    public final boolean showAlbumsHScroll;
    public final boolean showVideoDuration;
    public final boolean showBadges;
    public final boolean showSelectionOrder;
    public final boolean useWhiteBackground;
    public final boolean enablePinchZoom;
    public final boolean enableFolderNavigation;
    /**
     * The initialPosition and gridOffset values are stored as given, with no check against how
     * many items the grid holds.
     */
    public final int initialPosition;
    public final int gridOffset;
    public final boolean enableLongPressPreview;
    /**
     * This is the same object the builder held, or null if the builder never set it.
     */
    public final MediaPickerCounts scrollResetCallback;
    public final boolean showSectionHeaders;
    public final boolean useInitialAnimation;
    public final boolean enableCameraShortcut;
    public final boolean enableDragSelect;
    public final int columnCount;
    public final boolean showBottomBar;
    public final String scrollLoggingTag;
    public final boolean enableInlineVideo;
    public final int prefetchDistance;
    public final boolean enableMediaSync;
    public final int thumbnailSize;

    /**
     * The builder must not be null, or the first field read throws NullPointerException.
     */
    public ControllerConfig(ControllerConfigBuilder builder) {
        this.sessionId = builder.sessionId;
        this.selectionMode = builder.selectionMode;
        this.highlightSelection = builder.highlightSelection;
        this.nextButtonMode = builder.nextButtonMode;
        this.enableSelection = builder.enableSelection;
        this.photo3dUnavailable = builder.photo3dUnavailable;
        this.enablePrefetch = builder.enablePrefetch;
        this.supportedMediaType = builder.supportedMediaType;
        this.enableCameraTile = builder.enableCameraTile;
        this.useFastScroll = builder.useFastScroll;
        this.prefetchThumbnails = builder.prefetchThumbnails;
        this.maxPageCount = builder.maxPageCount;
        this.pageSize = builder.pageSize;
        this.offsetBeforeTailFetch = builder.offsetBeforeTailFetch;
        this.source = builder.source;
        this.showAlbumsSelector = builder.showAlbumsSelector;
        this.showFolderSelector = builder.showFolderSelector;
        this.showAlbumsHScroll = builder.showAlbumsHScroll;
        this.showVideoDuration = builder.showVideoDuration;
        this.showBadges = builder.showBadges;
        this.showSelectionOrder = builder.showSelectionOrder;
        this.useWhiteBackground = builder.useWhiteBackground;
        this.enablePinchZoom = builder.enablePinchZoom;
        this.enableFolderNavigation = builder.enableFolderNavigation;
        this.initialPosition = builder.initialPosition;
        this.gridOffset = builder.gridOffset;
        this.enableLongPressPreview = builder.enableLongPressPreview;
        this.scrollResetCallback = builder.scrollResetCallback;
        this.showSectionHeaders = builder.showSectionHeaders;
        this.useInitialAnimation = builder.useInitialAnimation;
        this.enableCameraShortcut = builder.enableCameraShortcut;
        this.enableDragSelect = builder.enableDragSelect;
        this.columnCount = builder.columnCount;
        this.showBottomBar = builder.showBottomBar;
        this.scrollLoggingTag = builder.scrollLoggingTag;
        this.enableInlineVideo = builder.enableInlineVideo;
        this.prefetchDistance = builder.prefetchDistance;
        this.enableMediaSync = builder.enableMediaSync;
        this.thumbnailSize = builder.thumbnailSize;
    }
}
