package app.livingroom;

import android.view.ViewTreeObserver;

/** Told when the lead form's content scrolls. */
public interface ScrollChangedListener extends ViewTreeObserver.OnScrollChangedListener {
}
