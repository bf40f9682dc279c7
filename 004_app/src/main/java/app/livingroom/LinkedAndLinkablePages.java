/*
 * Holds the linkable and linked page states that LinkedPagesManageSection lists; the no-argument
 * constructor creates both with BadgeSelectorResponse.create().
 */
package app.livingroom;

public final class LinkedAndLinkablePages {

    public final BadgeSelectorResponse linkablePages;
    public final BadgeSelectorResponse linkedPages;

    public LinkedAndLinkablePages() {
        this(BadgeSelectorResponse.create(), BadgeSelectorResponse.create());
    }

    /**
     * The argument order is linkable first, then linked.
     */
    public LinkedAndLinkablePages(BadgeSelectorResponse pagedState, BadgeSelectorResponse pagedState2) {
        this.linkablePages = pagedState;
        this.linkedPages = pagedState2;
    }
}
