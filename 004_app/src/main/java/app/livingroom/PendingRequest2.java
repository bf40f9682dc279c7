/*
 * Builds and shows a bottom-gravity Android dialog from the values fixed at construction, as a
 * vertical column of title, body and confirm button. Each call to show makes a fresh dialog and
 * views, so the same sheet can be shown again. A confirm tap runs confirmAction when one is set
 * and then dismisses. The dismiss listener then runs the onDismiss given to show, so after a
 * confirm both run, in that order, while any other dismissal runs only onDismiss.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.inject.APAProviderShapeMerged;
import com.facebook.litho.ComponentContext;

/**
 * A warning sheet that waits for the user's answer: a title, a body and a confirm button. The
 * confirm button runs the confirm action and closes the sheet; show's action runs whenever the
 * sheet closes.
 */
public final class PendingRequest2 {
    public final APAProviderShapeMerged provider;
    public final ComponentContext context;
    public final String title;
    public final String body;
    public final String buttonText;
    public final String name;
    public final Object extras;
    public final Runnable confirmAction;

    public PendingRequest2(APAProviderShapeMerged provider, ComponentContext context, String title, String body, String buttonText, String name, Object extras, Runnable confirmAction) {
        this.provider = provider;
        this.context = context;
        this.title = title;
        this.body = body;
        this.buttonText = buttonText;
        this.name = name;
        this.extras = extras;
        this.confirmAction = confirmAction;
    }

    public void show(final Runnable onDismiss) {
        final Dialog dialog = new Dialog(this.context.androidContext);
        LinearLayout column = new LinearLayout(this.context.androidContext);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(this.context.androidContext);
        titleView.setText(this.title);
        column.addView(titleView);
        TextView bodyView = new TextView(this.context.androidContext);
        bodyView.setText(this.body);
        column.addView(bodyView);
        Button confirm = new Button(this.context.androidContext);
        confirm.setText(this.buttonText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (PendingRequest2.this.confirmAction != null) {
                    PendingRequest2.this.confirmAction.run();
                }
                // Dismissing here, after the action, is what fires the dismiss listener below;
                // without it the sheet would stay open after confirming.
                dialog.dismiss();
            }
        });
        column.addView(confirm);
        dialog.setContentView(column);
        // The listener is set before show, so every dismissal after showing reaches onDismiss, and
        // a null onDismiss is simply skipped.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (onDismiss != null) {
                    onDismiss.run();
                }
            }
        });
        // getWindow can return null, so the sheet is pinned to the bottom only when a window
        // exists and otherwise shows in its default place.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }
}
