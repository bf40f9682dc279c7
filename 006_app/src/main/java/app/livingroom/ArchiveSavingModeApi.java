/*
 * Contract for reading the story archive saving mode through a callback and for switching it on or
 * off.
 */
package app.livingroom;

import android.content.Context;

public interface ArchiveSavingModeApi {
    void fetchSavingMode(String queryKey, Context context, ResultCallback<ArchiveSavingModeResult> callback);

    void updateSavingMode(boolean enabled);
}
