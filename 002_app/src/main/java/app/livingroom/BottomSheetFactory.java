/*
 * Builds a Dialog in its constructor from a BottomSheetBuilder's settings. An optional X button,
 * an optional title, and either a Litho component or one button per DialogButtonFactory are
 * stacked in a vertical LinearLayout. The window is then pinned to the bottom edge at full width.
 * The static create methods return a builder whose build() calls back into this constructor. The
 * dialog registers itself as its own dismiss listener, so closing it with the X button, an action,
 * setShowing(false) or the back key runs the two stored dismiss runnables.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

/**
 * A sheet that slides up from the bottom of the screen with a column of action buttons or a
 * component. A tap on an action runs it and closes the sheet; closing it runs the builder's
 * dismiss actions.
 */
public class BottomSheetFactory extends Dialog implements DialogInterface.OnDismissListener {
    /**
     * Read from the builder once, at construction; changing the builder's fields afterwards does
     * not affect this sheet.
     */
    public final Runnable onDismiss;
    public final Runnable dismissListener;

    public BottomSheetFactory(BottomSheetBuilder builder) {
        super(builder.context);
        this.onDismiss = builder.onDismiss;
        this.dismissListener = builder.dismissListener;
        Context context = builder.context;
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // Added first so the X button sits above the title and content, aligned to the end edge.
        if (builder.onXOutClicked != null) {
            LinearLayout.LayoutParams xOutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            xOutParams.gravity = Gravity.END;
            column.addView(createXOutButton(context, builder.onXOutClicked), xOutParams);
        }
        if (builder.title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(builder.title);
            column.addView(titleView);
        }
        if (builder.content instanceof Component) {
            column.addView(LithoView.A03(context, (Component) builder.content));
        } else if (builder.content instanceof ImmutableList) {
            for (Object item : (ImmutableList<?>) builder.content) {
                DialogButtonFactory action = (DialogButtonFactory) item;
                // A stacked button spans the sheet's width; the others keep their own width.
                int width = action.placement == ButtonPlacement.STACKED ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
                column.addView(createActionButton(context, action), new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // Runs before setContentView, because Android accepts window feature requests only before
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(column, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The window spans the screen width and wraps the column's height, and the gravity
            // holds it against the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Registers this instance, so onDismiss below runs on every dismissal of the dialog.
        setOnDismissListener(this);
    }

    private ImageButton createXOutButton(Context context, final Callable<?> onXOutClicked) {
        ImageButton button = new ImageButton(context);
        button.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        button.setContentDescription(context.getString(android.R.string.cancel));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // If the callable throws, the exception is rethrown wrapped in a
                    // RuntimeException and dismiss() below is not reached, so the sheet stays
                    // open.
                    onXOutClicked.call();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                dismiss();
            }
        });
        return button;
    }

    private Button createActionButton(Context context, final DialogButtonFactory action) {
        Button button = new Button(context);
        // A body goes on a second line under the label: label "Share" with body "To your story"
        // shows as two lines, and with no body only the label appears.
        button.setText(action.body == null ? action.label : android.text.TextUtils.concat(action.label, "\n", action.body));
        button.setAllCaps(false);
        // Only PRIMARY actions are bold; the null typeface keeps the default font family.
        button.setTypeface(null, action.style == ButtonStyle.PRIMARY ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An action without a click listener still closes the sheet.
                if (action.clickListener != null) {
                    action.clickListener.onClick(view);
                }
                dismiss();
            }
        });
        return button;
    }

    public static BottomSheetBuilder create(Context context, ImmutableList<?> actions) {
        return new BottomSheetBuilder(context, actions);
    }

    public static BottomSheetBuilder create(Context context, Component component) {
        return new BottomSheetBuilder(context, component);
    }

    public static BottomSheetBuilder A00(Context context, ImmutableList<?> actions) {
        return create(context, actions);
    }

    /** Shows the sheet; without animation it appears in place instead of sliding up. */
    public void show(boolean animate) {
        Window window = getWindow();
        if (window != null) {
            // Zero clears the window animation, so the sheet appears in place. The animation is
            // set before show() so it applies to this showing.
            window.setWindowAnimations(animate ? android.R.style.Animation_InputMethod : 0);
        }
        show();
    }

    public void A04(boolean animate) {
        show(animate);
    }

    /**
     * true shows the sheet with animation; false dismisses it, which also runs the dismiss
     * runnables.
     */
    public void setShowing(boolean showing) {
        if (showing) {
            show(true);
        } else {
            dismiss();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (onDismiss != null) {
            onDismiss.run();
        }
        if (dismissListener != null) {
            dismissListener.run();
        }
    }
}
