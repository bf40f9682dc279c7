package app.livingroom;

import android.content.Context;

/** What a click on a video does, handed to the player's action dispatcher; 0 opens the player. */
public class PlayerAction {
    public final Context context;
    public final int type;

    public PlayerAction(Context context, int type) {
        this.context = context;
        this.type = type;
    }
}
