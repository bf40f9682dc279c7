package app.livingroom;

import com.facebook.youth.composer2.datafetch.DataFetchContainer;

/** Keeps the results of a data fetch container's fetch on the container; a failure keeps nothing. */
public final class DataFetchContainerCallback implements FetchCallback4 {
    public final DataFetchContainer container;
    public final String name;

    public DataFetchContainerCallback(DataFetchContainer container, String name) {
        this.container = container;
        this.name = name;
    }

    @Override
    public final void onSuccess(Object response) {
        container.result = response;
    }
}
