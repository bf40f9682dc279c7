/*
 * Collects the media picker grid's settings in public mutable fields that callers assign directly.
 * ControllerConfig's constructor then copies all of them into its final fields. Until a field is
 * assigned it holds its Java default: false, 0 or null.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

/** Builds the setup of the media picker's grid; setFields names the required values set. */
public final class ControllerConfigBuilder {
    public String sessionId;
    public Integer selectionMode;
    public boolean highlightSelection;
    public Integer nextButtonMode;
    public boolean enableSelection;
    public boolean photo3dUnavailable;
    public boolean enablePrefetch;
    public MediaQueryType supportedMediaType;
    public boolean enableCameraTile;
    public boolean useFastScroll;
    public boolean prefetchThumbnails;
    public int maxPageCount;
    public int pageSize;
    public int offsetBeforeTailFetch;
    public String source;
    public boolean showAlbumsSelector;
    public boolean showFolderSelector;
    public boolean showAlbumsHScroll;
    public boolean showVideoDuration;
    public boolean showBadges;
    public boolean showSelectionOrder;
    public boolean useWhiteBackground;
    public boolean enablePinchZoom;
    public boolean enableFolderNavigation;
    public int initialPosition;
    public int gridOffset;
    public boolean enableLongPressPreview;
    public MediaPickerCounts scrollResetCallback;
    public boolean showSectionHeaders;
    public boolean useInitialAnimation;
    public boolean enableCameraShortcut;
    public boolean enableDragSelect;
    public int columnCount;
    public boolean showBottomBar;
    public String scrollLoggingTag;
    public boolean enableInlineVideo;
    public int prefetchDistance;
    public boolean enableMediaSync;
    public int thumbnailSize;
    /**
     * The set starts empty and the field is final, so the set is never replaced, though callers
     * may add names to it. ControllerConfig never reads it, and a HashSet keeps a repeated name
     * only once.
     */
    public final Set<String> setFields = new HashSet<>();
}
