/*
 * Limits how often a prompt appears by keeping a show count and the last-shown time in shared
 * preferences; countKey and timestampKey must be set before either method is called.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PromptFrequencyLimiter {
    public PrefKey2 countKey;
    public FbSharedPreferences preferences;
    private Clock clock;
    public PrefKey2 timestampKey;

    public PromptFrequencyLimiter(FbSharedPreferences fbSharedPreferences, Clock clock) {
        this.preferences = fbSharedPreferences;
        this.clock = clock;
    }

    public final void recordShown() {
        FbSharedPreferences fbSharedPreferences = this.preferences;
        PrefsEditor edit = fbSharedPreferences.edit();
        PrefKey2 prefKey = this.countKey;
        // A missing count reads as 0; the new count and the current time go in the same commit.
        edit.putInt(prefKey, fbSharedPreferences.B42(prefKey, 0) + 1);
        edit.putLong(this.timestampKey, this.clock.now());
        edit.commit();
    }

    // At most three times, at least twelve hours apart.
    public final boolean shouldShow() {
        // The default timestamp of 0 lets the first check pass; recordShown only ever increments
        // the count, so once it reaches 3 this returns false.
        return this.clock.now() - this.preferences.B6s(this.timestampKey, 0L) >= 43200000L && this.preferences.B42(this.countKey, 0) < 3;
    }
}
