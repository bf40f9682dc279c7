package app.livingroom;

import android.view.View;

/**
 * Shows a video cue in its view until the viewer taps it away or the poll behind it ends.
 */
public final class VideoCuePresenter extends LivingRoomController2 {
    private final InjectorLike injector;
    private final PollEndedSubscriber pollEndedSubscriber = new PollEndedSubscriber(this);

    public VideoCuePresenter(InjectorLike injector) {
        super(null);
        this.injector = injector;
    }

    private EventBus7 getEventBus() {
        return (EventBus7) ServiceLocator.get(0, 9655, this.injector);
    }

    @Override
    public void onViewLoaded(Object view) {
        View cueView = (View) view;
        cueView.setOnClickListener(new DismissClickListener11(this));
        cueView.setVisibility(View.VISIBLE);
        getEventBus().register(this.pollEndedSubscriber);
    }

    @Override
    public void detachView(Object view) {
        getEventBus().unregister(this.pollEndedSubscriber);
        ((View) view).setOnClickListener(null);
    }

    /**
     * Hides the cue and lets go of its view.
     */
    public final void dismiss() {
        Object view = this.view;
        if (view != null) {
            ((View) view).setVisibility(View.GONE);
            unloadView();
        }
    }
}
