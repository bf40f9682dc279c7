/*
 * Read-only view of a build's identity: base and native build numbers plus build date.
 */
package app.livingroom;

import java.util.Date;

public interface BuildInfo {
   int getBaseBuildNumber();

   Date getDateBuilt();

   int getNativeBuildNumber();
}
