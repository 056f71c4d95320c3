/*
 * Holds one static integer level, starting at 7, that any caller can read or replace.
 */
package config;

public final class Settings {
    /**
     * 7 is the middle level.
     */
    private static int level = 7;

    public static int getLevel() {
        return level;
    }

    public static void setLevel(int value) {
        level = value;
    }
}
