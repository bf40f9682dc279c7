package app.livingroom;

/**
 * An open edit of the composer model: its setters' changes are published by notifyDataChanged
 * or commit. It is the DataChangeNotifier under the name the capture and picker code uses.
 */
public interface ComposerTransaction extends DataChangeNotifier {
}
