package X;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.util.JsonGeneratorDelegate;

import java.io.IOException;

/**
 * The JSON generator that the generated serializers write to: Jackson's generator, with the
 * object and null writes they call by short names. Write failures pass on as the IOException.
 */
public class Fxi extends JsonGeneratorDelegate {
    public Fxi(JsonGenerator generator) {
        super(generator, false);
    }

    /** Opens an object. */
    public final void A0I() {
        try {
            writeStartObject();
        } catch (IOException e) {
            Fxi.<RuntimeException>rethrow(e);
        }
    }

    /** Closes the object. */
    public final void A0F() {
        try {
            writeEndObject();
        } catch (IOException e) {
            Fxi.<RuntimeException>rethrow(e);
        }
    }

    /** Writes a JSON null. */
    public final void A0G() {
        try {
            writeNull();
        } catch (IOException e) {
            Fxi.<RuntimeException>rethrow(e);
        }
    }

    private static <T extends Throwable> void rethrow(Throwable error) throws T {
        throw (T) error;
    }
}
