package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

import com.facebook.video.plugins.VideoPlugin;

import javax.annotation.Nullable;

/**
 * The social player's video surface: the video plugin that shows the playing video, under the
 * name the social player's selector uses.
 */
public class ForwardingVideoPlugin extends VideoPlugin {
    public ForwardingVideoPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "ForwardingVideoPlugin";
    }
}
