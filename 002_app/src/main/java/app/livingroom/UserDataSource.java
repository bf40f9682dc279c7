package app.livingroom;

/** One store of users that a contacts query reads. */
public interface UserDataSource {
    CloseableIterator query(QueryParams params);
}
