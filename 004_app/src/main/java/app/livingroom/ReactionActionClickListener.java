package app.livingroom;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** An event row's story action of the plain (A05) style: opens the page of what the action points at (url). */
public final class ReactionActionClickListener implements View.OnClickListener {
    // The node the action acts on.
    private static final int TARGET = 1050;

    public final EventRowBinder binder;
    public final GSTModelShape1S0000000 action;

    public ReactionActionClickListener(EventRowBinder binder, GSTModelShape1S0000000 action) {
        this.binder = binder;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        GSTModelShape1S0000000 target = this.action.A8R(TARGET);
        String url = target == null ? null : target.getString("url".hashCode());
        if (url != null) {
            IntentLauncher.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), view.getContext());
        }
    }
}
