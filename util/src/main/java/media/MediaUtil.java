package media;

import java.util.Locale;

public final class MediaUtil {
    /**
     * Formats in Locale.US, so that no device locale changes a number in a codec string or URI.
     */
    public static String format(String format, Object... args) {
        // Throws IllegalFormatException when args do not fit the format.
        return String.format(Locale.US, format, args);
    }
}
