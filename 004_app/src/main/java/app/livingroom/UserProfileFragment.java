package app.livingroom;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A user's profile as a comment's author is shown from the comments: the profile whose id its
 * arguments hold under "PROFILE_ID".
 */
public class UserProfileFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView profile = new TextView(inflater.getContext());
        profile.setGravity(Gravity.CENTER);
        Bundle arguments = getArguments();
        profile.setText(arguments == null ? null : arguments.getString("PROFILE_ID"));
        return profile;
    }
}
