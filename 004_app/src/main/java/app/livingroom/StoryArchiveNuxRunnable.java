package app.livingroom;

import android.content.Context;

import com.facebook.graphql.enums.GraphQLStoryArchiveAutoSavingMode;
import com.facebook.interstitial.triggers.InterstitialTrigger;

/**
 * The story archive NUX's work, run off the main thread: it reads the viewer's archive saving mode
 * and, while the viewer has never chosen one, turns saving on.
 */
public final class StoryArchiveNuxRunnable implements Runnable, ResultCallback<ArchiveSavingModeResult> {
    public final SnacksStoryTrigger nux;
    public final StoryArchiveSettingsHolder settingsHolder;
    public final Context context;
    public final InterstitialTrigger interstitialTrigger;

    public StoryArchiveNuxRunnable(SnacksStoryTrigger nux, StoryArchiveSettingsHolder settingsHolder, Context context, InterstitialTrigger interstitialTrigger) {
        this.nux = nux;
        this.settingsHolder = settingsHolder;
        this.context = context;
        this.interstitialTrigger = interstitialTrigger;
    }

    @Override
    public final void run() {
        this.settingsHolder.unifiedApi.fetchSavingMode(this.nux.getInterstitialId(), this.context, this);
    }

    @Override
    public final void onSuccess(ArchiveSavingModeResult result) {
        if (result != null && result.mode == GraphQLStoryArchiveAutoSavingMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            this.settingsHolder.unifiedApi.updateSavingMode(true);
        }
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
