package app.livingroom;

/** The page a watch item belongs to, such as the channel page of a show. */
public interface PageData {
}
