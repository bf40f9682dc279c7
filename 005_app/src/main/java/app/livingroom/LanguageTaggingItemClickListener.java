/*
 * Toggles one language option when its button is tapped, updating the cached per-option flag, the
 * shared model's list of picks and the button style.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

public final class LanguageTaggingItemClickListener implements View.OnClickListener {
    public final LanguageTaggingItem item;
    public final LanguageTaggingSelectionState state;

    public LanguageTaggingItemClickListener(LanguageTaggingItem item, LanguageTaggingSelectionState state) {
        this.item = item;
        this.state = state;
    }

    @Override
    public final void onClick(View v) {
        TextView languageButtonTextView = (TextView) v.findViewById(2131297249);
        LanguageTaggingItem languageTaggingItem = this.item;
        LanguageTaggingSelectionState languageTaggingSelectionState = this.state;
        String language = languageTaggingItem.language;
        // A null or empty language changes nothing, but the button is still restyled below from
        // the unchanged flag.
        if (!(language == null || language.equals(""))) {
            // The flag and the list stay in step: the first tap adds the language and the second
            // tap removes it again.
            languageTaggingSelectionState.selected = !languageTaggingSelectionState.selected;
            if (languageTaggingSelectionState.selected) {
                languageTaggingItem.model.selectedLanguages.add(language);
            } else {
                languageTaggingItem.model.selectedLanguages.remove(language);
            }
        }
        LanguageTaggingSelectionButtonPartDefinition.styleButton(languageTaggingSelectionState.selected, v.getContext(), languageButtonTextView);
    }
}
