package app.livingroom;

import android.content.Context;

import com.facebook.litho.sections.Section;

/**
 * The whole music collection collectionId (of type collectionType) of the profile userId, named
 * profileName: one row per item that sectionProps holds. The items come from the server, so
 * without it the section holds no rows.
 */
public final class MusicFullListSection extends Section {
    public final Context context;
    public String userId;
    public String profileName;
    public String collectionId;
    public String collectionType;
    public BadgeSelectorResponse sectionProps;
    public MusicFullListSelectionHolder selectionHolder;

    public MusicFullListSection(Context context) {
        super("MusicFullListSection");
        this.context = context;
    }
}
