/*
 * Mounts a square drawee image for one media path, tinted while selected. A tap writes the path
 * into the shared static PickerState and wakes the event bus's listeners, so every listener reads
 * the new choice from one place. onUnmount undoes what onMount set, so a reused view keeps no old
 * click, image or tint.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.View;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;

/**
 * One square tile of the page photo picker: the media at path, tinted while it is the chosen one.
 * Tapping it makes it the picker's choice and tells the picker's listeners.
 */
public final class PickerThumbnailComponent extends Component {
    @Comparable(type = 13)
    public String path;
    @Comparable(type = 13)
    public String label;
    @Comparable(type = 3)
    public boolean selected;

    public PickerThumbnailComponent(Context context) {
        super("PickerThumbnailComponent");
    }

    @Override
    public Object createMountContent(Context context) {
        return new DraweeImageView(context);
    }

    @Override
    public void onMount(ComponentContext c, Object content) {
        DraweeImageView view = (DraweeImageView) content;
        // Copied into a local so the click listener keeps the path this mount used, even if the
        // field changes later.
        final String path = this.path;
        view.setAspectRatio(1.0f);
        view.setContentDescription(this.label);
        if (this.selected) {
            // A translucent tint (alpha 96 of 255, about 38%) drawn with SRC_ATOP, so it covers
            // only the image's own pixels; the else branch clears it because mount content is
            // reused.
            view.setColorFilter(Color.argb(96, 66, 103, 178), PorterDuff.Mode.SRC_ATOP);
        } else {
            view.clearColorFilter();
        }
        // A null path leaves the view without an image instead of parsing null.
        view.setImageURI(path == null ? null : Uri.parse(path));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap sets the choice but not this tile's tint; the tint changes only when a
                // listener re-renders the tile with selected set.
                PickerState.selectedPageId = path;
                PickerEventBus.notifyListeners();
            }
        });
    }

    @Override
    public void onUnmount(ComponentContext c, Object content) {
        DraweeImageView view = (DraweeImageView) content;
        view.setOnClickListener(null);
        view.setController(null);
        view.clearColorFilter();
    }
}
