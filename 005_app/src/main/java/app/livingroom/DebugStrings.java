/*
 * Appends a short identity for debugging: the simple class name, an opening brace, then the
 * identity hash in hex. Anonymous classes have an empty simple name, so the text after the last
 * dot is used instead, for example Outer$1.
 */
package app.livingroom;

public final class DebugStrings {
    public static void appendObjectIdentity(Object obj, StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        Class<?> cls = obj.getClass();
        String className = cls.getSimpleName();
        if (className == null || className.length() <= 0) {
            className = cls.getName();
            int lastDot = className.lastIndexOf('.');
            if (lastDot > 0) {
                className = className.substring(lastDot + 1);
            }
        }
        sb.append(className);
        sb.append('{');
        sb.append(Integer.toHexString(System.identityHashCode(obj)));
    }
}
