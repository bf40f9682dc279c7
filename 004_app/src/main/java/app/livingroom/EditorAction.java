package app.livingroom;

import com.facebook.litho.sections.Section;

/** The section an editor action builder hands out as it was given. */
public abstract class EditorAction extends Section {
    protected EditorAction() {
        super("EditorAction");
    }
}
