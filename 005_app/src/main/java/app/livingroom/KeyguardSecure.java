/*
 * Reports whether the keyguard is protected by a PIN, pattern or password or by a locked SIM,
 * which exists from API 16. The version is checked first, so older platforms give "unknown" and a
 * missing manager gives "error".
 */
package app.livingroom;

import android.os.Build;

public final class KeyguardSecure implements SettingsReader {
    public final KeyguardState keyguardState;

    public KeyguardSecure(KeyguardState keyguardState) {
        this.keyguardState = keyguardState;
    }

    @Override
    public final void collect() {
        if (Build.VERSION.SDK_INT < 16) {
            Reporter.putFallback("keyguard_secure", "unknown");
        } else if (this.keyguardState.keyguardManager == null) {
            Reporter.putFallback("keyguard_secure", "error");
        } else {
            Reporter.put("keyguard_secure", this.keyguardState.keyguardManager.isKeyguardSecure());
        }
    }
}
