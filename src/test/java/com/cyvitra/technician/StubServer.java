/*
 * Keeps one backend process available to the tests and records the login codes it prints.
 * ensureStarted reads the backend's host from the file in jdk.net.hosts.file and waits out a
 * previous backend that is still closing. It launches a new JVM unless ports 443 and 8088 both
 * answer, reads the child's output until the ready line, and then leaves the rest to a daemon
 * thread. Each line passes through read, which files codes for smsCode and imageCode.
 */
package com.cyvitra.technician;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Starts the backend stand-in (stubs/backend) as a child process for the tests, unless one already
 * listens. The child exits when this JVM ends, as its standard input closes then. The SMS and image codes it
 * prints are kept for the tests' logins.
 */
public final class StubServer {
    /**
     * Keyed by kind and phone together, e.g. SMS13800000001; written by the reading thread and
     * read by tests, hence concurrent.
     */
    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static Process process;

    private StubServer() {
    }

    public static synchronized void ensureStarted() throws Exception {
        // the loopback address the build's hosts file gives the app's servers (tools/stub-tls.sh)
        String host = new String(Files.readAllBytes(Paths.get(System.getProperty("jdk.net.hosts.file"))), "UTF-8").split(" ")[0];
        // each test class runs in a JVM of its own: the stand-in of the one before may still be closing
        for (int i = 0; i < 50 && process == null && (listening(host, 443) || listening(host, 8088)); i++) {
            // Up to 50 waits of 100 ms (about 5 s), ending early once neither port answers.
            Thread.sleep(100);
        }
        // Both ports answering means a backend started elsewhere is up and is reused; a single
        // port still answering after the wait leads to a new launch.
        if (process != null || listening(host, 443) && listening(host, 8088)) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "-cp", System.getProperty("stub.classpath"),
                "-Dstub.keystore=" + System.getProperty("stub.keystore"), "-Dstub.storepass=changeit", "-Dstub.host=" + host,
                "stubserver.Main").redirectErrorStream(true).start();
        // Error output is merged into standard output, so one reader sees all of it.
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
        // Blocks until the ready line, so no test call is made before the backend answers.
        for (String line; (line = out.readLine()) != null; ) {
            read(line);
            if (line.contains("stub ready")) {
                break;
            }
        }
        // The rest is drained on a daemon thread, which keeps recording codes and doesn't hold the
        // JVM open.
        Thread echo = new Thread(() -> out.lines().forEach(StubServer::read));
        echo.setDaemon(true);
        echo.start();
    }

    /** The last SMS code the stand-in printed for this phone. */
    public static String smsCode(String phone) throws InterruptedException {
        return code("SMS", phone);
    }

    /** The last image captcha code the stand-in printed for this phone (version M's login). */
    public static String imageCode(String phone) throws InterruptedException {
        return code("Image", phone);
    }

    private static String code(String kind, String phone) throws InterruptedException {
        // Waits up to 5 s for the code to be printed; remove hands each code out once, and null
        // comes back if it never arrived.
        for (int i = 0; i < 50 && !CODES.containsKey(kind + phone); i++) {
            Thread.sleep(100);
        }
        return CODES.remove(kind + phone);
    }

    private static void read(String line) {
        System.out.println("[stub] " + line);
        int at = line.indexOf(" code for ");
        if (at > 0) {
            // For example, "SMS code for 13800000001: 1234" gives kind SMS, phone 13800000001 and
            // code 1234.
            String[] phoneAndCode = line.substring(at + " code for ".length()).split(": ");
            CODES.put(line.substring(0, at).trim() + phoneAndCode[0].trim(), phoneAndCode[1].trim());
        }
    }

    private static boolean listening(String host, int port) {
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, port), 500);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
