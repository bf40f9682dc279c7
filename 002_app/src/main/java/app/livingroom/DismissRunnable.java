package app.livingroom;

public final class DismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.broadcast.recording.copyright.FacecastCopyrightViolationPlugin$2";
    public final CopyrightViolationPlugin copyrightViolationPlugin;

    public DismissRunnable(CopyrightViolationPlugin copyrightViolationPlugin) {
        this.copyrightViolationPlugin = copyrightViolationPlugin;
    }

    @Override
    public final void run() {
        ((ActionPromptPlugin) this.copyrightViolationPlugin).updateViews();
    }
}
