/*
 * On tap, calls onOptionSelected with isShow true, which hides the options, saves a fixed string
 * resource for the media in place of any picks and schedules the dismiss task.
 */
package app.livingroom;

import android.view.View;

public final class LanguageTaggingShowListener implements View.OnClickListener {
    public final LanguageTaggingReveal reveal;

    public LanguageTaggingShowListener(LanguageTaggingReveal reveal) {
        this.reveal = reveal;
    }

    @Override
    public final void onClick(View view) {
        LanguageTaggingPartDefinition.onOptionSelected(
            this.reveal.languageTagging, view, this.reveal.options, this.reveal.context, this.reveal.story, true
        );
    }
}
