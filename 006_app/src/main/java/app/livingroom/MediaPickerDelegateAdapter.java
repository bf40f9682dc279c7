/*
 * Bridges lifecycle callbacks to a MediaPickerDelegate. onStart, onStop and onDestroy are passed
 * through, while page reset, resume and popover events are ignored.
 */
package app.livingroom;

public final class MediaPickerDelegateAdapter implements LifecycleObserver {
    public final MediaPickerDelegate delegate;

    @Override
    public final void onPageReset() {
    }

    /**
     * The delegate is fixed at construction; the real controller is swapped through the delegate's
     * target, not here.
     */
    public MediaPickerDelegateAdapter(MediaPickerDelegate mediaPickerDelegate) {
        this.delegate = mediaPickerDelegate;
    }

    @Override
    public final void onStart() {
        this.delegate.onStart();
    }

    @Override
    public final void onStop() {
        this.delegate.onStop();
    }

    @Override
    public final void onDestroy() {
        this.delegate.onDestroy();
    }

    @Override
    public final void onResumed() {
    }

    @Override
    public final void onEvent(PopoverWindow popoverWindow) {
    }
}
