package app.livingroom;

import com.facebook.composer.publish.api.model.EditPostParams;

/** A failed post edit: logged as a publish failure. */
public final class EditPostFailureHandler extends ServiceFailureHandler {
    public final ComposerLogger2 publishLogger;
    public final EditPostParams params;

    public EditPostFailureHandler(ComposerLogger2 publishLogger, EditPostParams params) {
        this.publishLogger = publishLogger;
        this.params = params;
    }
}
