/*
 * Immutable description of a downloadable file: name, folder, URL and checksum. The path is joined
 * once from folder and name, and toRequest copies name, URL and checksum into a download request,
 * leaving the folder out.
 */
package app.livingroom;

public final class ModelDescriptor extends FileDescriptor2 {
   private final String checksum;
   private final String fileName;
   private final String filePath;
   private final String folder;
   private final String url;

   public ModelDescriptor(String fileName, String url, String checksum, String folder) {
      this.url = url;
      this.checksum = checksum;
      this.fileName = fileName;
      this.folder = folder;
      // Computed once here, so getFilePath never rebuilds it.
      this.filePath = StringUtil2.joinPath(folder, "/", fileName);
   }

   public final ModelDownloadRequest toRequest() {
      return new ModelDownloadRequest(this.fileName, this.url, this.checksum);
   }

   public final String getFolder() {
      return this.folder;
   }

   public final String getFileName() {
      return this.fileName;
   }

   public final String getFilePath() {
      return this.filePath;
   }
}
