/*
 * Keeps picker layout apart from picker logic. inflateView creates the root view, and each find
 * method takes that inflated root and returns one child view by its role.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

public interface PickerViewBinder {
    View findCloseView(View view);

    View findEmptyView(View view);

    ListViewWithHeader findListView(View view);

    SearchEditText2 findSearchInput(View view);

    ViewStub findStubView(View view);

    View findSubtitleView(View view);

    TextView findTitleView(View view);

    View inflateView(ViewGroup viewGroup, LayoutInflater layoutInflater, Bundle bundle);
}
