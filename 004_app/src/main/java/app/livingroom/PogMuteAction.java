/*
 * Carries one pog's group, its position, the count of pogs and the header listener from the action
 * sheet to the shared PogSubscriber. On a tap, the subscriber flips the group's mute state, logs
 * the click and asks the listener to redraw the pog bar.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The mute button of a group pog's action sheet. */
public final class PogMuteAction implements View.OnClickListener {
    private final PogSubscriber pogSubscriber;
    private final GSTModelShape1S0000000 group;
    private final int position;
    private final Context context;
    private final HeaderListener headerListener;
    private final int count;

    public PogMuteAction(PogSubscriber pogSubscriber, GSTModelShape1S0000000 group, int position, Context context, HeaderListener headerListener, int count) {
        this.pogSubscriber = pogSubscriber;
        this.group = group;
        this.position = position;
        this.context = context;
        this.headerListener = headerListener;
        this.count = count;
    }

    @Override
    public void onClick(View view) {
        // Every captured value is passed on unchanged; toggleMute returns early for a group
        // without an id, and it reads neither position, count nor context.
        this.pogSubscriber.toggleMute(this.group, this.position, this.context, this.headerListener, this.count);
    }
}
