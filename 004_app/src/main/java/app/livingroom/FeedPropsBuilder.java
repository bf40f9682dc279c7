package app.livingroom;

/** Builds the props of the feed surface; the props' own fields are set on the props it holds. */
public final class FeedPropsBuilder extends StatefulComponentBase {
}
