/*
 * Final step of the flow, showing a success or failure image and message chosen by the
 * "attempts_exhausted" argument, which defaults to false.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class FinalNoticeDescriptorFragment extends DynamicDescriptorStepFragment {
    public static final String __redex_internal_original_name = "com.facebook.adinterfaces.dynamicdescriptor.fragments.DDFinalNoticeFragment";
    public boolean attemptsExhausted = false;

    @Override
    public final View A0r(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Read before the base call, because the base builds the title from attemptsExhausted
        // during A0r.
        if (this.A0H != null) {
            this.attemptsExhausted = this.A0H.getBoolean("attempts_exhausted", false);
        }
        View view = super.A0r(layoutInflater, viewGroup, bundle);
        if (view != null) {
            ImageView imageView = (ImageView) view.findViewById(2131298069);
            if (imageView != null) {
                // When attempts are exhausted, both the image and the text switch to their failure
                // resources; otherwise the success ones are shown.
                imageView.setImageResource(this.attemptsExhausted ? 2131235022 : 2131230980);
            }
            FbTextView fbTextView = (FbTextView) view.findViewById(2131298068);
            if (fbTextView != null) {
                fbTextView.setText(this.attemptsExhausted ? 2131825339 : 2131823500);
            }
        }
        return view;
    }
}
