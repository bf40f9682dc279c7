package app.livingroom;

import com.facebook.user.model.Name;

/** Told which name was picked in a name or mention picker. */
public interface NamePickerCallback {
    /** name was picked; contactName is the picked contact's display name, source whose name it is. */
    void onNameSelected(Name name, String contactName, NamePickerSource source);
}
