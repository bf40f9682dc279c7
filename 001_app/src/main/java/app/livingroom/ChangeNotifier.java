package app.livingroom;

/**
 * Publishes the changes made through an editor, once they are all set.
 */
public interface ChangeNotifier {
    void notifyDataChanged();
}
