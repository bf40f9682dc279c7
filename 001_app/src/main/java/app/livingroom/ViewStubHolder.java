package app.livingroom;

import android.view.View;
import android.view.ViewStub;

/**
 * Holds a view stub and inflates it the first time its view is asked for.
 */
public class ViewStubHolder extends ViewStubHolder2 {
    public ViewStubHolder(ViewStub stub) {
        super(stub);
    }

    /** The binder is told when the stub is inflated. */
    public ViewStubHolder(ViewStub stub, ViewBinder binder) {
        super(stub);
        addListener(binder);
    }

    public ViewStubHolder(View parent, int stubId) {
        super(parent, stubId);
    }
}
