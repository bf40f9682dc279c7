package app.livingroom;

/**
 * How a media picker behaves: how items are selected, whether it shows the count, the next button,
 * search, the tray hint and the camera, which media it offers and for which source.
 */
public final class MediaPickerSettings {
    public final Integer selectionMode;
    public final boolean showMediaCount;
    public final Integer nextButtonMode;
    public final boolean enableSearch;
    public final boolean showTrayHint;
    public final MediaQueryType supportedMediaType;
    public final boolean showCamera;
    public final String source;

    public MediaPickerSettings(MediaPickerSettingsBuilder builder) {
        this.selectionMode = builder.selectionMode;
        this.showMediaCount = builder.showMediaCount;
        this.nextButtonMode = builder.nextButtonMode;
        this.enableSearch = builder.enableSearch;
        this.showTrayHint = builder.showTrayHint;
        this.supportedMediaType = builder.supportedMediaType;
        this.showCamera = builder.showCamera;
        this.source = builder.source;
    }
}
