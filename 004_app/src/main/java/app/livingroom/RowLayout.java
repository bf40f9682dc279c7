package app.livingroom;

/** A row of child components, built through a FlexLayoutBuilder, under the name some components use. */
public class RowLayout extends RowFactory {
}
