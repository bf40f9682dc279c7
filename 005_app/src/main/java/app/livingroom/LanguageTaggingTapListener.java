/*
 * On tap, calls onOptionSelected with isShow false, which hides the options, saves the languages
 * the user toggled for the media and schedules the dismiss task.
 */
package app.livingroom;

import android.view.View;

public final class LanguageTaggingTapListener implements View.OnClickListener {
    public final LanguageTaggingReveal reveal;

    public LanguageTaggingTapListener(LanguageTaggingReveal reveal) {
        this.reveal = reveal;
    }

    @Override
    public final void onClick(View view) {
        LanguageTaggingPartDefinition.onOptionSelected(this.reveal.languageTagging, view, this.reveal.options, this.reveal.context, this.reveal.story, false);
    }
}
