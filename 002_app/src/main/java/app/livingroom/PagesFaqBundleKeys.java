/*
 * Defines the bundle key strings; PagesFaqVisitorVoteFragment reads the same is_admin and page_id
 * literals directly.
 */
package app.livingroom;

public final class PagesFaqBundleKeys
{

    public static final String IS_ADMIN_KEY = "is_admin";
    public static final String PAGE_ID_KEY = "page_id";
    public static final String QUESTION_DETAIL_BUNDLE_KEY = "question_detail_bundle";

    public PagesFaqBundleKeys()
    {
    }
}
