/*
 * Implements BuildInfo by returning three public fields exactly as given, with no validation;
 * because the fields are public, later changes show through the getters.
 */
package app.livingroom;

import java.util.Date;

public final class BuildInfoImpl implements BuildInfo {
   public int nativeBuildNumber;
   public int baseBuildNumber;
   public Date dateBuilt;

   public BuildInfoImpl(int nativeBuildNumber, int baseBuildNumber, Date dateBuilt) {
      this.nativeBuildNumber = nativeBuildNumber;
      this.baseBuildNumber = baseBuildNumber;
      this.dateBuilt = dateBuilt;
   }

   @Override
   public final int getBaseBuildNumber() {
      return this.baseBuildNumber;
   }

   @Override
   public final Date getDateBuilt() {
      return this.dateBuilt;
   }

   @Override
   public final int getNativeBuildNumber() {
      return this.nativeBuildNumber;
   }
}
