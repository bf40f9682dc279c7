/*
 * Carries a required requestId and an optional binary payload as a value that can be copied,
 * printed, compared and serialized. write refuses to serialize without a requestId and throws
 * InvalidValueException, whose message includes this struct's toString output, before anything is
 * written. copy() is where the payload gets its own array, through the private constructor. equals
 * compares payload contents with Arrays.equals, and toIndentedString prints the payload as a hex
 * dump capped at 128 bytes.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.Arrays;

public final class RealtimeDeliveryRequest implements ThriftStruct, Serializable, Cloneable {
   public static final boolean PRETTY = true;
   private static final StructDescriptor STRUCT_DESC = new StructDescriptor("RealtimeDeliveryRequest");
   private static final FieldDescriptor REQUEST_ID_DESC = new FieldDescriptor("requestId", (byte)10, (short)1);
   private static final FieldDescriptor PAYLOAD_DESC = new FieldDescriptor("payload", (byte)11, (short)2);
   public final Long requestId;
   public final byte[] payload;

   @Override
   public ThriftStruct copy() {
      return new RealtimeDeliveryRequest(this);
   }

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
      sb.append("RealtimeDeliveryRequest");
      sb.append(spacing);
      sb.append("(");
      sb.append(newLine);
      sb.append(indentStr);
      sb.append("requestId");
      sb.append(spacing);
      sb.append(":");
      sb.append(spacing);
      if (this.requestId == null) {
         sb.append("null");
      } else {
         sb.append(PrintUtil.toPrettyString(this.requestId, indent + 1, prettyPrint));
      }

      if (this.payload != null) {
         sb.append(StringUtil2.concat(",", newLine));
         sb.append(indentStr);
         sb.append("payload");
         sb.append(spacing);
         sb.append(":");
         sb.append(spacing);
         if (this.payload == null) {
            sb.append("null");
         } else {
            // Hex dump of at most the first 128 bytes
            boolean isFirst = true;
            int display_limit = Math.min(this.payload.length, 128);

            for(int i = 0; i < display_limit; ++i) {
               if (!isFirst) {
                  sb.append(" ");
               }

               isFirst = false;
               // Integer.toHexString sign-extends a negative byte, so -1 gives "ffffffff" and only
               // the last two characters, "FF", are kept. A small positive byte such as 10 gives
               // "a", which is padded to "0A". Either way, each byte shows as exactly two
               // upper-case hex digits.
               String byteStr = Integer.toHexString(this.payload[i]);
               int len = byteStr.length();
               String byteStrPadded = len > 1 ? byteStr.substring(len - 2).toUpperCase() : StringUtil2.concat("0", byteStr.toUpperCase());
               sb.append(byteStrPadded);
            }

            // A payload longer than 128 bytes ends the dump with " ...". For example, 200 bytes
            // show 128 pairs and then the marker. An empty array prints nothing after the colon.
            if (this.payload.length > 128) {
               sb.append(" ...");
            }
         }
      }

      sb.append(StringUtil2.concat(newLine, PrintUtil.dedent(indentStr)));
      sb.append(")");
      return sb.toString();
   }

   /**
    * write declares no checked exceptions, so every Throwable from the required-field check or
    * from the writer is rethrown unchanged through sneakyThrow.
    */
   @Override
   public void write(ProtocolWriter out) {
      try {
         // The requestId check comes before writeStructBegin, so a missing id leaves the writer
         // untouched.
         if (this.requestId == null) {
            throw new InvalidValueException(6, StringUtil2.concat("Required field 'requestId' was not present! Struct: ", this.toString()));
         }

         out.writeStructBegin(STRUCT_DESC);
         if (this.requestId != null) {
            out.writeFieldBegin(REQUEST_ID_DESC);
            out.writeI64(this.requestId);
            out.writeFieldEnd();
         }

         if (this.payload != null && this.payload != null) {
            out.writeFieldBegin(PAYLOAD_DESC);
            out.writeBinary(this.payload);
            out.writeFieldEnd();
         }

         out.writeFieldStop();
         out.writeStructEnd();
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Compares requestId with equals and payload with Arrays.equals, so two distinct arrays with
    * the same bytes match. Two nulls count as a match and one null as a mismatch.
    */
   @Override
   public boolean equals(Object another) {
      if (another != null && another instanceof RealtimeDeliveryRequest) {
         RealtimeDeliveryRequest otherStruct = (RealtimeDeliveryRequest)another;
         if (otherStruct == null) {
            return false;
         }

         boolean thisHasRequestId = this.requestId != null;
         boolean otherHasRequestId = otherStruct.requestId != null;
         if (thisHasRequestId || otherHasRequestId) {
            if (!thisHasRequestId || !otherHasRequestId || !this.requestId.equals(otherStruct.requestId)) {
               return false;
            }
         }

         boolean thisHasPayload = this.payload != null;
         boolean otherHasPayload = otherStruct.payload != null;
         if (thisHasPayload || otherHasPayload) {
            if (!thisHasPayload || !otherHasPayload || !Arrays.equals(this.payload, otherStruct.payload)) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   /**
    * Same constant for every instance, which stays consistent with equals whatever the payload
    * holds.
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
    * Private, so copy() is the only way to reach it. payload gets a new array filled by
    * System.arraycopy, so later changes to either array do not affect the other. requestId is a
    * Long and is shared.
    */
   private RealtimeDeliveryRequest(RealtimeDeliveryRequest other) {
      if (other.requestId != null) {
         this.requestId = other.requestId;
      } else {
         this.requestId = null;
      }

      if (other.payload != null) {
         this.payload = new byte[other.payload.length];
         System.arraycopy(other.payload, 0, this.payload, 0, other.payload.length);
      } else {
         this.payload = null;
      }

   }

   /**
    * Stores the given array reference and requestId as they are. A null requestId is accepted here
    * and rejected only when write is called.
    */
   public RealtimeDeliveryRequest(Long requestId, byte[] payload) {
      this.requestId = requestId;
      this.payload = payload;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
