package app.livingroom;

import android.view.View;

/**
 * A panel of the camera's post-capture tools that lives in a view stub: shown, the stub is
 * inflated and its view made visible; hidden, the view goes (an uninflated stub stays as it is).
 */
public abstract class StubPanelController implements ComposerStateListener3 {
    public final ViewStubHolder2 stubHolder;

    protected StubPanelController(ViewStubHolder2 stubHolder) {
        this.stubHolder = stubHolder;
    }

    @Override
    public void onShow() {
        this.stubHolder.getView().setVisibility(View.VISIBLE);
    }

    @Override
    public void onHide() {
        if (this.stubHolder.isInflated()) {
            this.stubHolder.getView().setVisibility(View.GONE);
        }
    }
}
