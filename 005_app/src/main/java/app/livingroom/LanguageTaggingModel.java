/*
 * Per-story state for the language prompt, created in prepare: the offered languages, the media
 * id, the title text and the languages the user has picked.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.List;

public final class LanguageTaggingModel {
    /**
     * bindView sets this true once the prompt is set up and skips further setup while it is true.
     */
    public boolean selected;
    public final List<String> languages;
    public final String mediaId;
    public final String title;
    public List<String> selectedLanguages;

    public LanguageTaggingModel(boolean isSelected, List<String> languages, String mediaId, String title) {
        this.selected = isSelected;
        this.selectedLanguages = new ArrayList<>();
        this.mediaId = mediaId;
        this.title = title;
        this.languages = languages;
    }
}
