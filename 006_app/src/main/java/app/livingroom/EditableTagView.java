package app.livingroom;

import android.content.Context;

import com.facebook.photos.base.tagging.Tag;

/** A tag on a photo being edited, which a click removes. */
public class EditableTagView extends TagView {
    public EditableTagView(Context context, Tag tag) {
        super(context, tag, true);
    }

    /** Hides the tag and tells the listener, as the remove button does. */
    public void removeTag() {
        new TagDeleteClickListener(this).onClick(this);
    }
}
