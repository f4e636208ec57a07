package text;

public final class StringHelper {
    public static boolean contains(String text, String part) {
        return text.contains(part);
    }
}
