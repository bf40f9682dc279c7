/*
 * Binds reaction text models to text views. getInstance gives one shared binder per injection
 * context, through a synchronized holder that is entered and then released. bindView hides the
 * view when there is no text. unbindView clears the text so recycled views carry nothing over.
 */
package app.livingroom;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;

/**
 * Binds a reaction unit's text (a ReactionTextModel) to a text view. A missing or empty text hides
 * the view, so a header without a subtitle shows no empty line.
 */
@ContextScoped
public final class EventBinder extends ReactionPartDefinitionBase {
    /**
     * Shared holder, replaced through obtain on each call. It is guarded by the class lock in
     * getInstance.
     */
    public static ContextScopedInjection instanceHolder;

    public static final EventBinder getInstance(InjectorLike injector) {
        synchronized (EventBinder.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                // enter returns true only when no binder exists yet for this context, so at most
                // one is built per context.
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new EventBinder();
                }
                return (EventBinder) instanceHolder.value;
            } finally {
                // Released in finally, so the holder is left even if construction throws.
                instanceHolder.release();
            }
        }
    }

    @Override
    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        ReactionTextModel textModel = (ReactionTextModel) model;
        // A model without an inner text model yields null, which hides the view below.
        String text = textModel.textModel == null ? null : GSTModelShape1S0000000.readText(textModel.textModel);
        TextView textView = (TextView) view;
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
            return;
        }
        // Needed because a recycled view may have been hidden by an earlier bind with empty text.
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    @Override
    public final void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
        ((TextView) view).setText(null);
    }
}
