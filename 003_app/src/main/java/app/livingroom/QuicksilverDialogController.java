/*
 * Builds in code a vertical card that starts hidden and shows a title, a message and two buttons.
 * show sets the texts and click actions and makes the card visible. dismiss hides the card again
 * and drops both click actions. isShowing reads only the card's visibility, so whatever shows or
 * hides the view decides what it reports.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog card the game screen lays over the game: a title, a message and one or two buttons.
 * show fills and shows it; dismiss hides it and forgets its buttons' actions.
 */
public final class QuicksilverDialogController {
    public final LinearLayout view;
    public final TextView titleView;
    public final TextView messageView;
    public final Button primaryButton;
    public final Button secondaryButton;

    public QuicksilverDialogController(Context context) {
        this.view = new LinearLayout(context);
        this.view.setOrientation(LinearLayout.VERTICAL);
        this.view.setGravity(Gravity.CENTER);
        // White at alpha 230 of 255, so the game behind the card shows through faintly.
        this.view.setBackgroundColor(Color.argb(230, 255, 255, 255));
        // 24 dp turned into pixels: at density 2.0 this is 48 px on each side.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        this.view.setPadding(padding, padding, padding, padding);
        // A clickable view takes the touches that land on it, so taps on the card do not reach the
        // game beneath.
        this.view.setClickable(true);
        this.titleView = new TextView(context);
        this.titleView.setTextSize(20);
        this.titleView.setTextColor(Color.BLACK);
        this.titleView.setGravity(Gravity.CENTER);
        this.messageView = new TextView(context);
        this.messageView.setTextColor(Color.DKGRAY);
        this.messageView.setGravity(Gravity.CENTER);
        this.primaryButton = new Button(context);
        this.secondaryButton = new Button(context);
        this.view.addView(this.titleView);
        this.view.addView(this.messageView);
        this.view.addView(this.primaryButton);
        this.view.addView(this.secondaryButton);
        // Hidden until show is called; GONE also keeps the card from taking any layout space.
        this.view.setVisibility(View.GONE);
    }

    /** A secondary text of null shows the primary button alone. */
    public final void show(CharSequence title, CharSequence message, CharSequence primaryText, View.OnClickListener primaryAction, CharSequence secondaryText, View.OnClickListener secondaryAction) {
        this.titleView.setText(title);
        this.messageView.setText(message);
        this.primaryButton.setText(primaryText);
        this.primaryButton.setOnClickListener(primaryAction);
        this.secondaryButton.setText(secondaryText);
        this.secondaryButton.setOnClickListener(secondaryAction);
        // The text and action are set first in either case, so a hidden secondary button keeps
        // whatever action was passed.
        this.secondaryButton.setVisibility(secondaryText == null ? View.GONE : View.VISIBLE);
        // Resets the alpha to fully opaque each time, so a card whose alpha was changed while it
        // was showing comes back fully visible.
        this.view.setAlpha(1.0f);
        this.view.setVisibility(View.VISIBLE);
    }

    public final boolean isShowing() {
        // INVISIBLE counts as not showing, the same as GONE.
        return this.view.getVisibility() == View.VISIBLE;
    }

    public final void dismiss() {
        this.view.setVisibility(View.GONE);
        // Clearing the actions drops the references to the listeners, so a later show must pass
        // them again.
        this.primaryButton.setOnClickListener(null);
        this.secondaryButton.setOnClickListener(null);
    }
}
