package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The compact composer's root view; it keeps the plugin scope of the composer it shows. */
public final class ComposerRootLayout extends LinearLayout {
    public PluginScope composerContext;

    public ComposerRootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setComposerContext(PluginScope composerContext) {
        this.composerContext = composerContext;
    }
}
