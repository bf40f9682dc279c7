package app.livingroom;

/** The serializer provider a model serializer is handed: Jackson's provider under this name. */
public class SerializerProvider {
    public final com.fasterxml.jackson.databind.SerializerProvider provider;

    public SerializerProvider(com.fasterxml.jackson.databind.SerializerProvider provider) {
        this.provider = provider;
    }
}
