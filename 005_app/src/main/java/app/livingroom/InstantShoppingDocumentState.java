package app.livingroom;

import java.util.Map;

/** What a shopping document fetcher has prepared: the document's elements by id. */
public final class InstantShoppingDocumentState {
    public Map elementMap;
}
