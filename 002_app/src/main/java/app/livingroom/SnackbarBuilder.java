package app.livingroom;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Makes a CustomSnackbar under a view and styles it: colours, margin and the callback it reports
 * to.
 */
public final class SnackbarBuilder {
    public final CustomSnackbar snackbar;
    public SnackbarCallback callback;
    public ReportingAction action;

    private SnackbarBuilder(CustomSnackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static SnackbarBuilder make(View view, CharSequence text, int duration) {
        return new SnackbarBuilder(CustomSnackbar.make(view, text, duration));
    }

    public static SnackbarBuilder make(View view, int textRes, int duration) {
        return make(view, view.getResources().getText(textRes), duration);
    }

    /** With the bar's background colour and the action's text colour given as colour resources. */
    public static SnackbarBuilder make(View view, CharSequence text, int duration, int backgroundColorRes, int actionColorRes) {
        SnackbarBuilder builder = make(view, text, duration);
        builder.setBackgroundColor(view.getContext().getColor(backgroundColorRes));
        builder.setActionTextColor(view.getContext().getColor(actionColorRes));
        return builder;
    }

    private SnackbarContentLayout content() {
        return (SnackbarContentLayout) this.snackbar.view.getChildAt(0);
    }

    public View getView() {
        return this.snackbar.view;
    }

    public void setCallback(ReportingAction callback) {
        this.callback = callback;
        this.snackbar.addCallback(callback);
    }

    /** Where the bar sits in its parent, as a Gravity value, when the parent lays out by gravity. */
    public void setGravity(int gravity) {
        ViewGroup.LayoutParams params = this.snackbar.view.getLayoutParams();
        if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
            this.snackbar.view.setLayoutParams(params);
        }
    }

    public void setBackgroundColor(int color) {
        this.snackbar.view.setBackgroundColor(color);
    }

    public void setBackgroundTint(int color) {
        this.snackbar.view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public void setTextColor(int color) {
        content().messageView.setTextColor(color);
    }

    public void setAction(int textRes, View.OnClickListener listener) {
        this.snackbar.setAction(this.snackbar.view.getResources().getText(textRes), listener);
    }

    public void setActionTextColor(int color) {
        content().actionView.setTextColor(color);
    }

    /** Sets the action in bold, as the app's snackbar actions are drawn. */
    public void applyActionStyle() {
        content().actionView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /** Before show the margin waits in the bar's own params, and show takes it over. */
    public void setMarginBottom(int marginDp) {
        ViewGroup.LayoutParams current = this.snackbar.view.getLayoutParams();
        ViewGroup.MarginLayoutParams params = current instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) current : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = Math.round(marginDp * this.snackbar.view.getResources().getDisplayMetrics().density);
        this.snackbar.view.setLayoutParams(params);
    }

    public void setDuration(int duration) {
        this.snackbar.setDuration(duration);
    }

    public boolean isShowing() {
        return this.snackbar.isShown();
    }

    public void show() {
        this.snackbar.show();
    }

    public void dismiss() {
        this.snackbar.dismiss(3);
    }

    public void setAction(CharSequence text, View.OnClickListener listener) {
        this.snackbar.setAction(text, listener);
    }

    /** Lays the snackbar's view out to be shown. */
    public void display() {
        this.snackbar.view.setVisibility(View.VISIBLE);
    }
}
