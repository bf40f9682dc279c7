package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

/** Finds the media (ExternalMedia) that answer a search query, for MediaComponentBuilder. */
public interface MediaSearchLoader {
    ListenableFuture<ImmutableList> search(String query);

    /** The content rating the searches are made with. */
    String getContentRating();
}
