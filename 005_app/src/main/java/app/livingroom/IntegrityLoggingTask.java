/*
 * A Runnable that evaluates the string held in url as JavaScript in the controller's browser. It
 * routes the result to an ImageSizeCallback, which fills the controller's image size map.
 */
package app.livingroom;

public final class IntegrityLoggingTask implements Runnable {
    public final IntegrityLoggingController controller;

    public final String url;

    public IntegrityLoggingTask(IntegrityLoggingController integrityLoggingController, String url) {
        this.controller = integrityLoggingController;
        this.url = url;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.browser.evaluateJavascript(this.url, false, new ImageSizeCallback(this));
    }
}
