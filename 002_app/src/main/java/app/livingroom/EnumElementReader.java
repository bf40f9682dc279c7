package app.livingroom;

import com.facebook.common.util.StringLocaleUtil;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Reads the enums of a vector of enum names: through the enum's fromString where it has one,
 * else by the upper-cased name. A name that matches no constant reads as null.
 */
public final class EnumElementReader implements VectorIterator.ElementReader {
    private final Method fromString;

    public EnumElementReader(Method fromString) {
        this.fromString = fromString;
    }

    @Override
    public int size() {
        return 4;
    }

    @Override
    public Object read(ByteBuffer buffer, int position, Class elementClass) {
        String name = FlatBufferReader.readString(buffer, position);
        try {
            if (this.fromString != null) {
                return this.fromString.invoke(null, name);
            }
            return Enum.valueOf(elementClass, StringLocaleUtil.toUpperCaseLocaleSafe(name));
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            return null;
        }
    }
}
