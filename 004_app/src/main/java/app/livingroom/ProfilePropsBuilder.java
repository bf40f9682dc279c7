package app.livingroom;

/** Builds the props of the profile surface; the props' own fields are set on the props it holds. */
public final class ProfilePropsBuilder extends StatefulComponentBase {
}
