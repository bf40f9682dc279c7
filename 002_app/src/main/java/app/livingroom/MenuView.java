package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The commentating menu: for a live or recorded video of a user, it offers the choices its
 * listener hears of. Its state holds the data its permission view shows.
 */
public class MenuView extends LinearLayout {
    public MenuEventListener listener;
    public final LivingRoomState2 state = new LivingRoomState2();
    public boolean isLive;
    public String userId;

    public MenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        this.state.data = userId;
    }
}
