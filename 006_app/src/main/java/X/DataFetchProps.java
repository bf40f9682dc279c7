package X;

import app.livingroom.GraphQLRequest;

/** Props a DataFetchDispatcher can fetch ahead: equal props name the same fetch. */
public interface DataFetchProps {
    GraphQLRequest buildRequest();
}
