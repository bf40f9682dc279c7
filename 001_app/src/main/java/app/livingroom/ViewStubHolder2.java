package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import java.util.ArrayList;

/**
 * Holds a view stub and inflates it the first time its view is asked for; the listeners then bind
 * the inflated view. The stub is found by id under a parent view, or under the view of another
 * holder.
 */
public class ViewStubHolder2 {
    private final View parentView;
    private final ViewStubHolder2 parentHolder;
    private final int stubId;
    private final int inflatedId;
    private ViewStub stub;
    private View view;
    private final ArrayList<ViewBinder> listeners = new ArrayList<>();

    public ViewStubHolder2(ViewStub stub) {
        this.parentView = null;
        this.parentHolder = null;
        this.stubId = stub.getId();
        this.inflatedId = View.NO_ID;
        this.stub = stub;
    }

    public ViewStubHolder2(View parent, int stubId) {
        this(parent, stubId, View.NO_ID);
    }

    /** A holder whose inflated view takes inflatedId. */
    public ViewStubHolder2(View parent, int stubId, int inflatedId) {
        this.parentView = parent;
        this.parentHolder = null;
        this.stubId = stubId;
        this.inflatedId = inflatedId;
    }

    public ViewStubHolder2(ViewStubHolder2 parent, int stubId) {
        this(parent, stubId, View.NO_ID);
    }

    public ViewStubHolder2(ViewStubHolder2 parent, int stubId, int inflatedId) {
        this.parentView = null;
        this.parentHolder = parent;
        this.stubId = stubId;
        this.inflatedId = inflatedId;
    }

    private View parent() {
        return this.parentHolder != null ? this.parentHolder.getView() : this.parentView;
    }

    /** The inflated view, inflating the stub first if it is not yet. */
    public View getView() {
        if (this.view == null) {
            if (this.stub == null) {
                View found = parent().findViewById(this.stubId);
                if (found instanceof ViewStub) {
                    this.stub = (ViewStub) found;
                } else {
                    this.view = found;
                }
            }
            if (this.view == null) {
                if (this.inflatedId != View.NO_ID) {
                    this.stub.setInflatedId(this.inflatedId);
                }
                this.view = this.stub.inflate();
            }
            for (ViewBinder listener : new ArrayList<>(this.listeners)) {
                listener.onViewInflated(this.view);
            }
        }
        return this.view;
    }

    public View get() {
        return getView();
    }

    public View inflate() {
        return getView();
    }

    public void ensureInflated() {
        getView();
    }

    public boolean isInflated() {
        return this.view != null;
    }

    public boolean isAttached() {
        return this.view != null && this.view.getParent() != null;
    }

    public Context getContext() {
        return this.view != null ? this.view.getContext() : parent().getContext();
    }

    /** Hides the view if it was inflated; an uninflated stub stays as it is. */
    public void hide() {
        if (this.view != null) {
            this.view.setVisibility(View.GONE);
        }
    }

    /** Puts the stub back in place of the inflated view, so that the next getView inflates anew. */
    public void reset() {
        if (this.view != null && this.stub != null && this.view.getParent() instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) this.view.getParent();
            int index = group.indexOfChild(this.view);
            group.removeViewAt(index);
            group.addView(this.stub, index, this.view.getLayoutParams());
        }
        this.view = null;
    }

    public void release() {
        reset();
        this.listeners.clear();
    }

    public void addListener(ViewBinder listener) {
        this.listeners.add(listener);
        if (this.view != null) {
            listener.onViewInflated(this.view);
        }
    }

    public void register(ViewBinder listener) {
        addListener(listener);
    }

    public void addInflateListener(ViewBinder listener) {
        addListener(listener);
    }

    public void setOnInflateListener(ViewBinder listener) {
        addListener(listener);
    }

    /** The lifecycle the holder's view follows as it is inflated and released. */
    public void setLifecycleListener(ViewBinder listener) {
        addListener(listener);
    }
}
