package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.graphql.enums.GraphQLPageCallToActionType;

/**
 * Helpers of the page call-to-action screens (16478): the page being edited, moving from one CTA
 * step's fragment to the next, and the result handed back to the screen that opened them.
 */
public final class CtaViewHelper {
    public static final String EXTRA_TOAST_MESSAGE = "extra_toast_message";

    /** Slots: 0 Context (41360), 1 main Handler (33956), 3 FunnelLogger (49375). */
    public final ScopeSnapshot injector;
    public String pageId;

    public CtaViewHelper(InjectorLike injector) {
        this.injector = new ScopeSnapshot(4, injector);
    }

    public static CtaViewHelper getInstance(InjectorLike injector) {
        return new CtaViewHelper(injector);
    }

    public static CtaViewHelper get(InjectorLike injector) {
        return getInstance(injector);
    }

    public final void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /** Shows next in place of current, in current's container; back returns to current. */
    public static void showFragment(FragmentManager fragmentManager, Fragment current, Fragment next, String tag) {
        fragmentManager.beginTransaction()
                .hide(current)
                .add(current.getId(), next, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** The step a change of call-to-action leaves: the type's form while it shows, else the type list. */
    public static String getStepName(boolean formShown, GraphQLPageCallToActionType ctaType) {
        return formShown && ctaType != null ? "config_" + ctaType.name().toLowerCase(java.util.Locale.US) : "select_type";
    }

    /** A plain text line for the form under parent, such as the CTA's description. */
    public final CtaLabelView createTextView(String text, ViewGroup parent) {
        CtaLabelView label = new CtaLabelView(parent.getContext());
        label.setText(text);
        return label;
    }

    /** A field's label or sub-header, set off from what is above it by the dimension's height. */
    public static CtaLabelView createLabel(CtaViewHelper helper, String text, ViewGroup parent, int topSpacingRes) {
        CtaLabelView label = helper.createTextView(text, parent);
        label.setPadding(0, parent.getResources().getDimensionPixelSize(topSpacingRes), 0, 0);
        return label;
    }

    /** Takes the keyboard away from the view, as a CTA step is left. */
    public final void dismissView(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A finished load gives the form back to the user without the keyboard up. */
    public final void onLoadingDone(View form) {
        dismissView(form);
    }

    /** The result intent of a finished CTA flow; the caller toasts its message. */
    public static Intent createResultIntent(String toastMessage) {
        return new Intent().putExtra(EXTRA_TOAST_MESSAGE, toastMessage);
    }

    public static Intent createIntent(String toastMessage) {
        return createResultIntent(toastMessage);
    }
}
