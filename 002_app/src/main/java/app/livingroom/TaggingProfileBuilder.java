package app.livingroom;

import com.facebook.user.model.Name;

/** Collects the fields of a TaggingProfile. */
public final class TaggingProfileBuilder {
    public long id;
    public Name name;
    public String imageUrl;
    public NamePickerSource type = NamePickerSource.USER;
}
