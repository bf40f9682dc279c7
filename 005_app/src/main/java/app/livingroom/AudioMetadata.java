/*
 * Holds four optional audio fields (a voicemail flag, callId, url and durationMs) as final fields
 * that can be compared, copied, printed and serialized. Any field may be null, and each operation
 * treats null as absent. isEqualTo counts two nulls as a match, toIndentedString skips null
 * fields, and write emits only the non-null ones between writeStructBegin and
 * writeFieldStop/writeStructEnd. equals and copy go through isEqualTo and the copy constructor,
 * and toString calls toIndentedString with indent 1 and pretty printing on.
 */
package app.livingroom;

import java.io.Serializable;

public final class AudioMetadata implements ThriftStruct, Serializable, Cloneable {
   public static final boolean PRETTY = true;
   /**
    * The struct and field descriptors are passed to the writer in write. Each field descriptor
    * pairs the field name with a byte and a short, and the shorts run 1 to 4 in the order write
    * emits the fields.
    */
   private static final StructDescriptor STRUCT_DESC = new StructDescriptor("AudioMetadata");
   private static final FieldDescriptor IS_VOICEMAIL_DESC = new FieldDescriptor("isVoicemail", (byte)2, (short)1);
   private static final FieldDescriptor CALL_ID_DESC = new FieldDescriptor("callId", (byte)11, (short)2);
   private static final FieldDescriptor URL_DESC = new FieldDescriptor("url", (byte)11, (short)3);
   private static final FieldDescriptor DURATION_MS_DESC = new FieldDescriptor("durationMs", (byte)8, (short)4);
   public final Boolean isVoicemail;
   public final String callId;
   public final String url;
   public final Integer durationMs;

   /**
    * Walks the fields in declaration order and returns false at the first mismatch. A field
    * matches when both sides are null, or both are non-null and equal by equals. So (true, null,
    * null, 5) equals (true, null, null, 5) but not (true, null, null, null).
    */
   public boolean isEqualTo(AudioMetadata otherStruct) {
      if (otherStruct == null) {
         return false;
      }

      boolean thisHasIsVoicemail = this.isVoicemail != null;
      boolean otherHasIsVoicemail = otherStruct.isVoicemail != null;
      if (thisHasIsVoicemail || otherHasIsVoicemail) {
         if (!thisHasIsVoicemail || !otherHasIsVoicemail || !this.isVoicemail.equals(otherStruct.isVoicemail)) {
            return false;
         }
      }

      boolean thisHasCallId = this.callId != null;
      boolean otherHasCallId = otherStruct.callId != null;
      if (thisHasCallId || otherHasCallId) {
         if (!thisHasCallId || !otherHasCallId || !this.callId.equals(otherStruct.callId)) {
            return false;
         }
      }

      boolean thisHasUrl = this.url != null;
      boolean otherHasUrl = otherStruct.url != null;
      if (thisHasUrl || otherHasUrl) {
         if (!thisHasUrl || !otherHasUrl || !this.url.equals(otherStruct.url)) {
            return false;
         }
      }

      boolean thisHasDurationMs = this.durationMs != null;
      boolean otherHasDurationMs = otherStruct.durationMs != null;
      if (thisHasDurationMs || otherHasDurationMs) {
         if (!thisHasDurationMs || !otherHasDurationMs || !this.durationMs.equals(otherStruct.durationMs)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns a new instance built by the copy constructor. Every field is a Boolean, String or
    * Integer, so the copy shares those values with this one.
    */
   @Override
   public ThriftStruct copy() {
      return new AudioMetadata(this);
   }

   /**
    * Builds "AudioMetadata (" followed by each non-null field as "name : value", with a comma and
    * newLine between fields, then the closing paren. With prettyPrint false, indent, newline and
    * spacing stay empty. A struct with only url and durationMs set then comes out on one line as
    * AudioMetadata(url:...,durationMs:...). Nested values are formatted at indent + 1.
    */
   @Override
   public String toIndentedString(int indent, boolean prettyPrint) {
      String indentStr = "";
      String newLine = "";
      String spacing = "";
      if (prettyPrint) {
         indentStr = PrintUtil.indent(indent);
         newLine = "\n";
         spacing = " ";
      }

      StringBuilder sb = new StringBuilder();
      sb.append("AudioMetadata");
      sb.append(spacing);
      sb.append("(");
      sb.append(newLine);
      // No separator before the first field that gets printed
      boolean first;
      if (this.isVoicemail != null) {
         sb.append(indentStr);
         sb.append("isVoicemail");
         sb.append(spacing);
         sb.append(":");
         sb.append(spacing);
         if (this.isVoicemail == null) {
            sb.append("null");
         } else {
            sb.append(PrintUtil.toPrettyString(this.isVoicemail, indent + 1, prettyPrint));
         }

         first = false;
      } else {
         first = true;
      }

      if (this.callId != null) {
         if (!first) {
            sb.append(StringUtil2.concat(",", newLine));
         }

         sb.append(indentStr);
         sb.append("callId");
         sb.append(spacing);
         sb.append(":");
         sb.append(spacing);
         if (this.callId == null) {
            sb.append("null");
         } else {
            sb.append(PrintUtil.toPrettyString(this.callId, indent + 1, prettyPrint));
         }

         first = false;
      }

      if (this.url != null) {
         if (!first) {
            sb.append(StringUtil2.concat(",", newLine));
         }

         sb.append(indentStr);
         sb.append("url");
         sb.append(spacing);
         sb.append(":");
         sb.append(spacing);
         if (this.url == null) {
            sb.append("null");
         } else {
            sb.append(PrintUtil.toPrettyString(this.url, indent + 1, prettyPrint));
         }

         first = false;
      }

      // durationMs is printed last, so nothing reads first after it and it is not updated here.
      if (this.durationMs != null) {
         if (!first) {
            sb.append(StringUtil2.concat(",", newLine));
         }

         sb.append(indentStr);
         sb.append("durationMs");
         sb.append(spacing);
         sb.append(":");
         sb.append(spacing);
         if (this.durationMs == null) {
            sb.append("null");
         } else {
            sb.append(PrintUtil.toPrettyString(this.durationMs, indent + 1, prettyPrint));
         }
      }

      // Closes the body. With pretty printing, the paren goes on a new line at the indent returned
      // by PrintUtil.dedent; otherwise it follows the last field directly.
      sb.append(StringUtil2.concat(newLine, PrintUtil.dedent(indentStr)));
      sb.append(")");
      return sb.toString();
   }

   /**
    * Emits each non-null field between writeFieldBegin and writeFieldEnd, in field-id order, using
    * the writer call for its type: writeBool, writeString or writeI32. Null fields are left out
    * entirely, and writeFieldStop ends the field list before writeStructEnd.
    */
   @Override
   public void write(ProtocolWriter out) throws EncodeException {
      out.writeStructBegin(STRUCT_DESC);
      if (this.isVoicemail != null && this.isVoicemail != null) {
         out.writeFieldBegin(IS_VOICEMAIL_DESC);
         out.writeBool(this.isVoicemail);
         out.writeFieldEnd();
      }

      if (this.callId != null && this.callId != null) {
         out.writeFieldBegin(CALL_ID_DESC);
         out.writeString(this.callId);
         out.writeFieldEnd();
      }

      if (this.url != null && this.url != null) {
         out.writeFieldBegin(URL_DESC);
         out.writeString(this.url);
         out.writeFieldEnd();
      }

      if (this.durationMs != null && this.durationMs != null) {
         out.writeFieldBegin(DURATION_MS_DESC);
         out.writeI32(this.durationMs);
         out.writeFieldEnd();
      }

      out.writeFieldStop();
      out.writeStructEnd();
   }

   /**
    * Any argument that is not an AudioMetadata, null included, gives false. Otherwise the result
    * is that of isEqualTo.
    */
   @Override
   public boolean equals(Object another) {
      return another != null && another instanceof AudioMetadata ? this.isEqualTo((AudioMetadata)another) : false;
   }

   /**
    * Returns the same constant for every instance, which stays consistent with equals whatever the
    * field values are.
    */
   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      return this.toIndentedString(1, PRETTY);
   }

   /**
    * Copies each field reference from other. other must be non-null, because its fields are read
    * right away.
    */
   public AudioMetadata(AudioMetadata other) {
      if (other.isVoicemail != null) {
         this.isVoicemail = other.isVoicemail;
      } else {
         this.isVoicemail = null;
      }

      if (other.callId != null) {
         this.callId = other.callId;
      } else {
         this.callId = null;
      }

      if (other.url != null) {
         this.url = other.url;
      } else {
         this.url = null;
      }

      if (other.durationMs != null) {
         this.durationMs = other.durationMs;
      } else {
         this.durationMs = null;
      }

   }

   /**
    * Stores the four values as given, with no checks; any of them may be null.
    */
   public AudioMetadata(Boolean isVoicemail, String callId, String url, Integer durationMs) {
      this.isVoicemail = isVoicemail;
      this.callId = callId;
      this.url = url;
      this.durationMs = durationMs;
   }
}
