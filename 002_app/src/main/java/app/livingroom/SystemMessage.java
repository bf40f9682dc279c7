package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.Objects;

/**
 * A line the thread itself shows, such as a participant joining or the thread being renamed. It
 * never groups with the messages around it.
 */
public final class SystemMessage extends Message2 {
    public final String text;

    public SystemMessage(SystemMessageBuilder builder) {
        super(builder);
        this.text = builder.text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SystemMessage)) {
            return false;
        }
        return super.equals(obj) && Objects.equals(this.text, ((SystemMessage) obj).text);
    }

    @Override
    public final int hashCode() {
        return (super.hashCode() * 31) + Objects.hashCode(this.text);
    }

    @Override
    public final String toString() {
        return StringFormatUtil.formatStrLocaleSafe("[SystemMessage text=%s super=%s]", this.text, super.toString());
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new SystemMessageBuilder(this);
    }
}
