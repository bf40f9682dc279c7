/*
 * Handles a choice in the subtitle language dialog. It stores the picked index and maps it to a
 * language code. It records that code per video in the shared language cache, saves it as the
 * stored locale, replaces any pending subtitle fetch with one for the new code, and then dismisses
 * the dialog.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.video.subtitles.controller.SubtitleDialog;

public final class LocaleSelectListener implements DialogInterface.OnClickListener {
    public final SubtitleDialog dialog;
    public final LocalePickerState localeState;
    public final SubtitleLanguageStore languageStore;

    public LocaleSelectListener(SubtitleDialog dialog, LocalePickerState localeState, SubtitleLanguageStore languageStore) {
        this.dialog = dialog;
        this.localeState = localeState;
        this.languageStore = languageStore;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        this.localeState.selectedIndex = which;
        // An index outside the locales array yields an empty code. For example, which = -1, or
        // which = 3 with three locales, both give "".
        String languageCode = (which >= this.localeState.locales.length || which < 0) ? "" : this.localeState.locales[which].toString();
        SubtitleLanguageCache languageCache = (SubtitleLanguageCache) ServiceLocator.get(3, 25011, this.dialog.injector);
        String videoId = this.dialog.videoId;
        // Without a video id the cache is left alone, but the locale is still saved and a fetch
        // still starts.
        if (videoId != null) {
            // The whole cache is dropped once three hours have passed since its last update.
            if (((TimeSource) ServiceLocator.get(0, 10, languageCache.provider)).now() - SubtitleLanguageCache.lastCacheTime > 10800000L) {
                languageCache.cache.clear();
            }
            languageCache.cache.put(videoId, languageCode);
            // lastCacheTime is static, so every pick restarts the shared expiry window for all
            // cached videos.
            SubtitleLanguageCache.lastCacheTime = ((TimeSource) ServiceLocator.get(0, 10, languageCache.provider)).now();
        }
        this.languageStore.saveLocale(languageCode);
        FetchTask fetchTask = this.dialog.fetchTask;
        if (fetchTask != null) {
            // The old fetch is cancelled with interruption before a new one is stored, so at most
            // one fetch stays referenced by the dialog.
            fetchTask.cancel(true);
            this.dialog.fetchTask = null;
        }
        this.dialog.fetchTask = ((SubtitleFetchService) ServiceLocator.get(0, 8480, this.dialog.injector)).fetch(this.dialog.videoId, languageCode, this.dialog.origin);
        // The DialogInterface parameter is dismissed here, not the SubtitleDialog field.
        dialog.dismiss();
    }
}
