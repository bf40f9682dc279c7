/*
 * Handles a tap by launching an activity that answers the place-picking action, passing the target
 * story's id (null when no story is set), so its result returns to the fragment under request code
 * 5002.
 */
package app.livingroom;

import android.view.View;
import android.content.Intent;

/** Opens the place picker to tag or edit the location of the shown photo. */
public final class LocationClickListener implements View.OnClickListener {
    public final MediaGalleryFragment fragment;

    public LocationClickListener(MediaGalleryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("com.facebook.places.PICK_PLACE");
        intent.putExtra("story_id", this.fragment.targetStory != null ? this.fragment.targetStory.getId() : null);
        intent.putExtra("launcher_type", "edit_photo_location");
        // Skips the launch when no installed activity answers the action, since
        // startActivityForResult would throw otherwise.
        if (intent.resolveActivity(view.getContext().getPackageManager()) != null) {
            this.fragment.startActivityForResult(intent, 5002);
        }
    }
}
