/*
 * Shows the loaded view, when it is a TextView, only if the metadata bar has a tagged user, a
 * location or a minutiae object, and hides it otherwise; other views are left untouched.
 */
package app.livingroom;

import android.view.View;
import android.widget.TextView;

/** Shows the metadata bar's line (location, tags, minutiae) in the composer's metadata text view. */
public class MetadataBinder extends ViewBindingController {
    public final MetadataBar metadataBar;

    public MetadataBinder(MetadataBar metadataBar, LivingRoomState livingRoomState) {
        super(livingRoomState);
        this.metadataBar = metadataBar;
    }

    @Override
    public void onViewLoaded(Object view) {
        if (view instanceof TextView) {
            // A null tag list counts as zero tagged users.
            int tagged = this.metadataBar.taggedUsers == null ? 0 : this.metadataBar.taggedUsers.size();
            ((TextView) view).setVisibility(tagged > 0 || this.metadataBar.locationInfo != null || this.metadataBar.minutiaeObject != null ? View.VISIBLE : View.GONE);
        }
    }
}
