package app.livingroom;

import java.io.File;
import java.util.Comparator;

// Orders chunk files by the index in their names.
public final class MuxChunkComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      File file1 = (File) first;
      File file2 = (File) second;
      return ChunkRecorder.parseChunkIndex(file1) - ChunkRecorder.parseChunkIndex(file2);
   }
}
