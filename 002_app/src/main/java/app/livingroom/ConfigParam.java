/*
 * Turns a version 2 params map text into an immutable list of ConfigParam records, and packs each
 * record into one long key. parseParams walks the lines in order and carries several values from
 * line to line: the current group name and index, a running param id that each param line advances
 * by its step, and one counter per type slot that fills in base values the text leaves out.
 * Gatekeeper lines open a new group and add one entry of their own, and they take their index from
 * the same counter as type slot 1. packKey then folds the flags and indices of one record into bit
 * fields.
 */
package app.livingroom;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class ConfigParam {
   public final String groupName;
   public final int groupIndex;
   public final int baseValue;
   public final boolean isSpecial;
   public final boolean isSecondary;
   public final boolean isLocal;
   /**
    * Running id: the group's starting id plus the steps of every param line in that group up to
    * and including this one; gatekeeper entries use 1.
    */
   public final int paramId;
   public final String paramName;
   public final int paramIndexInGroup;
   public final int typeIndex;

   private ConfigParam(String groupName, String paramName, int paramId, int groupIndex, int paramIndexInGroup, int baseValue, int typeIndex, boolean isSpecial, boolean isSecondary, boolean isLocal) {
      this.groupName = groupName;
      this.paramName = paramName;
      this.paramId = paramId;
      this.groupIndex = groupIndex;
      this.paramIndexInGroup = paramIndexInGroup;
      this.baseValue = baseValue;
      this.typeIndex = typeIndex;
      this.isSpecial = isSpecial;
      this.isSecondary = isSecondary;
      this.isLocal = isLocal;
   }

   /**
    * Parses a version 2 params map: a header line, then group lines ("*name"),
    * gatekeeper lines ("+name" / "-name") and param lines, ended by "END".
    */
   public static List parseParams(String content, boolean includeExplicitIndices) {
      // Only the prefix of the first line is checked; that header line is otherwise skipped.
      if(!content.startsWith("v2,")) {
         throw new RuntimeException("current ParamsMap parsing only supports version 2");
      }

      LinkedList params = new LinkedList();
      boolean isHeader = true;
      // These start at -1 so the first group line raises the group index to 0, and the first param
      // line in a group gets index 0.
      int groupIndex = -1;
      int paramIndexInGroup = -1;
      int paramId = -1;
      // One counter per type slot, each starting at -1 so the first base value filled in for a
      // slot is 0.
      int[] nextIndices = new int[6];
      for(int i = 0; i < 6; ++i) {
         nextIndices[i] = -1;
      }

      String groupName = "";
      String[] lines = content.split("\\r?\\n");
      int lineCount = lines.length;
      boolean foundEnd = false;
      for(int lineIndex = 0; lineIndex < lineCount; ++lineIndex) {
         String line = lines[lineIndex];
         if(!isHeader) {
            if(line.startsWith("END")) {
               foundEnd = true;
               break;
            }

            // A limit of -1 keeps trailing empty fields, so "a,," yields three fields.
            String[] fields = line.split(",", -1);
            String name = fields[0];
            if(!name.startsWith("+") && !name.startsWith("-")) {
               if(name.startsWith("*")) {
                  groupName = name.substring(1);
                  ++groupIndex;
                  // The group line's hex field sets the id that the group's params count up from;
                  // without it the count restarts at 0.
                  if(fields.length > 1 && !fields[1].isEmpty()) {
                     paramId = Integer.parseInt(fields[1], 16);
                  } else {
                     paramId = 0;
                  }

                  paramIndexInGroup = -1;
               } else {
                  int fieldCount = fields.length;
                  // A param line needs at least a name field and a step field.
                  if(fieldCount <= 1) {
                     throw new RuntimeException(StringUtil2.concat("Found incognible line : ", line));
                  }

                  if(name.equals("")) {
                     name = "_";
                  }

                  ++paramIndexInGroup;
                  int idStep;
                  if(fields[1].equals("")) {
                     idStep = 1;
                  } else {
                     idStep = Integer.parseInt(fields[1], 16);
                  }

                  int flags;
                  if(fieldCount > 2 && !fields[2].isEmpty()) {
                     flags = Integer.parseInt(fields[2], 16);
                  } else {
                     // The default flags 4 decode to type slot 1, with the special, secondary and
                     // local bits all clear.
                     flags = 4;
                  }

                  // Bits 2 to 4 give the type slot; for example, flags 0x45 gives slot 1 with
                  // local and secondary set and special clear.
                  int type = (flags & 0x1c) >> 2;
                  boolean isLocal = (flags & 0x40) != 0;
                  int baseValue;
                  if(fieldCount > 3 && !fields[3].isEmpty()) {
                     baseValue = Integer.parseInt(fields[3], 16);
                  } else {
                     baseValue = nextIndices[type] + 1;
                     nextIndices[type] = baseValue;
                  }

                  boolean isSpecial = (flags >> 1) % 2 == 1;
                  boolean isSecondary = flags % 2 == 1;
                  boolean hasExplicitIndex = fieldCount > 3 && !fields[3].isEmpty();
                  // Params with an explicit base value are dropped unless the caller asks for
                  // them, but the id below still advances.
                  if(!hasExplicitIndex || includeExplicitIndices) {
                     // For example, after the group line "*g,10" a param line "a,2" gets id 0x10 +
                     // 2, which is 18.
                     params.add(new ConfigParam(groupName, name, paramId + idStep, groupIndex, paramIndexInGroup, baseValue, ParamTypeMapper.typeFor(type), isSpecial, isSecondary, isLocal));
                  }

                  paramId += idStep;
               }
            } else {
               groupName = name.substring(1);
               ++groupIndex;
               // The sign of a gatekeeper line is stored in the isSpecial slot.
               boolean enabled = fields[0].charAt(0) == '+';
               int index;
               if(fields.length > 1 && !fields[1].isEmpty()) {
                  index = Integer.parseInt(fields[1], 16);
               } else {
                  // This shares type slot 1's counter with param lines, so gatekeepers and slot-1
                  // params without explicit values draw consecutive values from one sequence.
                  index = nextIndices[1] + 1;
                  nextIndices[1] = index;
               }

               params.add(new ConfigParam(StringUtil2.concat("gk_", groupName), "", 1, groupIndex, 0, index, 1, enabled, false, false));
            }
         }

         isHeader = false;
      }

      // A map with no END line, including one that holds only the header, is rejected.
      if(!foundEnd) {
         throw new RuntimeException("Invalid paramsMapContent: no END marker found");
      }

      return Collections.unmodifiableList(params);
   }

   /**
    * Packs the param into a key: bit 61 local, bit 60 secondary, bit 54 special,
    * bits 48+ type, bits 32+ group index, bits 16+ index in group, low bits base value.
    */
   public final long packKey() {
      // For example, secondary set, typeIndex 1, group 2, index 3 and base 5 give 2^60 + 2^48 +
      // 2*2^32 + 3*2^16 + 5.
      return (this.isLocal ? 1L : 0L) << 61 | ((this.isSecondary ? 1152921504606846976L : 0L) | (long) (this.isSpecial ? 1 : 0) << 54 | (long) this.typeIndex << 48
            | (long) this.groupIndex << 32 | (long) this.paramIndexInGroup << 16 | this.baseValue);
   }
}
