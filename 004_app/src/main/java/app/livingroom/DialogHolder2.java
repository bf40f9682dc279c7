/*
 * Holds the creation dialog so the root component's submit handler can dismiss it after launching.
 */
package app.livingroom;

import com.facebook.video.socialfabric.watchtogether.dialog.WatchTogetherCreationDialog;

public final class DialogHolder2 {
    public final WatchTogetherCreationDialog dialog;

    public DialogHolder2(WatchTogetherCreationDialog dialog) {
        this.dialog = dialog;
    }
}
