package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** Collects the settings of a media picker; requiredPropNames names the ones that were required and set. */
public final class MediaPickerSettingsBuilder {
    public Integer selectionMode;
    public boolean showMediaCount;
    public Integer nextButtonMode;
    public boolean enableSearch;
    public boolean showTrayHint;
    public MediaQueryType supportedMediaType;
    public boolean showCamera;
    public String source;
    public final List<String> requiredPropNames = new ArrayList<>();
}
