package app.livingroom;

/**
 * A page action that is a button the page's admin picked: its type names the action, which the
 * admin banners know a title for.
 */
public class PageActionDataSource extends PageDataSource {
    public PageActionDataSource(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
