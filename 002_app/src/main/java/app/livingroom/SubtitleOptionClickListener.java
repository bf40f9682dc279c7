/*
 * Handles a tap on the subtitle button. With more than one language, or with gate 426 on, it opens
 * the language dialog, wired to a dismiss listener and a fetch callback that remembers the current
 * state. Otherwise it toggles subtitles directly for the one language, saves the new locale and
 * starts a fetch. That fetch's callback can restore the earlier state on error.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.video.subtitles.controller.SubtitleDialog;
import com.google.common.collect.ImmutableList;

public final class SubtitleOptionClickListener implements View.OnClickListener {
    public final SubtitleToggleView owner;
    public final ImmutableList languages;
    public final String key;
    public final String languageCode;

    public SubtitleOptionClickListener(SubtitleToggleView owner, ImmutableList languages, String key, String languageCode) {
        this.owner = owner;
        this.languages = languages;
        this.key = key;
        this.languageCode = languageCode;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        String locale;
        // The dialog path is used when the gate is on or the list has at least two languages.
        if (((GatekeeperStore2) ServiceLocator.get(3, 49377, this.owner.injector)).getBoolean(426, false) || this.languages.size() > 1) {
            SubtitleToggleView subtitleToggleView = this.owner;
            String videoKey = this.key;
            // The previous language given to the callback is "" when subtitles are off. Otherwise
            // it is the cached code for the video or, failing that, the stored locale.
            if (!subtitleToggleView.enabled) {
                locale = "";
            } else if (((SubtitleLanguageCache) ServiceLocator.get(4, 25011, subtitleToggleView.injector)).cache.containsKey(videoKey)) {
                locale = (String) ((SubtitleLanguageCache) ServiceLocator.get(4, 25011, subtitleToggleView.injector)).cache.get(videoKey);
            } else {
                locale = ((SubtitleLanguageStore) ServiceLocator.get(1, 25010, subtitleToggleView.injector)).getLocale();
            }
            SubtitleDismissListener subtitleDismissListener = new SubtitleDismissListener(subtitleToggleView);
            boolean wasEnabled = subtitleToggleView.enabled;
            BaseDialogFragment create = SubtitleDialog.create(videoKey, subtitleDismissListener, new SubtitleFetchCallback(subtitleToggleView, wasEnabled, locale), this.languages);
            // The dialog is shown and a visibility event posted only when the event bus exists.
            // Otherwise no dialog appears and the missing-bus handler runs.
            if (((RichVideoPlayerPlugin) subtitleToggleView).eventBus != null) {
                create.show(((FragmentActivity) ServiceLocator.getDirect(25858, subtitleToggleView.injector)).getSupportFragmentManager(), null);
                ((RichVideoPlayerPlugin) subtitleToggleView).eventBus.dispatchEvent(new SubtitleVisibilityEvent(true));
                return;
            }
            SubtitleToggleView.handleMissingEventBus(subtitleToggleView);
            return;
        }
        // Direct-toggle path: the first language becomes the target when turning subtitles on.
        String newLanguage = (String) this.languages.get(0);
        SubtitleToggleView subtitleToggleView2 = this.owner;
        String videoKey2 = this.key;
        // Captured before the toggle, so the callback can put back the language that was in
        // effect.
        String previousLanguage = ((SubtitleLanguageCache) ServiceLocator.get(4, 25011, subtitleToggleView2.injector)).cache.containsKey(videoKey2) ? (String) ((SubtitleLanguageCache) ServiceLocator.get(4, 25011, subtitleToggleView2.injector)).cache.get(videoKey2) : ((SubtitleLanguageStore) ServiceLocator.get(1, 25010, subtitleToggleView2.injector)).getLocale();
        boolean wasEnabled2 = subtitleToggleView2.enabled;
        // Flips the flag. If subtitles were on they turn off and "" is saved and fetched. If they
        // were off they turn on with the first language.
        subtitleToggleView2.enabled = !wasEnabled2;
        SubtitleToggleView.setButtonState(subtitleToggleView2, subtitleToggleView2.enabled);
        if (wasEnabled2) {
            newLanguage = "";
        }
        ((SubtitleLanguageStore) ServiceLocator.get(1, 25010, subtitleToggleView2.injector)).saveLocale(newLanguage);
        // The callback receives the state and language from before the toggle, which an error
        // restores.
        subtitleToggleView2.fetchTask = ((SubtitleFetchService) ServiceLocator.get(0, 8480, subtitleToggleView2.injector)).fetch(videoKey2, newLanguage, new SubtitleFetchCallback(subtitleToggleView2, wasEnabled2, previousLanguage));
    }
}
