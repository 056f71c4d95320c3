package server;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The addresses of the app's local HTTP server.
 */
public class LocalServer {
    /**
     * This is read on every call, so a change applies to every address built afterwards.
     */
    public int port = 9978;

    public static class Holder {
        /**
         * Created on first use of Holder; JVM class initialization makes that happen once, even
         * across threads.
         */
        public static final LocalServer INSTANCE = new LocalServer();
    }

    /**
     * 127.0.0.1 when local; otherwise this device's first non-loopback IPv4 address, or 127.0.0.1
     * when it has none.
     */
    public String getBaseAddress(boolean local) {
        return "http://" + (local ? "127.0.0.1" : getDeviceAddress()) + ":" + port;
    }

    public String buildAddress(String path) {
        return getBaseAddress(true) + "/" + path;
    }

    private static String getDeviceAddress() {
        try {
            // getNetworkInterfaces may give null, which Collections.list turns into the
            // NullPointerException caught below.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | NullPointerException e) {
            // No interfaces to read: fall back to loopback.
        }
        return "127.0.0.1";
    }
}
