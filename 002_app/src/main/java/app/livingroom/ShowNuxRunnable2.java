/*
 * Calls showIfReady on the composer NUX helper's nuxStarter when run.
 */
package app.livingroom;

public final class ShowNuxRunnable2 implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.form.composer.modern.FacecastModernComposerNUXHelper$1";
    public final ComposerNuxHelper helper;

    public ShowNuxRunnable2(ComposerNuxHelper nuxHelper) {
        this.helper = nuxHelper;
    }

    @Override
    public final void run() {
        this.helper.nuxStarter.showIfReady();
    }
}
