/*
 * Keeps the Android AudioManager it is given in a final field.
 */
package X;

import android.media.AudioManager;

public final class CQo {
    public final AudioManager manager;

    public CQo(AudioManager manager) {
        this.manager = manager;
    }
}
