package app.livingroom;

/** The video quality the viewer picked for all videos (binding 32936); null until one is picked. */
public final class VideoQualitySettings {
    public String preferredQuality;
}
