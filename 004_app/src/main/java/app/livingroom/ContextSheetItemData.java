package app.livingroom;

/**
 * One video of a living room's context sheet: its title, subtitle and thumbnail, whether it is a
 * filmstrip, its length and when it was added.
 */
public final class ContextSheetItemData {
    private final String title;
    private final String subtitle;
    private final String thumbnailUri;
    private final boolean filmstrip;
    // In seconds.
    private final int videoDuration;
    // Seconds since the epoch.
    private final int lastTimeAdded;

    public ContextSheetItemData(String title, String subtitle, String thumbnailUri, boolean filmstrip, int videoDuration, int lastTimeAdded) {
        this.title = title;
        this.subtitle = subtitle;
        this.thumbnailUri = thumbnailUri;
        this.filmstrip = filmstrip;
        this.videoDuration = videoDuration;
        this.lastTimeAdded = lastTimeAdded;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getThumbnailUri() {
        return thumbnailUri;
    }

    public boolean isFilmstrip() {
        return filmstrip;
    }

    public int getVideoDuration() {
        return videoDuration;
    }

    public int getLastTimeAdded() {
        return lastTimeAdded;
    }
}
