/*
 * Builds the sheet as a vertical column from three fields the caller sets: a close button wired to
 * closeListener, the sponsor picture from uri, and a Text holding title. The two nested components
 * each create their Android view when mounted, and bind their field to that view in onMount.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/**
 * The sheet an ad break's sponsored badge opens: the sponsor's picture and name, and a close
 * button.
 */
public final class AdBreakSheetComponent extends Component {
    @Comparable(type = 13)
    public View.OnClickListener closeListener;

    @Comparable(type = 13)
    public Uri uri;

    @Comparable(type = 13)
    public String title;

    public AdBreakSheetComponent(Context context) {
        super("AdBreakSheetComponent");
    }

    @Override
    public final Component buildLayout(ComponentContext c) {
        SponsorImage image = new SponsorImage();
        // The picture only gets its uri here and applies it when it is mounted.
        image.uri = this.uri;
        Text name = new Text();
        name.text = this.title;
        CloseButton close = new CloseButton();
        close.listener = this.closeListener;
        // Children stack top to bottom in the order they are added, so the close button sits above
        // the picture and the name sits below it.
        return Column.create(c).child(close).child(image).child(name).build();
    }

    /** The button that closes the sheet. */
    static final class CloseButton extends Component {
        View.OnClickListener listener;

        CloseButton() {
            super("AdBreakSheetCloseButton");
        }

        @Override
        public Object createMountContent(Context context) {
            return new ImageView(context);
        }

        @Override
        public void onMount(ComponentContext c, Object content) {
            ImageView button = (ImageView) content;
            button.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            // The listener is bound on each mount, so a reused view takes the listener of the
            // component that mounts it.
            button.setOnClickListener(this.listener);
        }
    }

    /** The sponsor's picture. */
    static final class SponsorImage extends Component {
        Uri uri;

        SponsorImage() {
            super("AdBreakSheetSponsorImage");
        }

        @Override
        public Object createMountContent(Context context) {
            return new DraweeImageView(context);
        }

        @Override
        public void onMount(ComponentContext c, Object content) {
            ((DraweeImageView) content).setImageURI(this.uri);
        }
    }
}
