package app.livingroom;

/** Builds the props of the page surface; the props' own fields are set on the props it holds. */
public final class PagePropsBuilder extends StatefulComponentBase {
}
