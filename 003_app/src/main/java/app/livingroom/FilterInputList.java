package app.livingroom;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.ArrayList;
import java.util.Iterator;

/** The filters a search is narrowed by, each as the call input it is sent as. */
public final class FilterInputList extends ArrayList<GraphQlCallInput> {
    private static final long serialVersionUID = 1L;

    public Iterator<GraphQlCallInput> inputIterator() {
        return iterator();
    }
}
