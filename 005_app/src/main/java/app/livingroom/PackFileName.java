/*
 * Parses and builds language pack file names of the form
 * locale-version[-name].format[.type][.state], with one compiled regex whose alternations come
 * from LanguageFileFormat values and the type and state label tables. For delta files the name
 * part holds two checksums joined by an underscore: the base file's, then the patched file's.
 * valid records whether both checksums are present and a state is set. getBaseFile, getPatchedFile
 * and withDeltaType derive new names by rewriting the string. Equality and hashing use only the
 * raw string.
 */
package app.livingroom;

import com.google.common.base.Objects;
import com.google.common.base.Strings;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PackFileName {
    static {
        // Joins every LanguageFileFormat value with | to form the format alternation.
        StringBuilder sb = new StringBuilder("");
        boolean first = true;
        for (LanguageFileFormat format : LanguageFileFormat.values()) {
            if (first) {
                first = false;
            } else {
                sb.append("|");
            }

            sb.append(format.mValue);
        }

        String langs = sb.toString();

        // The type and state alternations skip NONE and join the labels of the VisibilityState2
        // values up to 3 and up to 4.
        sb = new StringBuilder("");
        first = true;
        for (Integer f : VisibilityState2.valuesUpTo(3)) {
            if (f == VisibilityState2.NONE) {
                continue;
            }

            if (first) {
                first = false;
            } else {
                sb.append("|");
            }

            sb.append(FileTypeName.getLabel(f));
        }

        String FILE_ANNOTATION_PATTERN = sb.toString();

        sb = new StringBuilder("");
        first = true;
        for (Integer f : VisibilityState2.valuesUpTo(4)) {
            if (f == VisibilityState2.NONE) {
                continue;
            }

            if (first) {
                first = false;
            } else {
                sb.append("|");
            }

            sb.append(FileStateName.getLabel(f));
        }

        String ANNOTATION_PATTERN = sb.toString();

        // Groups: 1 locale such as en or en_US, 2 version digits, 3 optional name or checksum pair
        // (\w, so underscores are included), 4 format, 5 type label, 6 state label. The type and
        // state suffixes are each optional and independent of each other.
        FILE_NAME_PATTERN = Pattern.compile(
                StringUtil2.concat(
                        "([a-z]+(?:_[A-Z]+)?)-([0-9]+)(?:-(\\w+))?\\.(",
                        langs,
                        ")(?:\\.(",
                        FILE_ANNOTATION_PATTERN,
                        "))?(?:\\.(",
                        ANNOTATION_PATTERN,
                        "))?"));
    }

    public static final Pattern FILE_NAME_PATTERN;

    public PackFileName(String fileName) {
        this.fileName = fileName;
        // matches() runs here so that group() calls work on matching names; a non-matching name
        // still constructs, and then getVersion gives 0 and the other getters give null.
        matcher = FILE_NAME_PATTERN.matcher(fileName);
        matcher.matches();

        // The try keeps valid false if any of the getters throws on an unrecognized label.
        try {
            boolean valid = false;
            if (getFileFormat() == LanguageFileFormat.LANGPACK
                    && getFileType() == VisibilityState2.DELTA
                    && getDeltaType() != null
                    && getDeltaType() != VisibilityState2.NONE) {
                // a delta needs exactly two non-empty checksums: base and patched
                String[] suffixParts = getSuffixParts(this);
                // aa_bb splits into two parts and is valid. aa gives one part, and aa_ also gives
                // one because split drops trailing empty strings, so both are invalid. _bb gives
                // an empty first part and is also invalid.
                if (suffixParts != null && suffixParts.length == 2) {
                    valid = true;
                    for (String part : suffixParts) {
                        if (part.length() == 0) {
                            valid = false;
                        }
                    }
                }
            }
            this.valid = valid;

        } catch (Exception _e) {
            this.valid = false;
        }
    }

    public static PackFileName withDeltaType(PackFileName type, Integer deltaType) {
        // change the state annotation of a delta file
        if (type.getFileType() != VisibilityState2.DELTA) {
            return null;
        }

        return new PackFileName(
                type.fileName.replaceAll(
                        StringUtil2.concat(
                                "\\.", FileTypeName.getLabel(VisibilityState2.DELTA), ".*$"),
                        StringUtil2.concat(
                                ".",
                                FileTypeName.getLabel(VisibilityState2.DELTA),
                                ".",
                                FileStateName.getLabel(deltaType))));
    }

    public static String buildFileName(
            String locale,
            long versionNumber,
            String name,
            Integer type) {
        // build a file name from components
        String fileName =
                locale + "-" + versionNumber + "-" + name + "." + LanguageFileFormat.LANGPACK.mValue;

        return type != VisibilityState2.NONE
                ? StringUtil2.concat(fileName, ".", FileTypeName.getLabel(type))
                : fileName;
    }

    public static String[] getSuffixParts(PackFileName file) {
        // Only delta files are split, and only when the name group is present; other types give
        // null. getFileType re-runs the match first, so group(3) can be read safely here.
        if (file.getFileType() == VisibilityState2.DELTA
                && file.matcher.group(3) != null) {
            return file.matcher.group(3).split("_");
        }

        return null;
    }

    public final int getVersion() {
        // get the version number from the file name
        if (!matcher.matches()) {
            return 0;
        }

        return Integer.parseInt(matcher.group(2));
    }

    public final LanguageFileFormat getFileFormat() {
        // get the format annotation
        if (!matcher.matches()) {
            return null;
        }

        String fileTypeStr = matcher.group(4);
        if (fileTypeStr != null) {
            for (LanguageFileFormat format : LanguageFileFormat.values()) {
                if (format.mValue.equals(fileTypeStr)) {
                    return format;
                }
            }
        }

        throw new IllegalArgumentException(
                StringUtil2.concat("Unrecognized language file format : ", fileTypeStr));
    }

    public final PackFileName getPatchedFile() {
        // returns the name of the patched file generated by applying this delta.
        // The file name will not differ other than the delta and checksum
        // information only (ie. the locale and version number will not
        // be changed).
        String[] checksumStrings = getSuffixParts(this);

        // Only valid names yield a patched name. For example, checksum part aa_bb with suffix
        // .delta.patched becomes bb with suffix .new, and the locale and version are kept.
        String patchedChecksum = valid && checksumStrings != null ? checksumStrings[1] : null;
        if (patchedChecksum == null) {
            return null;
        }

        // replace the checksum of the delta patch with the checksum of the
        // full patched file and mark it as new
        String filename =
                fileName
                        .replaceAll(matcher.group(3), patchedChecksum)
                        .replaceAll(
                                StringUtil2.concat(
                                        "\\.",
                                        FileTypeName.getLabel(VisibilityState2.DELTA),
                                        ".*$"),
                                StringUtil2.concat(
                                        ".", FileTypeName.getLabel(VisibilityState2.NEW)));

        if (filename == null) {
            return null;
        }

        return new PackFileName(filename);
    }

    public final PackFileName getBaseFile() {
        String[] suffixParts = getSuffixParts(this);

        // Only valid names yield a base name. For example, checksum part aa_bb with suffix
        // .delta.new becomes aa with no type or state suffix, a plain full-pack name.
        String baseChecksum = valid && suffixParts != null ? suffixParts[0] : null;
        if (baseChecksum == null) {
            return null;
        }

        // replace the checksum of the delta patch with the checksum of the
        // base file and remove the delta annotation
        String filename =
                fileName
                        .replaceAll(matcher.group(3), baseChecksum)
                        .replaceAll(
                                StringUtil2.concat(
                                        "\\.",
                                        FileTypeName.getLabel(VisibilityState2.DELTA),
                                        ".*$"),
                                "");

        if (filename == null) {
            return null;
        }

        return new PackFileName(filename);
    }

    public final Integer getDeltaType() {
        // return the delta type (new, patched, failed) for this pack file
        if (getFileType() != VisibilityState2.DELTA) {
            return null;
        }

        // A missing or empty state group yields NONE; otherwise the code whose FileStateName label
        // equals the text is returned.
        String deltaType = matcher.group(6);
        if (Strings.isNullOrEmpty(deltaType)) {
            return VisibilityState2.NONE;
        }

        for (Integer type : VisibilityState2.valuesUpTo(4)) {
            if (FileStateName.getLabel(type).equals(deltaType)) {
                return type;
            }
        }

        throw new IllegalArgumentException(
                StringUtil2.concat("Unrecognized delta file annotation : ", deltaType));
    }

    public final Integer getFileType() {
        // get the file type (NEW, DELTA, NONE) for the current file
        if (!matcher.matches()) {
            return null;
        }

        // A missing or empty type group yields NONE; otherwise the code whose FileTypeName label
        // equals the text is returned.
        String type = matcher.group(5);
        if (Strings.isNullOrEmpty(type)) {
            return VisibilityState2.NONE;
        }

        for (Integer t : VisibilityState2.valuesUpTo(3)) {
            if (FileTypeName.getLabel(t).equals(type)) {
                return t;
            }
        }

        throw new IllegalArgumentException(
                StringUtil2.concat("Unrecognized language file annotation : ", type));
    }

    public final String getName() {
        // For deltas group 3 holds the checksum pair, so only matching non-delta names return it;
        // deltas and non-matching names give null.
        return getFileType() != null && getFileType() != VisibilityState2.DELTA ? matcher.group(3) : null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final PackFileName that = (PackFileName) obj;
        // Compares only the raw strings; matcher state and valid are derived from the string and
        // are not compared.
        return Objects.equal(fileName, that.fileName);
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{fileName});
    }

    public final Matcher matcher;
    public final String fileName;
    public boolean valid;
}
