/*
 * Carries the URI of a data source as a single final field.
 */
package datasource;

import android.net.Uri;

public class DataSourceSpec {
    public final Uri uri;

    public DataSourceSpec(Uri uri) {
        this.uri = uri;
    }
}
