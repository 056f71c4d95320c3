package androidx.activity.result;

public final class d {
    public static String a(String first, String second) {
        return first + second;
    }
}
