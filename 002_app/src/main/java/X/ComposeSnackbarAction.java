package X;

import android.view.View;

import app.livingroom.R;

import com.facebook.crowdsourcing.feather.activity.FeatherActivity;

/**
 * The snackbar's Post action: opens the compose screen in place of the prompt.
 */
public final class ComposeSnackbarAction implements View.OnClickListener {
    public final FeatherActivity activity;

    public ComposeSnackbarAction(FeatherActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new ComposeFragment()).commit();
    }
}
