/*
 * Builds the upsell screen in code. A single vertical child, rootView, holds the close button,
 * header image, title, subtitle, description, body, three full-width buttons and footer, in that
 * order from top to bottom. bind copies an UpsellViewModel into those views and only then shows
 * rootView. Every text and button row goes through setText, which hides the row when its text is
 * null or empty, so a model fills only the rows it sets.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The upsell screen: header image, close button, texts and up to three buttons. rootView stays
 * hidden until bind fills it.
 */
public final class UpsellView extends LinearLayout {
    public final LinearLayout rootView;
    /** Where extra content goes, below what bind lays out: the root view. */
    public final LinearLayout container;
    private final ImageView headerImage;
    private final TextView closeButton;
    private final TextView titleView;
    private final TextView subtitleView;
    private final TextView descriptionView;
    private final TextView bodyView;
    private final TextView footerView;
    private final Button primaryButton;
    private final Button secondaryButton;
    private final Button tertiaryButton;

    public UpsellView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Converts sixteen density-independent pixels to whole pixels, truncating the result; at a
        // density of 2.0 this gives 32 px of padding on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        this.rootView = new LinearLayout(context);
        this.container = this.rootView;
        this.rootView.setOrientation(VERTICAL);
        this.rootView.setPadding(padding, padding, padding, padding);
        // Stays gone until bind runs, so the unfilled rows are not seen before a model is applied.
        this.rootView.setVisibility(View.GONE);
        addView(this.rootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.closeButton = new TextView(context);
        this.closeButton.setText("\u00d7");
        this.closeButton.setTextSize(20);
        this.closeButton.setGravity(Gravity.END);
        this.closeButton.setOnClickListener(new CloseListener(this));
        this.rootView.addView(this.closeButton);
        this.headerImage = new ImageView(context);
        this.rootView.addView(this.headerImage);
        // Each helper appends to rootView, so the order of these calls is the order on screen: the
        // footer ends up below the three buttons.
        this.titleView = addText(context);
        this.subtitleView = addText(context);
        this.descriptionView = addText(context);
        this.bodyView = addText(context);
        this.primaryButton = addButton(context);
        this.secondaryButton = addButton(context);
        this.tertiaryButton = addButton(context);
        this.footerView = addText(context);
    }

    private TextView addText(Context context) {
        TextView textView = new TextView(context);
        this.rootView.addView(textView);
        return textView;
    }

    private Button addButton(Context context) {
        Button button = new Button(context);
        this.rootView.addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return button;
    }

    public final void bind(UpsellViewModel model) {
        this.closeButton.setVisibility(model.showCloseButton ? View.VISIBLE : View.GONE);
        // A resource id of 0 means no header image, and the view is then removed from the layout
        // instead of being left empty.
        if (model.headerImageResId != 0) {
            this.headerImage.setImageResource(model.headerImageResId);
            this.headerImage.setVisibility(View.VISIBLE);
        } else {
            this.headerImage.setVisibility(View.GONE);
        }
        // titleText takes precedence over title when it is set. showTitle only switches the text
        // between 20 sp bold and 16 sp normal.
        String title = model.titleText != null ? model.titleText : model.title;
        setText(this.titleView, title);
        this.titleView.setTextSize(model.showTitle ? 20 : 16);
        this.titleView.setTypeface(null, model.showTitle ? Typeface.BOLD : Typeface.NORMAL);
        setText(this.subtitleView, model.subtitleText != null ? model.subtitleText : model.subtitle);
        setText(this.descriptionView, model.description);
        // A styled richBody takes precedence over the plain bodyText.
        setText(this.bodyView, model.richBody != null ? model.richBody : model.bodyText);
        setButton(this.primaryButton, model.primaryText, model.primaryListener);
        setButton(this.secondaryButton, model.secondaryText, model.secondaryListener);
        setButton(this.tertiaryButton, model.tertiaryText, model.tertiaryListener);
        setText(this.footerView, model.footerText);
        // showFooter can only force the footer visible, even when its text is empty; when it is
        // false, the footer keeps the visibility setText chose.
        if (model.showFooter) {
            this.footerView.setVisibility(View.VISIBLE);
        }
        this.footerView.setOnClickListener(model.footerListener);
        this.rootView.setVisibility(View.VISIBLE);
    }

    private static void setText(TextView view, CharSequence text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private static void setButton(Button button, String text, View.OnClickListener listener) {
        // The listener is set on every bind, so a null listener in the model replaces one left
        // from an earlier bind.
        button.setOnClickListener(listener);
        setText(button, text);
    }

    /** The close button hides the upsell. */
    public static final class CloseListener implements View.OnClickListener {
        public final UpsellView view;

        public CloseListener(UpsellView view) {
            this.view = view;
        }

        @Override
        public final void onClick(View v) {
            // Hides the whole UpsellView, not just rootView.
            this.view.setVisibility(View.GONE);
        }
    }
}
