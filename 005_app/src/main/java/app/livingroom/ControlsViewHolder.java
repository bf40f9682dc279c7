package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;

/**
 * The social player's controls bar: a seek bar whose top row moves with the player, and the stub
 * that the fullscreen button is inflated from.
 */
public class ControlsViewHolder extends BaseVideoSeekBar {
    public final View view;
    public final ViewStub fullscreenStub;

    public ControlsViewHolder(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlsViewHolder(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.view = findViewById(R.id.controls_top_row);
        this.fullscreenStub = (ViewStub) findViewById(R.id.controls_fullscreen_button_stub);
    }

    @Override
    public int getContentView() {
        return R.layout.controls_view_holder;
    }

    @Override
    public String getLogContextTag() {
        return "ControlsViewHolder";
    }
}
