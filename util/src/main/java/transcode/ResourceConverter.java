/*
 * Turns one ResourceHolder into another, given the LoadOptions of that conversion.
 */
package transcode;

import engine.ResourceHolder;
import options.LoadOptions;

public interface ResourceConverter {
    ResourceHolder convert(ResourceHolder resource, LoadOptions options);
}
