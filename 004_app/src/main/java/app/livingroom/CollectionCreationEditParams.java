package app.livingroom;

import android.content.Context;

import com.facebook.groups.targetedtab.data.GroupsTabCollectionCreationEditDataFetch;

/** The props of the groups tab collection editor, which has none of its own. */
public final class CollectionCreationEditParams extends DataFetchProps {
    public CollectionCreationEditParams() {
        super("GroupsTabCollectionCreationEditProps");
    }

    @Override
    public FetchQueryBase createDataFetch(Context context) {
        return GroupsTabCollectionCreationEditDataFetch.create(context, this);
    }
}
