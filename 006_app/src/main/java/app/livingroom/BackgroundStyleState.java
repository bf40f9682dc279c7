package app.livingroom;

import com.facebook.inspiration.model.InspirationBackgroundStyleModel;

/**
 * Mutable copy of the background style model's fields. The default constructor sets styleIndex and
 * selectedIndex to -1, below any valid index; the other fields stay zero, false or null.
 */
public final class BackgroundStyleState {
    public boolean stylesLoaded;
    public int colorIndex;
    public int groupIndex;
    public int styleIndex;
    public int selectedIndex;
    public String styleId;

    public BackgroundStyleState() {
        this.styleIndex = -1;
        this.selectedIndex = -1;
    }

    /**
     * The model must not be null.
     */
    public BackgroundStyleState(InspirationBackgroundStyleModel inspirationBackgroundStyleModel) {
        NullChecks.checkNotNull(inspirationBackgroundStyleModel);
        this.stylesLoaded = inspirationBackgroundStyleModel.stylesLoaded;
        this.colorIndex = inspirationBackgroundStyleModel.colorIndex;
        this.groupIndex = inspirationBackgroundStyleModel.groupIndex;
        this.styleIndex = inspirationBackgroundStyleModel.styleIndex;
        this.selectedIndex = inspirationBackgroundStyleModel.selectedIndex;
        this.styleId = inspirationBackgroundStyleModel.styleId;
    }
}
