package app.livingroom;

/** The values of a form chooser state before it is built: whether the form pager is scrolling. */
public final class FormChooserStateBuilder {
    public Boolean isScrolling;
}
