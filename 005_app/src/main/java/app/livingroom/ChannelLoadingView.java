package app.livingroom;

import android.view.View;
import android.view.ViewStub;

/** A view held unbuilt in its stub until it is first shown. */
public final class ChannelLoadingView {
    public final ViewStub stub;
    public View view;

    public ChannelLoadingView(ViewStub stub) {
        this.stub = stub;
    }

    public final View getView() {
        if (view == null) {
            view = stub.inflate();
        }
        return view;
    }

    public final boolean isInflated() {
        return view != null;
    }
}
