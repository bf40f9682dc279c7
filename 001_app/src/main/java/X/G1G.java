package X;

import com.fasterxml.jackson.databind.SerializerProvider;

/** The Jackson serializer provider of one write, handed through the generated serializers. */
public final class G1G {
    public final SerializerProvider provider;

    public G1G(SerializerProvider provider) {
        this.provider = provider;
    }
}
