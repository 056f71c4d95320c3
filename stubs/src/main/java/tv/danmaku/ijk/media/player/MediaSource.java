// Stand-in for the player's media source, which no registry serves: it keeps the request
// headers and the URI that the player is to open.
package tv.danmaku.ijk.media.player;

import android.net.Uri;

import java.util.Map;

public class MediaSource {
    public final Map headers;
    public final Uri uri;

    public MediaSource(Map headers, Uri uri) {
        this.headers = headers;
        this.uri = uri;
    }
}
