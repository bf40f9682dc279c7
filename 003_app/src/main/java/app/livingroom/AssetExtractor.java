/*
 * Unpacks a downloaded asset archive into an output directory, choosing the format from the
 * metadata's compression method. Ordinal 1 is read as a zip stream one entry at a time, and
 * ordinal 2 is handed to the shared tar-brotli decompressor. The output directory goes through
 * AssetFileUtils.resetDirectory before extraction. It goes through it again whenever the switch
 * ends without a result. The method returns the output directory on success and null for a null
 * archive or any handled failure. Unsupported methods and a missing decompressor throw instead.
 */
package app.livingroom;

import com.facebook.cameracore.ardelivery.compression.tarbrotli.TarBrotliDecompressor;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class AssetExtractor {
   /**
    * Static hook that has to be set before a tar-brotli archive is extracted; while it is null,
    * method ordinal 2 throws IllegalStateException.
    */
   public static TarBrotliDecompressor tarBrotliDecompressor;

   public static File extractAsset(File archive, File outputDir, AssetMetadata metadata) {
      // A null archive returns before the first reset, so an existing output directory is left as
      // it was.
      if (archive == null) {
         Logger2.logFormatted("AssetStorageUtil", "Got null file: asset id=%s", new Object[]{metadata.assetId});
         return null;
      }

      AssetFileUtils.resetDirectory(outputDir);
      File result = null;
      // Stays false unless the switch finishes with a non-null result. The finally block reads it,
      // so an exception thrown from the switch also triggers the second reset.
      boolean extracted = false;
      try {
         ARRequestAsset.CompressionMethod method = metadata.compressionMethod;
         // Dispatch is on the enum ordinal, so the case numbers depend on the declaration order of
         // the CompressionMethod constants; reordering that enum changes which extractor runs.
         switch (method.ordinal()) {
            case 1: {
               result = outputDir;
               String canonicalPath;
               try {
                  // Entry paths are joined onto the canonical form of the output directory; if
                  // that cannot be resolved, nothing is extracted and null is returned.
                  canonicalPath = outputDir.getCanonicalPath();
               } catch (IOException e) {
                  Logger2.logError("AssetStorageUtil", "Failed to get canonical file", e);
                  result = null;
                  break;
               }

               try (FileInputStream input = new FileInputStream(archive)) {
                  ZipInputStream zipInput = null;
                  BufferedInputStream bufferedInput = null;
                  try {
                     zipInput = new ZipInputStream(input);
                     bufferedInput = new BufferedInputStream(zipInput);
                     // Joining an empty third part gives the canonical path plus a trailing
                     // separator, e.g. "/data/x" becomes "/data/x/". The root is created here so
                     // entries at the archive's top level have a parent.
                     File rootDir = new File(StringUtil2.concatTriple(canonicalPath, File.separator, ""));
                     if (!rootDir.isDirectory()) {
                        rootDir.mkdirs();
                     }

                     byte[] buffer = new byte[4096];
                     ZipEntry entry;
                     // Each entry is checked first, then created as a directory or written as a
                     // file. An exception on any entry ends the loop and leaves earlier entries on
                     // disk until the finally reset.
                     while ((entry = zipInput.getNextEntry()) != null) {
                        String name = entry.getName();
                        String separator = File.separator;
                        // Reject entries that would escape the target directory.
                        if (name.contains(StringUtil2.concat("..", separator))) {
                           // Throwing instead of skipping aborts the whole archive; the catch
                           // below turns this into a null result.
                           throw new IOException("zipEntryName contains ../");
                        }

                        if (entry.isDirectory()) {
                           File dir = new File(StringUtil2.concatTriple(canonicalPath, separator, name));
                           if (!dir.isDirectory()) {
                              dir.mkdirs();
                           }
                           continue;
                        }

                        // For a file entry "a/b/c.png" the last separator is at index 3, giving
                        // "a/b". Those directories are created so the file can be opened even when
                        // the archive lists no directory entries.
                        int lastIndexOf = name.lastIndexOf(separator);
                        if (lastIndexOf != -1) {
                           new File(StringUtil2.concatTriple(canonicalPath, separator, name.substring(0, lastIndexOf))).mkdirs();
                        }

                        FileOutputStream output = null;
                        BufferedOutputStream bufferedOutput = null;
                        try {
                           output = new FileOutputStream(StringUtil2.concatTriple(canonicalPath, separator, name));
                           bufferedOutput = new BufferedOutputStream(output);
                           int read;
                           // Copies the current entry in chunks of up to 4096 bytes through the
                           // buffered wrapper until the stream reports the end of that entry.
                           while ((read = bufferedInput.read(buffer)) != -1) {
                              bufferedOutput.write(buffer, 0, read);
                           }
                           bufferedOutput.flush();
                        } finally {
                           // The entry is closed in finally so the zip stream is ready for the
                           // next getNextEntry even if writing failed partway. Output streams are
                           // closed quietly so a close error does not replace the original
                           // exception.
                           zipInput.closeEntry();
                           AssetFileUtils.closeQuietly(bufferedOutput);
                           AssetFileUtils.closeQuietly(output);
                        }
                     }
                  } finally {
                     AssetFileUtils.closeQuietly(bufferedInput);
                     AssetFileUtils.closeQuietly(zipInput);
                  }
               } catch (IOException | IllegalArgumentException e) {
                  // A rejected entry name and any I/O or argument error all end here, logged with
                  // the target path, and the result becomes null.
                  Logger2.logError("AssetStorageUtil", StringUtil2.concat("extracting effect fails. directory path:", canonicalPath), e);
                  result = null;
               }
               break;
            }
            case 2: {
               result = outputDir;
               // Read once into a local so the null check and the call use the same instance.
               TarBrotliDecompressor decompressor = tarBrotliDecompressor;
               if (decompressor == null) {
                  throw new IllegalStateException("Tar brotli decompressor missing");
               }

               // A false return is handled like an exception: result becomes null, and the finally
               // block resets the directory.
               if (!decompressor.decompress(archive.getPath(), outputDir.getPath())) {
                  result = null;
               }
               break;
            }
            default:
               // Any other ordinal, ordinal 0 included, throws; the finally block still resets the
               // directory before the exception leaves.
               throw new IllegalArgumentException(new StringBuilder().append("Got unsupported compression: ").append(method).toString());
         }

         extracted = result != null;
      } finally {
         // Leave a clean directory behind on failure.
         if (!extracted) {
            AssetFileUtils.resetDirectory(outputDir);
         }
      }

      return result;
   }
}
