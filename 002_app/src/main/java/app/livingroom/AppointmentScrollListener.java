/*
 * Scroll listener for the manual appointment screen: a vertical scroll hides the soft keyboard
 * and, in mode 1, shows the fragment's progress view again.
 */
package app.livingroom;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.pages.app.booking.create.ManualAppointmentCreationFragment;

public final class AppointmentScrollListener extends RecyclerScrollListener {

    public final ManualAppointmentCreationFragment fragment;

    public AppointmentScrollListener(ManualAppointmentCreationFragment creationFragment) {
        this.fragment = creationFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);

        // Only vertical movement counts, so a scroll with a dy of zero leaves the keyboard and
        // views alone.
        if (dy != 0) {
            KeyboardHelper.hideKeyboard(this.fragment.getHostActivity());
            if (this.fragment.mode == 1) {
                this.fragment.progressView.setVisibility(View.VISIBLE);
            }
        }
    }
}
