/*
 * Runnable that delivers a deferred click: when run, it passes the stored view to the click
 * listener held by the view that the stored listener references.
 */
package app.livingroom;

import android.view.View;

public final class DeferredClickRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.leadgen.input.LeadGenMCQSelectInputView$2$1";
    public final ChoiceClickListener listener;
    public final View view;

    public DeferredClickRunnable(ChoiceClickListener choiceClickListener, View view) {
        this.listener = choiceClickListener;
        this.view = view;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.listener.view.choiceClickListener.onClick(this.view);
    }
}
