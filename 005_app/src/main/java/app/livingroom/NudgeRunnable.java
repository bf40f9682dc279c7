package app.livingroom;

import com.facebook.instantarticles.InstantArticlesCarouselDialogFragment;

/**
 * Counts the swipe hint as seen once it has stayed up for its delay: the stored shown count goes
 * up by one and the time it was shown is kept.
 */
public final class NudgeRunnable implements Runnable {
    public final InstantArticlesCarouselDialogFragment fragment;

    public NudgeRunnable(InstantArticlesCarouselDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        boolean alternate = fragment.alternateMode;
        PrefKey2 countKey = alternate ? CarouselPrefKeys.ALTERNATE_NUDGE_SHOWN_COUNT : CarouselPrefKeys.NUDGE_SHOWN_COUNT;
        int shownCount = fragment.sharedPreferences.getInt(countKey, 0);
        fragment.sharedPreferences.edit()
                .putInt(countKey, shownCount + 1)
                .putLong(alternate ? CarouselPrefKeys.ALTERNATE_NUDGE_LAST_SHOWN : CarouselPrefKeys.NUDGE_LAST_SHOWN, fragment.clock.now())
                .commit();
    }
}
