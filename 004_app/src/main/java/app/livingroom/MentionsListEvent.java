package app.livingroom;

import com.facebook.litho.sections.SectionContext;

/** Asks the mention picker's owner for the section listing the mentions that match queryString. */
public class MentionsListEvent {
    public SectionContext sectionContext;
    public String queryString;
}
