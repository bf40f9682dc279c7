/*
 * Converts BugReportExtraData to and from a flat table of seven string fields, and the shared
 * INSTANCE serves as the serializer. serialize writes each string first, then opens an eight-slot
 * table and records the string offsets. deserialize reads the same slot numbers back and rebuilds
 * the object, so both methods must keep an identical slot-to-field mapping. The Boolean
 * includeLogs travels as text.
 */
package app.livingroom;

import com.facebook.bugreporter.BugReportExtraData;

import java.nio.ByteBuffer;

public final class BugReportExtraDataCodec implements ExtraDataSerializer {
    public static final ExtraDataSerializer INSTANCE;
    static {
        INSTANCE = new BugReportExtraDataCodec();
    }

    @Override
    public final int serialize(Object obj, BufferBuilder fbs) {
        BugReportExtraData extraData = (BugReportExtraData) obj;
        // Every string is written before startObject opens the table, and inside the table only
        // the resulting offsets are recorded.
        int titleOffset = fbs.createString(extraData.internalData.title);
        int subjectOffset = fbs.createString(extraData.internalData.subject);
        int categoryOffset = fbs.createString(extraData.internalData.category);
        Boolean bool = extraData.internalData.includeLogs;
        // A null Boolean stays null, while true and false become the strings "true" and "false".
        int includeLogsOffset = fbs.createString(bool == null ? null : bool.toString());
        int userEmailOffset = fbs.createString(extraData.internalData.userEmail);
        int descriptionOffset = fbs.createString(extraData.internalData.description);
        int extraNoteOffset = fbs.createString(extraData.internalData.extraNote);
        // Slot 5 is left empty.
        fbs.startObject(8);
        fbs.addOffset(0, titleOffset);
        fbs.addOffset(1, subjectOffset);
        fbs.addOffset(2, categoryOffset);
        fbs.addOffset(3, includeLogsOffset);
        fbs.addOffset(4, userEmailOffset);
        fbs.addOffset(6, descriptionOffset);
        fbs.addOffset(7, extraNoteOffset);
        return fbs.endObject();
    }

    @Override
    public final Object deserialize(ByteBuffer bb, int offset) {
        String title = FlatBufferReader.readString(bb, offset, 0);
        String subject = FlatBufferReader.readString(bb, offset, 1);
        String category = FlatBufferReader.readString(bb, offset, 2);
        String includeLogsStr = FlatBufferReader.readString(bb, offset, 3);
        // An absent slot gives null, keeping the three states; any text other than a
        // case-insensitive "true" parses to false.
        Boolean includeLogs = includeLogsStr == null ? null : Boolean.valueOf(Boolean.parseBoolean(includeLogsStr));
        String userEmail = FlatBufferReader.readString(bb, offset, 4);
        String description = FlatBufferReader.readString(bb, offset, 6);
        String extraNote = FlatBufferReader.readString(bb, offset, 7);
        return new BugReportExtraData(title, subject, category, includeLogs, userEmail, description, extraNote);
    }
}
