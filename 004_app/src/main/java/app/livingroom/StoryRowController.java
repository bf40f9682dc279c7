package app.livingroom;

import com.facebook.litho.Component;

/** Builds one destination row of the share sheet's story section. */
public interface StoryRowController extends ComposerRow {
    @Override
    Component buildRow();
}
