package app.livingroom;

/** The string resources of a story menu's save and unsave items for one kind of saved thing. */
public final class SaveMenuLabels {
    public final int saveTitleRes;
    public final int saveSubtitleRes;
    public final int unsaveTitleRes;
    public final int unsaveSubtitleRes;

    public SaveMenuLabels(int saveTitleRes, int saveSubtitleRes, int unsaveTitleRes, int unsaveSubtitleRes) {
        this.saveTitleRes = saveTitleRes;
        this.saveSubtitleRes = saveSubtitleRes;
        this.unsaveTitleRes = unsaveTitleRes;
        this.unsaveSubtitleRes = unsaveSubtitleRes;
    }
}
