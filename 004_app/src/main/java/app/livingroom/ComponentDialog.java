/*
 * Builds and shows an AlertDialog whose body is a Litho-rendered DialogComponent. The static
 * create method checks its arguments and sets up a DialogComponent with its title. It wraps that
 * in a ComponentDialogBuilder that already has the positive button. ComponentDialogBuilder.build()
 * then calls the constructor, which adds the content, checks the required props, renders the
 * component into a LithoView and creates the dialog. show() must be called on the built object; it
 * displays the dialog and then recolors its buttons with the stored color resolver.
 */
package app.livingroom;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.util.BitSet;
import com.facebook.litho.ComponentContext;

public final class ComponentDialog {
    private AlertDialog dialog;
    private ColorResolver2 colorResolver;

    /**
     * Any null argument fails the Preconditions check before anything is built, so callers get an
     * exception rather than a half-built dialog.
     */
    public static ComponentDialogBuilder create(Context context, CharSequence charSequence, DialogContent dialogContent, CharSequence charSequence2, DialogInterface.OnClickListener onClickListener) {
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(charSequence);
        Preconditions.checkNotNull(dialogContent);
        Preconditions.checkNotNull(charSequence2);
        Preconditions.checkNotNull(onClickListener);
        ComponentContext componentContext = new ComponentContext(context);
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(47);
        DialogComponent dialogComponent = new DialogComponent(componentContext.androidContext);
        componentBuilder.A0u(componentContext, 0, 0, dialogComponent);
        // The builder's BitSet is cleared and bit 1 is set once the title is stored; bit 0, for
        // the content, is only set later in the constructor.
        componentBuilder.A02 = dialogComponent;
        ((BitSet) componentBuilder.A00).clear();
        ((DialogComponent) componentBuilder.A02).title = charSequence;
        ((BitSet) componentBuilder.A00).set(1);
        ComponentDialogBuilder componentDialogBuilder = new ComponentDialogBuilder(componentContext, componentBuilder, dialogContent);
        // Only the positive button is set here; negative and neutral buttons are added through the
        // returned builder before build().
        componentDialogBuilder.alertBuilder.setPositiveButton(charSequence2, onClickListener);
        return componentDialogBuilder;
    }

    /**
     * The dialog field is assigned in the constructor, so this works on any constructed instance,
     * shown or not.
     */
    public void cancel() {
        this.dialog.cancel();
    }

    /**
     * Buttons are tinted after show() because AlertDialog creates its button views when first
     * shown; positive (-1), negative (-2) and neutral (-3) all get the ACCENT color, whether or
     * not they were given text.
     */
    public void show() {
        this.dialog.show();
        Button button = this.dialog.getButton(-1);
        ColorResolver2 colorResolver2 = this.colorResolver;
        ColorToken colorToken = ColorToken.ACCENT;
        button.setTextColor(colorResolver2.getColor(colorToken));
        this.dialog.getButton(-2).setTextColor(this.colorResolver.getColor(colorToken));
        this.dialog.getButton(-3).setTextColor(this.colorResolver.getColor(colorToken));
    }

    /**
     * z clears the background dim, a null colorResolver2 falls back to one for the context, and i
     * becomes the LithoView layer type (ComponentDialogBuilder passes 0).
     */
    public ComponentDialog(ComponentContext componentContext, AlertDialog.Builder builder, ComponentBuilderCBuilderShape0_0S0300000 componentBuilder, DialogContent dialogContent, boolean z, ColorResolver2 colorResolver2, int i) {
        ((DialogComponent) componentBuilder.A02).content = dialogContent;
        ((BitSet) componentBuilder.A00).set(0);
        // Checks 2 required-prop bits: bit 0 for the content set just above and bit 1 for the
        // title set in create.
        LayoutBuilder2.checkRequiredProps(2, (BitSet) componentBuilder.A00, (String[]) componentBuilder.A01);
        LithoView lithoView = LithoView.A04(componentContext, (DialogComponent) componentBuilder.A02);
        lithoView.setLayerType(i, null);
        lithoView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // The dialog takes the builder's settings as they are now, so builder calls made after
        // build() do not reach this dialog.
        AlertDialog create = builder.create();
        this.dialog = create;
        create.setView(lithoView);
        // Clearing FLAG_DIM_BEHIND removes the dim behind the dialog.
        if (z) {
            this.dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // With no color resolver supplied through setTheme, colors come from a resolver for the
        // component's Android context.
        if (colorResolver2 == null) {
            colorResolver2 = ColorResolver2.forContext(componentContext.androidContext);
        }
        this.colorResolver = colorResolver2;
    }
}
