package app.livingroom;

/** Builds the props of the search surface; the props' own fields are set on the props it holds. */
public final class SearchPropsBuilder extends StatefulComponentBase {
}
