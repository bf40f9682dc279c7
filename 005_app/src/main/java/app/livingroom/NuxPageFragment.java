package app.livingroom;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * One page of the avatar editor's NUX pager. The pager draws the page's background, back button
 * and footer around it; the page itself shows its title over that background.
 */
public final class NuxPageFragment extends Fragment {
    public GSTModelShape1S0000000 page;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        TextView titleView = new TextView(layoutInflater.getContext());
        titleView.setGravity(Gravity.CENTER);
        if (this.page != null) {
            titleView.setText(this.page.A8i(494));
        }
        return titleView;
    }
}
