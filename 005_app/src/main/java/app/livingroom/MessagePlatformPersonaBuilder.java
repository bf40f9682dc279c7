/*
 * Carries three nullable strings that MessagePlatformPersonaCreator fills before passing the
 * builder to the MessagePlatformPersona constructor.
 */
package app.livingroom;

public final class MessagePlatformPersonaBuilder {
    public String personaId;
    public String personaName;
    public String pictureUrl;
}
