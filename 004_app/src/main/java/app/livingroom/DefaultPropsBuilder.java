package app.livingroom;

/** Builds the props of the default surface; the props' own fields are set on the props it holds. */
public final class DefaultPropsBuilder extends StatefulComponentBase {
}
