package app.livingroom;

import android.content.Context;

import java.util.concurrent.Callable;

/**
 * Collects what a bottom sheet shows: its content (a list of action buttons or a component), an
 * optional title, and what runs when it is dismissed. Only build() makes the sheet.
 */
public final class BottomSheetBuilder {
    public final Context context;
    public final Object content;
    public CharSequence title;
    public Runnable onDismiss;
    public Runnable dismissListener;
    /** Runs when the sheet is closed with its own X button; the sheet gets that button only when set. */
    public Callable<?> onXOutClicked;

    public BottomSheetBuilder(Context context, Object content) {
        this.context = context;
        this.content = content;
    }

    public BottomSheetFactory build() {
        return new BottomSheetFactory(this);
    }

    public BottomSheetFactory A00() {
        return build();
    }
}
