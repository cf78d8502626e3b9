/*
 * Appends a and then b to the caller's builder and returns all of its text, including anything
 * already in it.
 */
package text;

public final class TextBuilder {
    public static String concat(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }
}
