/*
 * Builds a ModelDescriptor in the ras_blobs folder, whose URL is a fixed base with the blob id
 * appended.
 */
package app.livingroom;

public final class RasDescriptorFactory {
   public static FileDescriptor2 createRasDescriptor(String fileName, String blobId, String checksum) {
      String url = StringUtil2.concat("https://lookaside.company.example/ras/v2/?id=", blobId);
      return new ModelDescriptor(fileName, url, checksum, "ras_blobs");
   }
}
