package app.livingroom;

import android.app.Activity;

public final class ResumeCallback extends ActivityCallbacks {
    public final CopyrightViolationPlugin copyrightViolationPlugin;

    public ResumeCallback(CopyrightViolationPlugin copyrightViolationPlugin) {
        this.copyrightViolationPlugin = copyrightViolationPlugin;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // The removal comes first so the runnable is not queued twice.
        CopyrightViolationPlugin plugin = this.copyrightViolationPlugin;
        ((FacecastPlugin) plugin).container.removeCallbacks(plugin.dismissRunnable);
        CopyrightViolationPlugin samePlugin = this.copyrightViolationPlugin;
        ((FacecastPlugin) samePlugin).container.post(samePlugin.dismissRunnable);
    }
}
