package app.livingroom;

/** A story host whose stories are never shared from their footer, cohosted ones included. */
public interface ShareSuppressedHost {
}
