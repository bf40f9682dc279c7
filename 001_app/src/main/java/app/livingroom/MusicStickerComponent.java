package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The music sticker: the queued track's title and artist, with the explicit badge when there is
 * one, or an empty sticker without a track. A tap goes to its click listener.
 */
public final class MusicStickerComponent extends Component {
    public final Context context;
    public View.OnClickListener clickListener;
    public boolean hasTrack;
    public String title;
    public String artist;
    public String explicitBadge;
    public String artworkUrl;

    public MusicStickerComponent(Context context) {
        super("MusicStickerComponent");
        this.context = context;
    }

    @Override
    public Object createMountContent(Context context) {
        return new TextView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        TextView view = (TextView) content;
        if (this.hasTrack) {
            StringBuilder text = new StringBuilder(this.title == null ? "" : this.title);
            if (this.explicitBadge != null) {
                text.append(' ').append(this.explicitBadge);
            }
            if (this.artist != null) {
                text.append('\n').append(this.artist);
            }
            view.setText(text);
        } else {
            view.setText(null);
        }
        view.setOnClickListener(this.clickListener);
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        ((TextView) content).setOnClickListener(null);
    }
}
