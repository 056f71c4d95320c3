package androidx.activity;

public final class h_2 {
    public static String k(String first, String second, String third) {
        return first + second + third;
    }
}
