package app.livingroom;

import android.content.Context;
import android.view.View;

/**
 * A tool of the camera's tool column: its label, how its button is drawn and what a tap does.
 */
public abstract class BaseTool {
    public abstract String getLabel(Context context);

    public abstract void bindView(View view);

    public abstract ClickAction2 getListener();
}
