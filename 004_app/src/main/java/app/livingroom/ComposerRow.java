package app.livingroom;

import com.facebook.litho.Component;

/** One row of the composer's destinations sheet. */
public interface ComposerRow {
    Component buildRow();
}
