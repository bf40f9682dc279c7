/*
 * Callback object whose only action resumes the fragment's game session through
 * InstantGameFragment.resumeSession.
 */
package app.livingroom;

public final class ResumeTask {
    public final InstantGameFragment fragment;

    public ResumeTask(InstantGameFragment instantGameFragment) {
        this.fragment = instantGameFragment;
    }

    public final void resumeSession() {
        InstantGameFragment.resumeSession(this.fragment);
    }
}
