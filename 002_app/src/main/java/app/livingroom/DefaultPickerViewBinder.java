/*
 * Default PickerViewBinder. inflateView inflates the picker layout with attachToRoot false, so the
 * caller attaches it. Every find method then looks up one child by its fixed id inside that
 * inflated root. If a find method is given a different view, findViewById returns null and the
 * cast passes the null through to the caller.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

public final class DefaultPickerViewBinder implements PickerViewBinder {
    @Override
    public final View inflateView(ViewGroup container, LayoutInflater inflater, Bundle savedInstanceState) {
        return inflater.inflate(2132279654, container, false);
    }

    @Override
    public final TextView findTitleView(View view) {
        return (TextView) view.findViewById(2131299430);
    }

    @Override
    public final View findCloseView(View view) {
        return view.findViewById(2131299427);
    }

    @Override
    public final ListViewWithHeader findListView(View view) {
        return (ListViewWithHeader) view.findViewById(2131299431);
    }

    @Override
    public final View findEmptyView(View view) {
        return view.findViewById(2131299432);
    }

    @Override
    public final ViewStub findStubView(View view) {
        return (ViewStub) view.findViewById(2131299492);
    }

    @Override
    public final View findSubtitleView(View view) {
        return view.findViewById(2131299429);
    }

    @Override
    public final SearchEditText2 findSearchInput(View view) {
        return (SearchEditText2) view.findViewById(2131299428);
    }
}
