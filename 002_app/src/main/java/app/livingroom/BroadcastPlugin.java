package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import javax.annotation.Nullable;

/** A broadcast screen plugin that the host shows and hides as the broadcast moves on. */
public abstract class BroadcastPlugin extends FacecastPlugin {
    public BroadcastPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
