/*
 * Authorization confirmation step that, after the base class builds the view, also shows the page
 * name from the flow's params in a second text view.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.adinterfaces.dynamicdescriptor.params.DynamicDescriptorParams;

public final class AuthConfirmDescriptorFragment extends DynamicDescriptorStepFragment {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.dynamicdescriptor.fragments.DDAuthConfirmFragment";

    @Override
    public final View A0r(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // The base call must come first, because it inflates the view and fills params from the
        // arguments.
        View view = super.A0r(inflater, group, bundle);
        if (view != null) {
            FbTextView titleView = (FbTextView) view.findViewById(2131298055);
            if (titleView != null) {
                DynamicDescriptorParams params = super.params;
                // params is null when the base found no arguments, and the text is then left
                // unset.
                if (params != null) {
                    titleView.setText(params.pageName);
                }
            }
        }
        return view;
    }
}
