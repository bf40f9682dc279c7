package app.livingroom;

/**
 * The rich document the reader has open (binding 26063): the page it belongs to and its
 * document id; null while none is open.
 */
public class CurrentPageProvider {
    private volatile CurrentPage currentPage;

    public CurrentPage getCurrentPage() {
        return this.currentPage;
    }

    /** Called when a document opens, with null when it closes. */
    public void setCurrentPage(CurrentPage currentPage) {
        this.currentPage = currentPage;
    }

    /** One open document: the page that published it and its id. */
    public static final class CurrentPage {
        public final String pageId;
        public final String documentId;

        public CurrentPage(String pageId, String documentId) {
            this.pageId = pageId;
            this.documentId = documentId;
        }
    }
}
