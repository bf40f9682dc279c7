package app.livingroom;

/** Builds the props of the tab surface; the props' own fields are set on the props it holds. */
public final class TabPropsBuilder extends StatefulComponentBase {
}
