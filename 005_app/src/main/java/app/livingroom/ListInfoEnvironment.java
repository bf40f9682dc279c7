package app.livingroom;

/** An environment that tells which feed list it shows. */
public interface ListInfoEnvironment extends BaseEnvironment {
    FeedListInfo getListInfo();
}
