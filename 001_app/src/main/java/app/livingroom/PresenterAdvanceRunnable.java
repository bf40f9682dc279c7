/*
 * The presenter hands this to the view's onDirectionChanged as its completion callback. When it
 * runs, it advances stepIndex unless already on the last step, and tells a still-present view the
 * new target direction. It then sets stepReady, which lets hold timing resume.
 */
package app.livingroom;

public final class PresenterAdvanceRunnable implements Runnable {
    public final SelfieCapturePresenter presenter;
    public PresenterAdvanceRunnable(SelfieCapturePresenter presenter) { this.presenter = presenter; }
    public void run() { SelfieCapturePresenter p = presenter; if (!SelfieCapturePresenter.isLastStep(p)) { p.stepIndex++; } SelfieCaptureView view = (SelfieCaptureView) p.viewRef.get(); if (view != null) { SwipeDirectionName target = SelfieCapturePresenter.currentTarget(p); view.onDirectionReached(target); } presenter.stepReady = true; }
}
