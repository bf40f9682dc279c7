package app.livingroom;

import com.facebook.litho.sections.Section;

/** The section a clickable action builder hands out as it was given. */
public abstract class ClickActionSection extends Section {
    protected ClickActionSection() {
        super("ClickAction");
    }
}
