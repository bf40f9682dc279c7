/*
 * Builds an ApprovalStatus from a JSON object, reading only its approved field.
 */
package app.livingroom;

import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod.ApprovalStatus;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/**
 * Reads one approval status object; a value that is not an object is skipped and gives null.
 */
public final class ApprovalStatusParser {
    private ApprovalStatusParser() {
    }

    public static ApprovalStatus parse(StreamReader parser) throws IOException {
        // The parser must stand on the object's opening token when called.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        ApprovalStatus status = new ApprovalStatus();
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = parser.getFieldName();
            // Moves onto the value; skipChildren below steps past a nested value so the loop
            // resumes at the next field name.
            parser.nextToken();
            if ("approved".equals(field)) {
                status.approved = parser.getValueAsBoolean();
            }
            parser.skipChildren();
        }
        return status;
    }
}
