/*
 * Message holding the parts taken from an XMA attachment: photo, title, description, source, text
 * and url. These sit on top of the Message2 state, and any of them may be null. XmaMessageBuilder
 * copies the six fields in both directions, so build and toBuilder carry them across unchanged.
 * equals compares all six plus the parent state, and hashCode folds in only the non-null fields;
 * equal messages still hash alike because equals also requires the same fields to be null.
 */
package app.livingroom;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.youth.threadview.model.photo.Photo;

public final class XmaMessage extends Message2 {
    /**
     * The fields are public and not final, so changing one after the message is placed in a hashed
     * collection changes its hash code.
     */
    public String description;
    public Photo photo;
    public String title;
    public String source;
    public String textMessage;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so the getClass comparison accepts the same objects as instanceof
        // would; a null obj fails here.
        if (obj != null && getClass() == obj.getClass() && super.equals(obj)) {
            XmaMessage xmaMessage = (XmaMessage) obj;
            Photo photo = this.photo;
            // The photos match when both are null or when this photo equals the other one.
            if ((photo != null && photo.equals(xmaMessage.photo)) || (photo == null && xmaMessage.photo == null)) {
                // All five strings must match as compared by StringUtil.equal, in addition to the
                // photo.
                if (StringUtil.equal(this.title, xmaMessage.title) && StringUtil.equal(this.description, xmaMessage.description) && StringUtil.equal(this.source, xmaMessage.source) && StringUtil.equal(this.textMessage, xmaMessage.textMessage) && StringUtil.equal(this.url, xmaMessage.url)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each non-null field multiplies the running hash by 31 and adds its own hash. For
        // example, with only the title "a" set and a parent hash h, the result is h*31+97.
        int hashCode = super.hashCode();
        Photo photo = this.photo;
        if (photo != null) {
            hashCode = (hashCode * 31) + photo.hashCode();
        }
        String str = this.title;
        if (str != null) {
            hashCode = (hashCode * 31) + str.hashCode();
        }
        String str2 = this.description;
        if (str2 != null) {
            hashCode = (hashCode * 31) + str2.hashCode();
        }
        String str3 = this.source;
        if (str3 != null) {
            hashCode = (hashCode * 31) + str3.hashCode();
        }
        String str4 = this.textMessage;
        if (str4 != null) {
            hashCode = (hashCode * 31) + str4.hashCode();
        }
        String str5 = this.url;
        return str5 != null ? (hashCode * 31) + str5.hashCode() : hashCode;
    }

    @Override
    public final String toString() {
        // Prints every field, nulls included, followed by the parent's toString.
        return StringFormatUtil.formatStrLocaleSafe("[FreddieXMAMessage photo=%s title=%s description=%s source=%s textMessage=%s url=%s super=%s]", this.photo, this.title, this.description, this.source, this.textMessage, this.url, super.toString());
    }

    public XmaMessage(XmaMessageBuilder xmaMessageBuilder) {
        super(xmaMessageBuilder);
        // Copies all six fields from the builder, so later changes to the builder do not affect
        // this message.
        this.photo = xmaMessageBuilder.photo;
        this.title = xmaMessageBuilder.title;
        this.description = xmaMessageBuilder.description;
        this.source = xmaMessageBuilder.source;
        this.textMessage = xmaMessageBuilder.textMessage;
        this.url = xmaMessageBuilder.url;
    }

    @Override
    public final MessageBuilder toBuilder() {
        return new XmaMessageBuilder(this);
    }
}
