/*
 * Supplies album creator intents: create returns a new factory on each call, and createIntent
 * always throws a RuntimeException instead of returning an Intent.
 */
package app.livingroom;

import android.content.Intent;

public final class AlbumCreatorIntentFactory {
    public static final AlbumCreatorIntentFactory create() {
        return new AlbumCreatorIntentFactory();
    }

    public final Intent createIntent() {
        throw new RuntimeException(
                "Album creator implementation not found: "
                        + "Make sure the top-level app module has a dependency on it");
    }
}
