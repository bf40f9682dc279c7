package app.livingroom;

/**
 * Where the user is in the music picker flow: started when the picker opens, then the step reached
 * (2 once a picked track is ready for trimming). A step set before the flow starts is ignored.
 */
public final class MusicPickerFlow implements PlaybackListener2 {
    public final InjectorContext injector;
    private boolean started;
    private short step;

    public MusicPickerFlow(InjectorContext injectorContext) {
        this.injector = injectorContext;
    }

    public final synchronized void start() {
        this.started = true;
        this.step = 1;
    }

    public final synchronized void setStep(short step) {
        if (this.started) {
            this.step = step;
        }
    }

    /** The picker's preview playback moves the flow: B starts it, the short events set the step. */
    @Override
    public void onShortEventA(short s) {
        setStep(s);
    }

    @Override
    public void onEventB() {
        start();
    }

    @Override
    public void onShortEventC(short s) {
        setStep(s);
    }

    @Override
    public void onEventD() {
    }

    @Override
    public void onShortEventE(short s) {
        setStep(s);
    }
}
