package app.livingroom;

import com.facebook.ipc.composer.model.ComposerLocalAlertData;

/** The composer's side of a local alert attachment: told when the alert is edited or taken off. */
public interface LocalAlertCallback {
    void onLocalAlertEdit(ComposerLocalAlertData alertData);

    void onLocalAlertRemove();
}
