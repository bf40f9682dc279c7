package app.livingroom;

/**
 * Edits of the share attachment of a composer session.
 */
public final class ShareUtil {
    public static final Logger3 SOURCE = Logger3.forClass(ShareUtil.class);

    private ShareUtil() {
    }

    /** Takes the share attachment off the session's model and tells the composer of the change. */
    public static void update(ComposerModelHolder holder) {
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) holder).getSession().beginTransaction(SOURCE);
        editor.setShareParams(null);
        ((DataChangeNotifier) editor).notifyDataChanged();
    }
}
