/*
 * Collects the settings for a ComponentDialog before it is created. The constructor makes an
 * AlertDialog.Builder that starts non-cancelable. The setters either forward to that builder
 * (buttons, cancel listener, cancelable) or write straight into the DialogComponent held by the
 * shared component builder (listener, title visibility). build() passes everything to the
 * ComponentDialog constructor, so all setters must be called before build().
 */
package app.livingroom;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;

public final class ComponentDialogBuilder {
    /**
     * Passed to ComponentDialog as its flag for clearing the background dim; false keeps the dim.
     */
    private Boolean dimDisabled = false;
    private ComponentBuilderCBuilderShape0_0S0300000 componentBuilder;
    private ComponentContext componentContext;
    public AlertDialog.Builder alertBuilder;
    private DialogContent content;
    /**
     * Stays null unless setTheme is called, and ComponentDialog then resolves colors from the
     * context.
     */
    private ColorResolver2 colorResolver;

    /**
     * Layer type 0 is passed for the LithoView; each call creates a new AlertDialog but writes
     * content into the same DialogComponent.
     */
    public final ComponentDialog build() {
        return new ComponentDialog(this.componentContext, this.alertBuilder, this.componentBuilder, this.content, this.dimDisabled.booleanValue(), this.colorResolver, 0);
    }

    public void setCancelListener(DialogInterface.OnCancelListener onCancelListener) {
        this.alertBuilder.setOnCancelListener(onCancelListener);
    }

    /**
     * Stored on the DialogComponent instance shared with any dialog already built from this
     * builder.
     */
    public void setComponentListener(DialogComponentListener dialogComponentListener) {
        ((DialogComponent) this.componentBuilder.A02).listener = dialogComponentListener;
    }

    public void setTheme(ColorResolver2 colorResolver) {
        this.colorResolver = colorResolver;
    }

    /**
     * Overrides the non-cancelable default set in the constructor.
     */
    public void setCancelable(boolean z) {
        this.alertBuilder.setCancelable(z);
    }

    public ComponentDialogBuilder(ComponentContext componentContext, ComponentBuilderCBuilderShape0_0S0300000 componentBuilder, DialogContent dialogContent) {
        this.componentContext = componentContext;
        AlertDialog.Builder builder = new AlertDialog.Builder(this.componentContext.androidContext);
        this.alertBuilder = builder;
        // Dialogs cannot be dismissed with back or outside taps unless setCancelable(true) is
        // called later.
        builder.setCancelable(false);
        this.componentBuilder = componentBuilder;
        this.content = dialogContent;
    }

    public void setNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        this.alertBuilder.setNegativeButton(charSequence, onClickListener);
    }

    public void setNeutralButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        this.alertBuilder.setNeutralButton(charSequence, onClickListener);
    }

    public void setVisibleTitle(boolean z) {
        ((DialogComponent) this.componentBuilder.A02).visibleTitle = z;
    }
}
