/*
 * Checks that every key listed in a map of key to type name holds a value of that type in a
 * Bundle, and throws if it does not. checkBundleTypes walks the entries and maps each type
 * spelling to a code. It then reads the key with the matching Bundle getter and collects two
 * things: keys whose value reads as null or zero, and messages for type names that are unknown or
 * whose read throws ClassCastException. After the loop, missing keys are reported ahead of
 * mismatches, and every throwable leaves through sneakyThrow unchanged.
 */
package app.livingroom;

import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class BundleTypeChecker {
    /**
     * Returns normally only when each entry's type name is recognized and its key reads as
     * non-null or non-zero. An empty map returns without a check.
     */
    public static void checkBundleTypes(Map map, Bundle extra) {
        try {
            // Holds the keys whose value read as null, zero or '\0'; it is used by the first throw
            // after the loop.
            ArrayList arrayList = new ArrayList();
            // Holds one message per entry whose type name has no code or whose getter threw
            // ClassCastException.
            ArrayList arrayList2 = new ArrayList();
            // Read once for the whole loop. Below level 18 the Binder check is skipped, and below
            // 21 the Size and SizeF checks are skipped; in those cases z stays false and the key
            // is never reported.
            int sdkInt = Build.VERSION.SDK_INT;
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                // These casts sit outside the inner try. A non-String key or value therefore
                // throws ClassCastException straight to the outer catch and ends the whole check,
                // instead of being recorded as a mismatch.
                String str = (String) entry.getKey();
                String str2 = (String) entry.getValue();
                // -1 marks a spelling with no case. For example, "Float" and "int" have no case
                // (only "float" does), so i stays -1 and reaches the default branch of the second
                // switch.
                int i = -1;
                boolean z = false;
                try {
                    // Matching is exact and case-sensitive, so "String" and "string" need separate
                    // cases; several spellings share one getter, including the &lt;/&gt; generic
                    // forms. A null type name throws NullPointerException here, which the
                    // catch(Exception) below wraps in RuntimeException.
                    switch (str2) {
                        case "ArrayList<Integer>":
                            i = 22;
                            break;
                        case "String":
                            i = 0;
                            break;
                        case "ParcelableArray":
                            i = 28;
                            break;
                        case "CharSequence[]":
                            i = 14;
                            break;
                        case "byte[]":
                            i = 8;
                            break;
                        case "char[]":
                            i = 11;
                            break;
                        case "double":
                            i = 3;
                            break;
                        case "ArrayList<CharSequence>":
                            i = 16;
                            break;
                        case "SparseParcelableArray":
                            i = 37;
                            break;
                        case "string":
                            i = 1;
                            break;
                        case "float[]":
                            i = 20;
                            break;
                        case "ShortArray":
                            i = 34;
                            break;
                        case "CharArray":
                            i = 12;
                            break;
                        case "ArrayList<String>":
                            i = 38;
                            break;
                        case "ArrayList&lt;String&gt;":
                            i = 39;
                            break;
                        case "Parcelable[]":
                            i = 27;
                            break;
                        case "Parcelable":
                            i = 26;
                            break;
                        case "ByteArray":
                            i = 9;
                            break;
                        case "Byte":
                            i = 7;
                            break;
                        case "Size":
                            i = 35;
                            break;
                        case "byte":
                            i = 6;
                            break;
                        case "char":
                            i = 10;
                            break;
                        case "SizeF":
                            i = 36;
                            break;
                        case "float":
                            i = 19;
                            break;
                        case "short":
                            i = 32;
                            break;
                        case "IntegerArrayList":
                            i = 24;
                            break;
                        case "ArrayList&lt;CharSequence&gt;":
                            i = 17;
                            break;
                        case "serializable":
                            i = 31;
                            break;
                        case "FloatArray":
                            i = 21;
                            break;
                        case "Serializable":
                            i = 30;
                            break;
                        case "ParcelableArrayList":
                            i = 29;
                            break;
                        case "ArrayList&lt;Integer&gt;":
                            i = 23;
                            break;
                        case "CharSequenceArray":
                            i = 15;
                            break;
                        case "CharSequenceArrayList":
                            i = 18;
                            break;
                        case "CharSequence":
                            i = 13;
                            break;
                        case "Binder":
                            i = 4;
                            break;
                        case "Bundle":
                            i = 5;
                            break;
                        case "parcelable":
                            i = 25;
                            break;
                        case "Double":
                            i = 2;
                            break;
                        case "short[]":
                            i = 33;
                            break;
                        default:
                            break;
                    }
                    // Several codes share one getter, so every spelling of a type is checked the
                    // same way. For example, "ArrayList<Integer>" (22), "ArrayList&lt;Integer&gt;"
                    // (23) and "IntegerArrayList" (24) all call getIntegerArrayList.
                    switch (i) {
                        case 0:
                        case 1:
                            z = extra.getString(str) == null;
                            break;
                        case 2:
                        case 3:
                            // A primitive getter returns the same zero for an absent key and for a
                            // stored zero, so a key that really holds 0.0 is reported as missing
                            // too. The same holds for byte, char, float and short.
                            z = extra.getDouble(str) == 0.0;
                            break;
                        case 4:
                            // The && short-circuits, so getBinder is never called on levels below
                            // 18.
                            z = sdkInt >= 18 && extra.getBinder(str) == null;
                            break;
                        case 5:
                            z = extra.getBundle(str) == null;
                            break;
                        case 6:
                        case 7:
                            z = extra.getByte(str) == 0;
                            break;
                        case 8:
                        case 9:
                            z = extra.getByteArray(str) == null;
                            break;
                        case 10:
                            z = extra.getChar(str) == '\0';
                            break;
                        case 11:
                        case 12:
                            z = extra.getCharArray(str) == null;
                            break;
                        case 13:
                            z = extra.getCharSequence(str) == null;
                            break;
                        case 14:
                        case 15:
                            z = extra.getCharSequenceArray(str) == null;
                            break;
                        case 16:
                        case 17:
                        case 18:
                            z = extra.getCharSequenceArrayList(str) == null;
                            break;
                        case 19:
                            z = extra.getFloat(str) == 0.0f;
                            break;
                        case 20:
                        case 21:
                            z = extra.getFloatArray(str) == null;
                            break;
                        case 22:
                        case 23:
                        case 24:
                            z = extra.getIntegerArrayList(str) == null;
                            break;
                        case 25:
                        case 26:
                            z = extra.getParcelable(str) == null;
                            break;
                        case 27:
                        case 28:
                            z = extra.getParcelableArray(str) == null;
                            break;
                        case 29:
                            z = extra.getParcelableArrayList(str) == null;
                            break;
                        case 30:
                        case 31:
                            z = extra.getSerializable(str) == null;
                            break;
                        case 32:
                            z = extra.getShort(str) == 0;
                            break;
                        case 33:
                        case 34:
                            z = extra.getShortArray(str) == null;
                            break;
                        case 35:
                            z = sdkInt >= 21 && extra.getSize(str) == null;
                            break;
                        case 36:
                            z = sdkInt >= 21 && extra.getSizeF(str) == null;
                            break;
                        case 37:
                            z = extra.getSparseParcelableArray(str) == null;
                            break;
                        case 38:
                        case 39:
                            z = extra.getStringArrayList(str) == null;
                            break;
                        default:
                            // Unknown spellings end up here with i still -1. The message is built
                            // from the key, the fixed phrase and the type name exactly as given.
                            arrayList2.add(StringFormatter.concat(str, "should be matched to ", str2));
                            break;
                    }
                    if (z) {
                        arrayList.add(str);
                    }
                } catch (ClassCastException unused) {
                    // Recording the ClassCastException instead of rethrowing it lets the loop go
                    // on, so all remaining entries are still checked.
                    arrayList2.add(StringFormatter.concat(str, "should be matched to ", str2));
                } catch (Exception e) {
                    // Any other exception aborts the loop. The keys already collected are not
                    // reported.
                    throw new RuntimeException(e);
                }
            }
            // Missing keys take precedence. When both lists are non-empty, only
            // BundleKeysPresentException is thrown and the mismatch messages are dropped.
            if (!arrayList.isEmpty()) {
                throw new BundleKeysPresentException(arrayList);
            } else if (!arrayList2.isEmpty()) {
                throw new BundleTypeMismatchException(arrayList2);
            }
        } catch (Throwable t) {
            // This catch also receives the two exceptions thrown just above and the
            // RuntimeException wrapper. Each is rethrown as the same object, not wrapped again.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is. The method never returns, and its return type only lets a caller write "throw".
        throw (T) thrown;
    }
}
