/*
 * Forwards each checked-state change of its compound button to the activity's static handler. It
 * passes the activity explicitly along with the new state.
 */
package app.livingroom;

import android.widget.CompoundButton;

import com.facebook.topfans.TopFansFollowerOptInActivity;

public final class OptInCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final TopFansFollowerOptInActivity activity;

    public OptInCheckedListener(TopFansFollowerOptInActivity topFansFollowerOptInActivity) {
        this.activity = topFansFollowerOptInActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        TopFansFollowerOptInActivity.onOptInCheckedChanged(this.activity, isChecked);
    }
}
