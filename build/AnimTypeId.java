import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Moves the anim type to type id 1 in the resource table that aapt wrote, and in the R classes.
 * The code reads its anims at 0x7f01xxxx, but aapt takes no type but attr at id 1, so the anims
 * are pinned at 0x7f02xxxx, a type id that holds nothing else, and moved here. Id 1 is empty, so
 * the anim chunks already come first and keep their entries; only their type id bytes and the
 * first two names of the type-name pool change. No resource refers to an anim by name, so no
 * value in the table holds an anim's number.
 * Usage: java build/AnimTypeId.java target/resources.ap_ target/generated-sources/r
 */
public class AnimTypeId {
  public static void main(String[] args) throws Exception {
    try (FileSystem apk = FileSystems.newFileSystem(URI.create("jar:" + Paths.get(args[0]).toUri()),
        Map.of("noCompression", "true"))) {
      Path arsc = apk.getPath("resources.arsc");
      ByteBuffer table = ByteBuffer.wrap(Files.readAllBytes(arsc)).order(ByteOrder.LITTLE_ENDIAN);
      int pkg = table.getShort(2);
      pkg += table.getInt(pkg + 4); // after the table header and its global string pool
      int typeNames = pkg + table.getInt(pkg + 268);
      int count = table.getInt(typeNames + 8);
      int offsets = typeNames + table.getShort(typeNames + 2);
      int strings = typeNames + table.getInt(typeNames + 20);
      int from = 0;
      for (int i = 0; i < count; i++) {
        // UTF-8 pool: a char count and a byte count (one byte each for short names), then the bytes.
        int at = strings + table.getInt(offsets + 4 * i);
        if (new String(table.array(), at + 2, table.get(at + 1), StandardCharsets.UTF_8).equals("anim")) {
          from = i + 1;
        }
      }
      if (from == 1) {
        return;
      }
      if (from != 2 || (table.getInt(typeNames + 16) & 0x100) == 0) {
        throw new IllegalStateException("expected the anim type at id 2 of a UTF-8 type-name pool");
      }
      int first = table.getInt(offsets);
      table.putInt(offsets, table.getInt(offsets + 4));
      table.putInt(offsets + 4, first);
      for (int chunk = pkg + table.getShort(pkg + 2); chunk < pkg + table.getInt(pkg + 4); chunk += table.getInt(chunk + 4)) {
        int type = table.getShort(chunk);
        if ((type == 0x0201 || type == 0x0202) && table.get(chunk + 8) == from) {
          table.put(chunk + 8, (byte) 1);
        }
      }
      Files.write(arsc, table.array());
    }
    List<Path> rFiles;
    try (var files = Files.walk(Paths.get(args[1]))) {
      rFiles = files.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
    }
    Pattern anim = Pattern.compile("class anim \\{[^}]*\\}");
    for (Path r : rFiles) {
      String text = Files.readString(r);
      Matcher m = anim.matcher(text);
      if (m.find()) {
        text = text.substring(0, m.start()) + m.group().replace("=0x7f02", "=0x7f01") + text.substring(m.end());
        Files.writeString(r, text);
      }
    }
  }
}
