package app.livingroom;

/** Props of a page's timeline sections: the page and the surface, both required. */
public final class TimelineSectionsProps {
    public long pageId;
    public String surface;

    public static TimelineSectionsPropsBuilder create(TabComponentContext context) {
        return new TimelineSectionsPropsBuilder(context);
    }
}
