package app.livingroom;

/** Builds a ContentSearchRequest: the kind of object searched ("gif"). */
public final class ContentSearchRequestBuilder {
    public String objectType;
}
