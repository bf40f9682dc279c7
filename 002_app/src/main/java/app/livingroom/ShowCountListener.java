/*
 * When a dialog is shown, increments a per-key show count in the context-scoped
 * SubtitleShowCounter, then runs the optional callback.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ShowCountListener implements DialogInterface.OnShowListener {
    public final String key;
    public final PlayerHost2 host;
    public final Runnable callback;

    public ShowCountListener(PlayerHost2 host, String key, Runnable callback) {
        this.host = host;
        this.key = key;
        this.callback = callback;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialog) {
        SubtitleShowCounter subtitleShowCounter = (SubtitleShowCounter) ServiceLocator.get(2, 25013, this.host.injector);
        String showKey = this.key;
        Integer count = (Integer) subtitleShowCounter.counts.get(showKey);
        // A missing count means this key has not been shown before, so it starts at 1. A key seen
        // twice goes from 2 to 3.
        if (count == null) {
            subtitleShowCounter.counts.put(showKey, 1);
        } else {
            subtitleShowCounter.counts.put(showKey, Integer.valueOf(count.intValue() + 1));
        }
        // The callback may be null, in which case only the count changes.
        if (this.callback != null) {
            this.callback.run();
        }
    }
}
