/*
 * Shows a one-card upsell dialog whose title and description come from the two static fields, with
 * one button that dismisses through SpinnerDismissListener. onCreate applies a dialog style, and
 * onCreateDialog lets a touch outside cancel the dialog. onCreateView wraps the bound UpsellView
 * in a LinearLayout.
 */
package app.livingroom;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

public final class SpinnerDialogFragment extends UpsellFragment {
    /**
     * Static, so every instance reads whatever was last assigned; they must be set before the view
     * is created, or title and description stay null.
     */
    public static String headerText;
    public static String bodyText;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Context context = ((Fragment) this).getContext();
        LinearLayout linearLayout = new LinearLayout(context);
        UpsellView upsellView = new UpsellView(context);
        UpsellViewModel upsellViewModel = new UpsellViewModel();
        upsellViewModel.title = headerText;
        // The header text is stored in the model but with showTitle false.
        upsellViewModel.showTitle = false;
        upsellViewModel.description = bodyText;
        String string = ((Fragment) this).getString(2131827123);
        SpinnerDismissListener spinnerDismissListener = new SpinnerDismissListener(this);
        upsellViewModel.primaryText = string;
        upsellViewModel.primaryListener = spinnerDismissListener;
        upsellView.bind(upsellViewModel);
        linearLayout.addView(upsellView);
        return linearLayout;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, 2132411988);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // Adds outside-touch cancel on top of the dismiss button, so the card can be closed
        // without pressing it.
        onCreateDialog.setCanceledOnTouchOutside(true);
        return onCreateDialog;
    }
}
