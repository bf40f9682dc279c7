/*
 * Holds one string, which dispatch writes alone as transaction code 40.
 */
package app.livingroom;

public final class NameMessage extends CallbackMessage {
    public final String name;

    public NameMessage(String name) {
        this.name = name;
    }
}
