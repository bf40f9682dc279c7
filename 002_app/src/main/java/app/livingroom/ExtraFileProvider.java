/*
 * The contract for a named source of extra report files, stating whether it sends asynchronously
 * and whether it is memory intensive.
 */
package app.livingroom;

import java.io.File;
import java.util.Map;

public interface ExtraFileProvider {
   public void prepareDataForWriting();
   public Map getExtraFileFromWorkerThread(File file);
   public boolean shouldSendAsync();
   public String getName();
   public boolean isMemoryIntensive();
}
