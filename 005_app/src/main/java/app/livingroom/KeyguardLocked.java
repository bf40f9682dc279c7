/*
 * Reports whether the keyguard is currently showing and locked, which exists from API 16. The
 * version is checked first, so older platforms give "unknown" and a missing KeyguardManager gives
 * "error".
 */
package app.livingroom;

import android.os.Build;

public final class KeyguardLocked implements SettingsReader {
    public final KeyguardState keyguardState;

    public KeyguardLocked(KeyguardState keyguardState) {
        this.keyguardState = keyguardState;
    }

    @Override
    public final void collect() {
        if (Build.VERSION.SDK_INT < 16) {
            Reporter.putFallback("keyguard_locked", "unknown");
        } else if (this.keyguardState.keyguardManager == null) {
            Reporter.putFallback("keyguard_locked", "error");
        } else {
            Reporter.put("keyguard_locked", this.keyguardState.keyguardManager.isKeyguardLocked());
        }
    }
}
