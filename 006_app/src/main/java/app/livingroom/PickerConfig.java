package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The picker settings a PickerConfigBuilder2 gathers before it builds the launcher configuration.
 */
public final class PickerConfig {
    public boolean allowMultiSelect;
    public boolean cameraEnabled;
    public boolean previewEnabled = true;
    public boolean closeOnSelect;
    public boolean showCameraTile = true;
    public boolean showHeader;
    public boolean showFooter;
    public boolean hideCamera;
    public boolean hideHeader;
    public boolean hideEditing;
    public boolean videoEnabled = true;
    public boolean cropEnabled;
    public boolean albumsEnabled;
    public boolean compressed;
    public boolean skipIntro;
    public int maxSelectionCount;
    public int minSelectionCount;
    public Integer mediaType;
    public Integer gridMode = VisibilityState2.DEFAULT_MODE;
    public ImmutableList selectedItems;
    public CreativeFormat initialFormat;
    public boolean slideshowEnabled;
    public int minSlideshowCount;
    public int maxSlideshowCount;
    /** The next button shows in its other style. */
    public boolean alternateNextButton;
    /** The position of the media the grid opens at. */
    public int initialPosition;
    /** The camera opened from the picker faces the viewer. */
    public boolean useFrontCamera;
}
