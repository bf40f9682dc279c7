/*
 * Describes a broadcast layout as final fields: an rtmpDimensions ReferenceResolution, integer
 * codes for pipLocation and pipScaleFactor, a MainScreenUser and a LayoutMetadata, any of which
 * may be null. validate checks the two integer codes against PipLocation.VALID_VALUES and
 * PipScaleFactor.VALID_VALUES, and write runs that check before emitting anything. The three
 * nested structs take part through their own isEqualTo, write and copy constructors, so comparing,
 * serializing or copying a BroadcastMetadata recurses into them. toString prints through
 * toIndentedString, which labels the integer codes with names from VALUES_TO_NAMES where one
 * exists.
 */
package app.livingroom;

import java.io.Serializable;

public final class BroadcastMetadata implements ThriftStruct, Serializable, Cloneable {
   public static final boolean PRETTY = true;
   /**
    * Descriptors used by write. The three nested-struct fields share one byte value and the two
    * integer codes share another, and the shorts run 1 to 5 in the order write emits the fields.
    */
   private static final StructDescriptor STRUCT_DESC = new StructDescriptor("BroadcastMetadata");
   private static final FieldDescriptor RTMP_DIMENSIONS_DESC = new FieldDescriptor("rtmpDimensions", (byte)12, (short)1);
   private static final FieldDescriptor PIP_LOCATION_DESC = new FieldDescriptor("pipLocation", (byte)8, (short)2);
   private static final FieldDescriptor PIP_SCALE_FACTOR_DESC = new FieldDescriptor("pipScaleFactor", (byte)8, (short)3);
   private static final FieldDescriptor MAIN_SCREEN_USER_DESC = new FieldDescriptor("mainScreenUser", (byte)12, (short)4);
   private static final FieldDescriptor LAYOUT_METADATA_DESC = new FieldDescriptor("layoutMetadata", (byte)12, (short)5);
   public final ReferenceResolution rtmpDimensions;
   public final Integer pipLocation;
   public final Integer pipScaleFactor;
   public final MainScreenUser mainScreenUser;
   public final LayoutMetadata layoutMetadata;

   /**
    * Checks pipLocation, then pipScaleFactor, each only when non-null, and throws
    * InvalidValueException for the first one that is outside its VALID_VALUES set. Once
    * pipLocation fails, pipScaleFactor is not examined, so only one bad value is reported. A null
    * argument fails on the first field read, and that exception is rethrown the same way.
    */
   public static final void validate(BroadcastMetadata other) {
      try {
         if (other.pipLocation != null && !PipLocation.VALID_VALUES.contains(other.pipLocation)) {
            throw new InvalidValueException("The field 'pipLocation' has been assigned the invalid value " + other.pipLocation);
         } else if (other.pipScaleFactor != null && !PipScaleFactor.VALID_VALUES.contains(other.pipScaleFactor)) {
            throw new InvalidValueException("The field 'pipScaleFactor' has been assigned the invalid value " + other.pipScaleFactor);
         }
      } catch (Throwable t) {
         // Catching Throwable and rethrowing through sneakyThrow passes the original exception up
         // unchanged, so validate needs no throws clause.
         throw sneakyThrow(t);
      }
   }

   /**
    * Compares field by field and returns false at the first mismatch. Both null counts as a match
    * and one null does not. Nested structs compare with their own isEqualTo, and the integer codes
    * compare with equals.
    */
   public boolean isEqualTo(BroadcastMetadata otherStruct) {
      if (otherStruct == null) {
         return false;
      }

      boolean thisHasRtmpDimensions = this.rtmpDimensions != null;
      boolean otherHasRtmpDimensions = otherStruct.rtmpDimensions != null;
      if (thisHasRtmpDimensions || otherHasRtmpDimensions) {
         if (!thisHasRtmpDimensions || !otherHasRtmpDimensions || !this.rtmpDimensions.isEqualTo(otherStruct.rtmpDimensions)) {
            return false;
         }
      }

      boolean thisHasPipLocation = this.pipLocation != null;
      boolean otherHasPipLocation = otherStruct.pipLocation != null;
      if (thisHasPipLocation || otherHasPipLocation) {
         if (!thisHasPipLocation || !otherHasPipLocation || !this.pipLocation.equals(otherStruct.pipLocation)) {
            return false;
         }
      }

      boolean thisHasPipScaleFactor = this.pipScaleFactor != null;
      boolean otherHasPipScaleFactor = otherStruct.pipScaleFactor != null;
      if (thisHasPipScaleFactor || otherHasPipScaleFactor) {
         if (!thisHasPipScaleFactor || !otherHasPipScaleFactor || !this.pipScaleFactor.equals(otherStruct.pipScaleFactor)) {
            return false;
         }
      }

      boolean thisHasMainScreenUser = this.mainScreenUser != null;
      boolean otherHasMainScreenUser = otherStruct.mainScreenUser != null;
      if (thisHasMainScreenUser || otherHasMainScreenUser) {
         if (!thisHasMainScreenUser || !otherHasMainScreenUser || !this.mainScreenUser.isEqualTo(otherStruct.mainScreenUser)) {
            return false;
         }
      }

      boolean thisHasLayoutMetadata = this.layoutMetadata != null;
      boolean otherHasLayoutMetadata = otherStruct.layoutMetadata != null;
      if (thisHasLayoutMetadata || otherHasLayoutMetadata) {
         if (!thisHasLayoutMetadata || !otherHasLayoutMetadata || !this.layoutMetadata.isEqualTo(otherStruct.layoutMetadata)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Returns a copy that shares none of its three nested struct objects with this one, because the
    * copy constructor rebuilds each of them.
    */
   @Override
   public ThriftStruct copy() {
      return new BroadcastMetadata(this);
   }

   /**
    * rtmpDimensions is always printed, as "null" when absent. Every later non-null field can
    * therefore put its comma first without tracking whether something came before. The remaining
    * four fields appear only when non-null.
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
      sb.append("BroadcastMetadata");
      sb.append(spacing);
      sb.append("(");
      sb.append(newLine);
      sb.append(indentStr);
      sb.append("rtmpDimensions");
      sb.append(spacing);
      sb.append(":");
      sb.append(spacing);
      if (this.rtmpDimensions == null) {
         sb.append("null");
      } else {
         sb.append(PrintUtil.toPrettyString(this.rtmpDimensions, indent + 1, prettyPrint));
      }

      if (this.pipLocation != null) {
         sb.append(StringUtil2.concat(",", newLine));
         sb.append(indentStr);
         sb.append("pipLocation");
         sb.append(spacing);
         sb.append(":");
         sb.append(spacing);
         if (this.pipLocation == null) {
            sb.append("null");
         } else {
            // A code with an entry in PipLocation.VALUES_TO_NAMES prints as "Name (code)". A code
            // with no entry prints as the bare number, so values that validate would reject still
            // show up.
            String PipLocationstr = (String)PipLocation.VALUES_TO_NAMES.get(this.pipLocation);
            if (PipLocationstr != null) {
               sb.append(PipLocationstr);
               sb.append(" (");
            }

            sb.append(this.pipLocation);
            if (PipLocationstr != null) {
               sb.append(")");
            }
         }
      }

      if (this.pipScaleFactor != null) {
         sb.append(StringUtil2.concat(",", newLine));
         sb.append(indentStr);
         sb.append("pipScaleFactor");
         sb.append(spacing);
         sb.append(":");
         sb.append(spacing);
         if (this.pipScaleFactor == null) {
            sb.append("null");
         } else {
            // Same "Name (code)" format as pipLocation, using PipScaleFactor.VALUES_TO_NAMES.
            String PipScaleFactorStr = (String)PipScaleFactor.VALUES_TO_NAMES.get(this.pipScaleFactor);
            if (PipScaleFactorStr != null) {
               sb.append(PipScaleFactorStr);
               sb.append(" (");
            }

            sb.append(this.pipScaleFactor);
            if (PipScaleFactorStr != null) {
               sb.append(")");
            }
         }
      }

      if (this.mainScreenUser != null) {
         sb.append(StringUtil2.concat(",", newLine));
         sb.append(indentStr);
         sb.append("mainScreenUser");
         sb.append(spacing);
         sb.append(":");
         sb.append(spacing);
         if (this.mainScreenUser == null) {
            sb.append("null");
         } else {
            sb.append(PrintUtil.toPrettyString(this.mainScreenUser, indent + 1, prettyPrint));
         }
      }

      if (this.layoutMetadata != null) {
         sb.append(StringUtil2.concat(",", newLine));
         sb.append(indentStr);
         sb.append("layoutMetadata");
         sb.append(spacing);
         sb.append(":");
         sb.append(spacing);
         if (this.layoutMetadata == null) {
            sb.append("null");
         } else {
            sb.append(PrintUtil.toPrettyString(this.layoutMetadata, indent + 1, prettyPrint));
         }
      }

      sb.append(StringUtil2.concat(newLine, PrintUtil.dedent(indentStr)));
      sb.append(")");
      return sb.toString();
   }

   /**
    * validate runs first, so an invalid code throws before writeStructBegin and nothing of this
    * struct reaches the writer. Non-null fields then follow in field-id order. Each nested struct
    * writes itself through its own write, between this struct's writeFieldBegin and writeFieldEnd.
    */
   @Override
   public void write(ProtocolWriter out) throws EncodeException {
      validate(this);
      out.writeStructBegin(STRUCT_DESC);
      if (this.rtmpDimensions != null) {
         out.writeFieldBegin(RTMP_DIMENSIONS_DESC);
         this.rtmpDimensions.write(out);
         out.writeFieldEnd();
      }

      if (this.pipLocation != null && this.pipLocation != null) {
         out.writeFieldBegin(PIP_LOCATION_DESC);
         out.writeI32(this.pipLocation);
         out.writeFieldEnd();
      }

      if (this.pipScaleFactor != null && this.pipScaleFactor != null) {
         out.writeFieldBegin(PIP_SCALE_FACTOR_DESC);
         out.writeI32(this.pipScaleFactor);
         out.writeFieldEnd();
      }

      if (this.mainScreenUser != null && this.mainScreenUser != null) {
         out.writeFieldBegin(MAIN_SCREEN_USER_DESC);
         this.mainScreenUser.write(out);
         out.writeFieldEnd();
      }

      if (this.layoutMetadata != null && this.layoutMetadata != null) {
         out.writeFieldBegin(LAYOUT_METADATA_DESC);
         this.layoutMetadata.write(out);
         out.writeFieldEnd();
      }

      out.writeFieldStop();
      out.writeStructEnd();
   }

   /**
    * Non-BroadcastMetadata arguments, null included, give false. Otherwise the result is that of
    * isEqualTo.
    */
   @Override
   public boolean equals(Object another) {
      return another != null && another instanceof BroadcastMetadata ? this.isEqualTo((BroadcastMetadata)another) : false;
   }

   /**
    * Constant for every instance, so it stays consistent with equals for any field values.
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
    * Nested structs are rebuilt through their own copy constructors, while the two Integer codes
    * are shared. other must be non-null. validate is not called here, so codes outside the valid
    * sets carry over into the copy.
    */
   public BroadcastMetadata(BroadcastMetadata other) {
      if (other.rtmpDimensions != null) {
         this.rtmpDimensions = new ReferenceResolution(other.rtmpDimensions);
      } else {
         this.rtmpDimensions = null;
      }

      if (other.pipLocation != null) {
         this.pipLocation = other.pipLocation;
      } else {
         this.pipLocation = null;
      }

      if (other.pipScaleFactor != null) {
         this.pipScaleFactor = other.pipScaleFactor;
      } else {
         this.pipScaleFactor = null;
      }

      if (other.mainScreenUser != null) {
         this.mainScreenUser = new MainScreenUser(other.mainScreenUser);
      } else {
         this.mainScreenUser = null;
      }

      if (other.layoutMetadata != null) {
         this.layoutMetadata = new LayoutMetadata(other.layoutMetadata);
      } else {
         this.layoutMetadata = null;
      }

   }

   /**
    * Stores the arguments as given. Validation waits until write calls validate, so an out-of-set
    * code can be held and printed but not written.
    */
   public BroadcastMetadata(ReferenceResolution rtmpDimensions, Integer pipLocation, Integer pipScaleFactor, MainScreenUser mainScreenUser, LayoutMetadata layoutMetadata) {
      this.rtmpDimensions = rtmpDimensions;
      this.pipLocation = pipLocation;
      this.pipScaleFactor = pipScaleFactor;
      this.mainScreenUser = mainScreenUser;
      this.layoutMetadata = layoutMetadata;
   }

   // Rethrows any throwable, checked ones included, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
      // RuntimeException return type lets callers write "throw sneakyThrow(t)" so the statement
      // still ends their code path.
      throw (T) thrown;
   }
}
