package common;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class UriRules {
    /**
     * Regular expressions that mark stream URLs to be routed through the local server, filled by
     * the app.
     */
    public static final List<String> entries = new ArrayList<>();

    /**
     * The entries that find a match in the URI's string, in order.
     */
    public static List<String> findMatches(Uri uri) {
        List<String> matches = new ArrayList<>();
        String url = uri.toString();
        for (String entry : entries) {
            if (Pattern.compile(entry).matcher(url).find()) {
                matches.add(entry);
            }
        }
        return matches;
    }
}
