/*
 * Copies the askAdmin flag from a ComposerAskAdminToPostData, throwing NullPointerException when
 * the source is null.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerAskAdminToPostData;

public final class AskAdminToPostDataBuilder {
    public boolean askAdmin;

    public AskAdminToPostDataBuilder(ComposerAskAdminToPostData source) {
        ArgumentChecks.checkNotNull(source);
        this.askAdmin = source.askAdmin;
    }
}
