package app.livingroom;

/**
 * Asks a paged list for the request of one page: value is the cursor the page starts after, null
 * for the first page.
 */
public final class PaginationRequest {
    public final String value;

    public PaginationRequest(String value) {
        this.value = value;
    }
}
