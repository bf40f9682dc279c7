/*
 * Renders an audio message as a clickable row of two text components and is its own event
 * dispatcher, so a tap comes back to dispatchOnEvent. One MediaPlayer is shared by every row this
 * renderer draws, so it plays at most one clip at a time.
 */
package app.livingroom;

import android.content.Context;
import android.media.MediaPlayer;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.Row;
import com.facebook.litho.sections.SectionContext;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.List;
import java.util.Locale;

/**
 * Shows a voice clip as a play mark and its length (m:ss) in the bubble's text colour. A tap
 * plays the clip; a tap while one plays stops it.
 */
public final class AudioMessageRenderer implements NullStateRenderer, HasEventDispatcher, EventDispatcher {
    public final APAProviderShape0S0000000 mediaCache;
    public final ThreadColorResolver colorResolver;
    /**
     * Null when nothing plays; cleared by a stop tap or when the playing clip completes.
     */
    private MediaPlayer player;

    public AudioMessageRenderer(APAProviderShape0S0000000 mediaCache, ThreadColorResolver colorResolver) {
        this.mediaCache = mediaCache;
        this.colorResolver = colorResolver;
    }

    @Override
    public final Component render(SectionContext c, Message2 message, int index, List items) {
        AudioMessage audio = (AudioMessage) message;
        // Whole seconds, rounded down: 65400 ms gives 65, shown below as "1:05".
        long seconds = audio.duration / 1000;
        // The viewer's clips sit on the thread colour, so their text is white.
        int textColor = message.alignEnd && this.colorResolver.threadColor != 0 ? -1 : -16777216;
        // Black (-16777216, 0xFF000000) is used for received clips and whenever the resolver has
        // no thread colour.
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 play = TextComponent.create(c);
        play.A2l("\u25B6", 6);
        play.A29(textColor, 48);
        ((LayoutBuilder2) play).marginDip(YogaEdge.END, 8.0F);
        com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000 length = TextComponent.create(c);
        length.A2l(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60), 6);
        length.A29(textColor, 48);
        // dispatchOnEvent reads the handler's params by position, so index 0 must stay the context
        // and index 1 the audio message.
        return Row.create(c)
                .alignItems(YogaAlign.CENTER)
                .paddingDip(YogaEdge.HORIZONTAL, 12.0F)
                .paddingDip(YogaEdge.VERTICAL, 8.0F)
                .clickHandler(new EventHandler(this, 1, new Object[]{((ComponentContext) c).A09, audio}))
                .child((Component) play.A21())
                .child((Component) length.A21())
                .build();
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // A tap while any player exists only stops it, even when a different clip was tapped.
        if (this.player != null) {
            this.player.release();
            this.player = null;
            return null;
        }
        AudioMessage audio = (AudioMessage) eventHandler.params[1];
        if (audio.uri == null) {
            return null;
        }
        // create returns null when the clip cannot be prepared, and then the tap does nothing.
        MediaPlayer created = MediaPlayer.create((Context) eventHandler.params[0], audio.uri);
        if (created != null) {
            this.player = created;
            created.setOnCompletionListener(mp -> {
                mp.release();
                // Checked so the field is cleared only while it still points at this player.
                if (this.player == mp) {
                    this.player = null;
                }
            });
            created.start();
        }
        return null;
    }
}
