/*
 * Builds one styled line from a ReactionTextPair and puts it in a text view, or hides the view
 * when the pair is not visible. The primary and secondary texts each get a TextAppearanceSpan of
 * their own appearance, and are joined by a space only when both are present; unbinding clears the
 * text.
 */
package app.livingroom;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.TextView;

import com.facebook.inject.ContextScoped;

/** Shows a ReactionTextPair in a text view: the primary text, a space, then the secondary text. */
@ContextScoped
public final class ReactionTextPairPartDefinition extends ReactionPartDefinitionBase {
    public static ContextScopedInjection instanceHolder;

    public static final ReactionTextPairPartDefinition getInstance(InjectorLike injector) {
        synchronized (ReactionTextPairPartDefinition.class) {
            // Reuses or takes the scope holder; enter is true only when this scope has no instance
            // yet, so one is built, and release in finally leaves the scope even if construction
            // throws.
            ContextScopedInjection holder = instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                if (holder.enter((InjectorContext) injector)) {
                    holder.value = new ReactionTextPairPartDefinition();
                }
                return (ReactionTextPairPartDefinition) holder.value;
            } finally {
                holder.release();
            }
        }
    }

    private static void append(SpannableStringBuilder text, String part, TextView view, int appearance) {
        if (part == null) {
            return;
        }
        int start = text.length();
        text.append(part);
        // The span covers only the part just appended, and with EXCLUSIVE_EXCLUSIVE any text
        // appended later does not take its appearance.
        text.setSpan(new TextAppearanceSpan(view.getContext(), appearance), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final void bindView(Object model, Object prepareResult, ComponentContext3 context3, View view) {
        ReactionTextPair pair = (ReactionTextPair) model;
        TextView textView = (TextView) view;
        if (!pair.visible) {
            textView.setVisibility(View.GONE);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        append(text, pair.primaryText, textView, pair.primaryAppearance);
        // For primary "12" and secondary "likes" the line is "12 likes", styled over 0..2 and
        // 3..8; when either text is null there is no space.
        if (pair.primaryText != null && pair.secondaryText != null) {
            text.append(' ');
        }
        append(text, pair.secondaryText, textView, pair.secondaryAppearance);
        textView.setText(text);
        // Needed because a recycled view may have been hidden by an earlier pair that was not
        // visible.
        textView.setVisibility(View.VISIBLE);
    }

    public final void unbindView(Object model, Object prepareResult, ComponentContext3 context3, View view) {
        ((TextView) view).setText(null);
    }
}
