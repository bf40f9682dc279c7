package X;

/** A page tab that reads its data from the host's shared page data fetcher. */
public interface DataFetcherConsumer {
    void setDataFetcher(PageDataFetcher dataFetcher);
}
