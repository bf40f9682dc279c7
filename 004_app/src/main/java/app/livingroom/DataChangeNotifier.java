package app.livingroom;

/**
 * Called once after the editor setters so that their changes are published together.
 */
public interface DataChangeNotifier {
    void notifyDataChanged();
}
