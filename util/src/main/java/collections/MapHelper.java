package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapHelper {
    /**
     * A new map with the same entries in the same order; the caller's map is not handed on.
     */
    public static Map toMap(Map map) {
        // A null map throws NullPointerException from the LinkedHashMap constructor.
        return new LinkedHashMap(map);
    }
}
