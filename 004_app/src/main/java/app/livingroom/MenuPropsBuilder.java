package app.livingroom;

/** Builds the props of the menu surface; the props' own fields are set on the props it holds. */
public final class MenuPropsBuilder extends StatefulComponentBase {
}
