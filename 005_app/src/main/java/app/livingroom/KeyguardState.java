package app.livingroom;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * The "keyguard" service may be null, so every lock-screen reader checks for that first.
 */
public final class KeyguardState extends Reporter {
    public final KeyguardManager keyguardManager;

    public KeyguardState(Context context) {
        this.keyguardManager = (KeyguardManager) context.getSystemService("keyguard");
    }
}
