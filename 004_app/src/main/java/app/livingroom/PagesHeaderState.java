/*
 * Pairs a weakly held composer with a Litho context built from an Android context, so holders of
 * this state do not keep the composer from being collected.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.base.Preconditions;

import java.lang.ref.WeakReference;
import com.facebook.litho.ComponentContext;

/**
 * Holds a weak reference to the composer and a Litho context.
 */
public final class PagesHeaderState {
    public final WeakReference controllerRef;
    public final ComponentContext contextHelper;

    public PagesHeaderState(ComposerModelHolder impl, Context context) {
        Preconditions.checkNotNull(impl);
        this.controllerRef = new WeakReference<>(impl);
        this.contextHelper = new ComponentContext(context);
    }
}
