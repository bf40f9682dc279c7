/*
 * Holds one pog's group, position and context so that a tap on the action sheet's subscribe button
 * reaches PogSubscriber.toggleSubscribe, which flips and remembers the group's subscription and
 * logs the click.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The subscribe/unsubscribe button of a group pog's action sheet. */
public final class PogToggleSubscribeAction implements View.OnClickListener {
    private final PogSubscriber pogSubscriber;
    private final GSTModelShape1S0000000 group;
    private final int position;
    private final Context context;

    public PogToggleSubscribeAction(PogSubscriber pogSubscriber, GSTModelShape1S0000000 group, int position, Context context) {
        this.pogSubscriber = pogSubscriber;
        this.group = group;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // No header listener is passed, so unlike muting, this does not ask the pog bar to redraw.
        this.pogSubscriber.toggleSubscribe(this.group, this.position, this.context);
    }
}
