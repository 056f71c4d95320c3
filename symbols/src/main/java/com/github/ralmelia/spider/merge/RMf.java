// Where the code hides its own strings. This copy decodes nothing: it returns its argument
// unchanged, and every hidden string handed to it here is empty.
package com.github.ralmelia.spider.merge;

public final class RMf {
    /**
     * A null argument comes back as null; nothing is thrown.
     */
    public static String d(String s) {
        return s;
    }
}
