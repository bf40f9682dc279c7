package app.livingroom;

/**
 * Told which content card a page tab shows at each of its first positions.
 */
public interface CardPositionLogger {
    void logCardAtPosition(int position, String cardType);
}
