/*
 * Maps an audience type name to its VisibilityState2 constant. Names must match exactly, including
 * case. Any other string throws IllegalArgumentException carrying that string, and a null name
 * throws NullPointerException.
 */
package app.livingroom;

public final class AudienceTypeMapper {
   public static Integer fromAudienceType(String type) {
      Object result;
      if(type.equals("UNSET")) {
         result = VisibilityState2.UNSET;
      } else if(type.equals("FRIENDS")) {
         result = VisibilityState2.FRIENDS;
      } else if(type.equals("FOLLOWER")) {
         result = VisibilityState2.FOLLOWER;
      } else {
         if(!type.equals("CONNECTION")) {
            throw new IllegalArgumentException(type);
         }

         result = VisibilityState2.CONNECTION;
      }

      return (Integer)result;
   }
}
