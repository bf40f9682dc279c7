package app.livingroom;

import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.litho.Component;
import com.facebook.litho.LithoView;

/**
 * Puts a tray's LithoView in the place of the tray's view stub and draws the tray's component in
 * it once attached; a component set before then is drawn on attach.
 */
public final class TrayComponentHolder {
    public Component component;
    private LithoView view;
    private boolean attached;

    public final void mount(ViewStub stub, LithoView lithoView) {
        ViewGroup parent = (ViewGroup) stub.getParent();
        int index = parent.indexOfChild(stub);
        parent.removeViewInLayout(stub);
        if (stub.getInflatedId() != -1) {
            lithoView.setId(stub.getInflatedId());
        }
        ViewGroup.LayoutParams params = stub.getLayoutParams();
        if (params != null) {
            parent.addView(lithoView, index, params);
        } else {
            parent.addView(lithoView, index);
        }
        this.view = lithoView;
    }

    public final void attach() {
        this.attached = true;
        render();
    }

    public final void setComponent(Component component) {
        this.component = component;
        render();
    }

    public final void render() {
        if (this.attached && this.view != null && this.component != null) {
            this.view.setComponent(this.component);
        }
    }
}
