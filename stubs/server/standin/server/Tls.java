/*
 * Part of the server stand-in: the certificate by which it answers the app's https calls. On first
 * use it has the JDK's keytool make a self-signed certificate for the app's server hosts, and
 * writes a trust store (the JDK's own CAs plus that certificate) that the JVM is pointed at, as a
 * device would be given the server's CA.
 */
package standin.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Tls {
    static final String[] HOSTS = {"app-server.example", "mission.example", "server.example"};
    private static final char[] PASSWORD = "stand-in".toCharArray();

    private Tls() {
    }

    /** Makes the certificate, trusts it JVM-wide, and returns the server's TLS context. */
    static SSLContext serverContext() throws IOException, GeneralSecurityException {
        File dir = Files.createTempDirectory("stub-tls").toFile();
        File keys = new File(dir, "server.p12");
        String san = "SAN=dns:" + String.join(",dns:", HOSTS);
        run(new File(System.getProperty("java.home"), "bin/keytool").getPath(), "-genkeypair", "-alias", "server", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + HOSTS[0], "-ext", san, "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD));
        KeyStore keyStore = load("PKCS12", keys, PASSWORD);

        KeyStore trust = load(KeyStore.getDefaultType(), new File(System.getProperty("java.home"), "lib/security/cacerts"), null);
        trust.setCertificateEntry("stub-server", keyStore.getCertificate("server"));
        File trustFile = new File(dir, "trust.p12");
        try (OutputStream out = new FileOutputStream(trustFile)) {
            trust.store(out, PASSWORD);
        }
        System.setProperty("javax.net.ssl.trustStore", trustFile.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));
        System.setProperty("javax.net.ssl.trustStoreType", trust.getType());

        // the JVM's first TLS provider: under Robolectric that is Conscrypt, with which the JDK's
        // own TLS classes can't start
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static KeyStore load(String type, File file, char[] password) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance(type);
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, password);
        }
        return store;
    }

    private static void run(String... command) throws IOException {
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String out = new String(StubServer.readAll(p.getInputStream()));
        try {
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + out);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
