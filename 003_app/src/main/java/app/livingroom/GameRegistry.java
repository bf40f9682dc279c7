/*
 * Looks up per-game facts by string key and creates a game host for a context.
 */
package app.livingroom;

import android.content.Context;

public interface GameRegistry {
    GameHost getGameHost(Context context);

    int getIconUri(String str);

    String getName(String str);

    boolean isNativeGame(String str);

    boolean isSoccer(String str);
}
