package app.livingroom;

/**
 * The fields of a FacecastPageData while it is read; both start null.
 */
public final class FacecastPageDataBuilder {
    public String pageId;
    public String pageName;
}
