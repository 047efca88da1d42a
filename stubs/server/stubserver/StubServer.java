/*
 * Stand-in for the app's two servers, played by one JDK-only program as an HTTP proxy on 127.0.0.1:
 * plain requests for http://wallpaper-server.example/... go to an HttpServer (wallpaper API, encrypted
 * bodies, and generated images); CONNECT stickers.example:443 is tunnelled to an HttpsServer with a
 * self-signed certificate for that name (sticker API, plain JSON, and a zip of generated sticker PNGs).
 * Data: catalogue.json beside this file. Run: java stubs/server/stubserver/StubServer.java [port]
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {
    static final String WALL_HOST = "wallpaper-server.example", STICKER_HOST = "stickers.example";
    static final String API = "/wallpaper_app/app_10/backend/apis/", RES = "/wallpaper_app/app_10/res/";
    static final String ZIP_URL = "https://" + STICKER_HOST + "/common/res/stickers.zip";
    static final String FAIL = "{\"success\":false,\"data\":[]}", PASS = "changeit";
    static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();
    /** One key store per JVM: the JVM's default SSLContext keeps the first trustStore it reads. */
    private static Path keyStore;

    private final ServerSocket front;
    private final HttpServer http;
    private final HttpsServer https;
    private final ExecutorService pool, work;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final SecretKeySpec key;
    private final Map<Integer, Img> images = new LinkedHashMap<>();
    private final List<String> categories = new ArrayList<>();
    private final Set<String> categoryImages = new HashSet<>();
    /** imageId -> (deviceId -> that device's last rate). */
    private final Map<Integer, Map<String, Float>> votes = new HashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<String> stickers = new ArrayList<>();
    private final byte[] zip;

    static final class Img {
        int id, cId, viewCount;
        String name;
        long timestamp;
        float rate;

        String json() {
            return String.format(Locale.ROOT, "{\"id\":%d,\"cId\":%d,\"name\":%s,\"timestamp\":%d,\"rate\":%s,\"viewCount\":%d}",
                    id, cId, str(name), timestamp, Float.toString(rate), viewCount);
        }
    }

    public static StubServer start(int port) throws Exception {
        return new StubServer(port);
    }

    private StubServer(int port) throws Exception {
        ThreadFactory daemons = r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        };
        pool = new ThreadPoolExecutor(0, 256, 30, TimeUnit.SECONDS, new SynchronousQueue<>(), daemons);
        work = Executors.newFixedThreadPool(8, daemons);
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(System.getProperty("stub.secretKey", "YOUR_SECRET_KEY").getBytes(UTF_8));
        key = new SecretKeySpec(Arrays.copyOf(hash, 16), "AES");

        // catalogue.json holds flat objects (strings without escapes): with "cName" a category, with "cId" an image
        Matcher o = Pattern.compile("\\{([^{}\\[\\]]*)}").matcher(catalogue());
        while (o.find()) {
            Map<String, String> m = new HashMap<>();
            Matcher f = Pattern.compile("\"(\\w+)\"\\s*:\\s*(\"[^\"]*\"|[^,\\s]+)").matcher(o.group(1));
            while (f.find()) m.put(f.group(1), f.group(2).replace("\"", ""));
            if (m.containsKey("cName")) {
                categories.add(String.format("{\"id\":%s,\"cName\":%s,\"image\":%s}", m.get("id"), str(m.get("cName")), str(m.get("image"))));
                categoryImages.add(m.get("image"));
            } else if (m.containsKey("cId")) {
                Img i = new Img();
                i.id = Integer.parseInt(m.get("id"));
                i.cId = Integer.parseInt(m.get("cId"));
                i.name = m.get("name");
                i.timestamp = Long.parseLong(m.get("timestamp"));
                i.rate = Float.parseFloat(m.get("rate"));
                i.viewCount = Integer.parseInt(m.get("viewCount"));
                images.put(i.id, i);
            }
        }

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bytes)) {
            for (int n = 1; n <= 5; n++) {
                stickers.add("sticker_" + n + ".png");
                z.putNextEntry(new ZipEntry("sticker_" + n + ".png"));
                z.write(sticker(n));
            }
        }
        zip = bytes.toByteArray();

        http = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 50);
        http.createContext("/", this::wallpaper);
        http.setExecutor(work);
        https = HttpsServer.create(new InetSocketAddress(LOOPBACK, 0), 50);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(load(keyStore()), PASS.toCharArray());
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        ssl.createSSLEngine(); // sets up the JDK's TLS before an Android test host adds its own provider
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", this::stickers);
        https.setExecutor(work);
        http.start();
        https.start();
        front = new ServerSocket(port, 50, LOOPBACK);
        daemons.newThread(this::accept).start();
    }

    public int port() {
        return front.getLocalPort();
    }

    /** The PKCS12 file (password "changeit") holding the certificate of stickers.example; also a trustStore. */
    public String trustStore() {
        return keyStore.toString();
    }

    /** Points this JVM's HTTP(S) clients at this server and makes them trust its certificate. */
    public void useAsProxy() {
        String p = String.valueOf(port());
        System.setProperty("http.proxyHost", LOOPBACK.getHostAddress());
        System.setProperty("http.proxyPort", p);
        System.setProperty("https.proxyHost", LOOPBACK.getHostAddress());
        System.setProperty("https.proxyPort", p);
        System.setProperty("javax.net.ssl.trustStore", trustStore());
        System.setProperty("javax.net.ssl.trustStorePassword", PASS);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    public void stop() {
        close(front);
        http.stop(0);
        https.stop(0);
        for (Socket s : open) close(s);
        pool.shutdownNow();
        work.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("port=" + s.port());
        System.out.println("trustStore=" + s.trustStore());
        System.out.println("trustStorePassword=" + PASS);
        new CountDownLatch(1).await();
    }

    // ---- front: one port for plain proxy requests and CONNECT tunnels ----

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket s = front.accept();
                open.add(s);
                try {
                    pool.execute(() -> route(s));
                } catch (RejectedExecutionException e) {
                    close(s);
                }
            } catch (IOException ignored) {
                // closed by stop(), or one failed accept
            }
        }
    }

    private void route(Socket client) {
        Socket back = null;
        try {
            InputStream in = client.getInputStream();
            String line = readLine(in);
            if (line == null) throw new EOFException();
            byte[] head = new byte[0];
            if (line.startsWith("CONNECT ")) {
                for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) { /* skip headers */ }
                if (!line.split(" ")[1].equalsIgnoreCase(STICKER_HOST + ":443")) {
                    client.getOutputStream().write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(ISO_8859_1));
                    throw new EOFException();
                }
                back = new Socket(LOOPBACK, https.getAddress().getPort());
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(ISO_8859_1));
            } else {
                back = new Socket(LOOPBACK, http.getAddress().getPort());
                head = (line + "\r\n").getBytes(ISO_8859_1);
            }
            open.add(back);
            back.getOutputStream().write(head);
            Socket b = back;
            pool.execute(() -> {
                try {
                    copy(in, b.getOutputStream());
                    b.shutdownOutput();
                } catch (IOException e) {
                    close(client);
                    close(b);
                }
            });
            copy(back.getInputStream(), client.getOutputStream());
        } catch (IOException | RuntimeException ignored) {
            // connection over
        } finally {
            close(client);
            close(back);
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) return b.length() == 0 ? null : b.toString();
            if (c != '\r' && b.length() < 8192) b.append((char) c);
        }
        return b.toString();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[16384];
        for (int n; (n = in.read(buf)) >= 0; ) out.write(buf, 0, n);
    }

    private void close(Closeable c) {
        if (c == null) return;
        open.remove(c);
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }

    // ---- wallpaper-server.example ----

    private void wallpaper(HttpExchange ex) throws IOException {
        try {
            URI u = ex.getRequestURI();
            String host = u.getHost() != null ? u.getHost() : String.valueOf(ex.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String path = u.getPath();
            if (!WALL_HOST.equalsIgnoreCase(host)) {
                send(ex, 404, "text/plain", new byte[0]);
            } else if (path.startsWith(API)) {
                Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
                c.init(Cipher.ENCRYPT_MODE, key);
                String json = api(path.substring(API.length()), params(ex));
                send(ex, 200, "text/plain; charset=utf-8", Base64.getEncoder().encode(c.doFinal(json.getBytes(UTF_8))));
            } else if (path.startsWith(RES) && path.indexOf('/', RES.length()) > 0) {
                String kind = path.substring(RES.length(), path.indexOf('/', RES.length()));
                String name = path.substring(RES.length() + kind.length() + 1);
                byte[] img = image(kind, name);
                if (img == null) send(ex, 404, "text/plain", new byte[0]);
                else send(ex, 200, name.endsWith(".png") ? "image/png" : "image/jpeg", img);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        }
    }

    /** The API's answer as JSON. A rating's image gets the average of all device rates recorded for it
     *  (the catalogue's rate is only used while nobody has rated it). */
    private synchronized String api(String script, Map<String, String> p) {
        if (p.containsKey("appId") && !"10".equals(p.get("appId"))) return FAIL;
        List<Img> out = new ArrayList<>(images.values());
        try {
            switch (script + "?type=" + p.get("type")) {
                case "APICategory.php?type=2":
                    return "{\"success\":true,\"data\":[" + String.join(",", categories) + "]}";
                case "APIImage.php?type=2":
                    int cId = Integer.parseInt(p.get("cId").trim());
                    out.removeIf(i -> i.cId != cId);
                    break;
                case "APIImage.php?type=3": // newest first; sorts are stable: ties keep catalogue order
                    out.sort(Comparator.comparingLong((Img i) -> -i.timestamp));
                    break;
                case "APIImage.php?type=4":
                    out.sort(Comparator.comparingDouble((Img i) -> -i.rate));
                    break;
                case "APIImage.php?type=5":
                    Collections.shuffle(out);
                    break;
                case "APIImage.php?type=6":
                    break;
                case "APIImage.php?type=8":
                    out.sort(Comparator.comparingInt((Img i) -> -i.viewCount));
                    break;
                case "APIImage.php?type=7": {
                    Img i = find(p.get("imageId"));
                    i.viewCount++;
                    out = Collections.singletonList(i);
                    break;
                }
                case "APIImage.php?type=9":
                    out = new ArrayList<>();
                    for (String id : p.get("imageIdArr").split(",")) {
                        Img i = id.trim().isEmpty() ? null : images.get(Integer.parseInt(id.trim()));
                        if (i != null) out.add(i);
                    }
                    break;
                case "APIRating.php?type=1": {
                    Img i = find(p.get("imageId"));
                    String device = p.get("deviceId");
                    float rate = Float.parseFloat(p.get("rate"));
                    if (device == null || device.isEmpty() || !(rate >= 0 && rate <= 5)) return FAIL;
                    Map<String, Float> v = votes.computeIfAbsent(i.id, k -> new HashMap<>());
                    v.put(device, rate);
                    double avg = v.values().stream().mapToDouble(Float::doubleValue).average().orElse(rate);
                    i.rate = Math.round(avg * 100) / 100f;
                    out = Collections.singletonList(i);
                    break;
                }
                default:
                    return FAIL;
            }
        } catch (RuntimeException e) { // missing or malformed parameter, unknown image
            return FAIL;
        }
        return "{\"success\":true,\"data\":[" + out.stream().map(Img::json).collect(Collectors.joining(",")) + "]}";
    }

    private Img find(String id) {
        Img i = images.get(Integer.parseInt(id.trim()));
        if (i == null) throw new NoSuchElementException(id);
        return i;
    }

    private byte[] image(String kind, String name) {
        boolean known = "category".equals(kind) ? categoryImages.contains(name)
                : ("full".equals(kind) || "thumbs".equals(kind)) && images.values().stream().anyMatch(i -> i.name.equals(name));
        if (!known) return null;
        int w = "full".equals(kind) ? 540 : "thumbs".equals(kind) ? 180 : 400, h = "category".equals(kind) ? 225 : w * 16 / 9;
        return files.computeIfAbsent(kind + "/" + name, k -> {
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.6f, 0.85f));
            g.fillRect(0, 0, w, h);
            g.dispose();
            return png(img, name.endsWith(".png") ? "png" : "jpg");
        });
    }

    // ---- stickers.example ----

    private void stickers(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if ("/common/apis/APIStickers.php".equals(path)) {
            String type = params(ex).get("type"), data = null;
            if ("4".equals(type)) data = "[" + stickers.size() + "]";
            if ("3".equals(type)) data = str(ZIP_URL);
            if ("1".equals(type)) {
                StringBuilder b = new StringBuilder();
                for (int n = 0; n < stickers.size(); n++)
                    b.append(n == 0 ? "" : ",").append("{\"id\":").append(n + 1).append(",\"name\":").append(str(stickers.get(n))).append('}');
                data = "[" + b + "]";
            }
            String json = data == null ? FAIL : "{\"success\":true,\"data\":" + data + "}";
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(UTF_8));
        } else if (ZIP_URL.endsWith(path)) {
            send(ex, 200, "application/zip", zip);
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    /** Sticker n: a coloured shape (disc, square, triangle, diamond, ring) on a transparent ground. */
    private static byte[] sticker(int n) {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color[]{Color.RED, Color.ORANGE, new Color(0x2E7D32), Color.BLUE, new Color(0x8E24AA)}[(n - 1) % 5]);
        switch (n % 5) {
            case 1: g.fillOval(8, 8, 80, 80); break;
            case 2: g.fillRect(12, 12, 72, 72); break;
            case 3: g.fillPolygon(new int[]{48, 88, 8}, new int[]{8, 86, 86}, 3); break;
            case 4: g.fillPolygon(new int[]{48, 88, 48, 8}, new int[]{6, 48, 90, 48}, 4); break;
            default: g.fillOval(8, 8, 80, 80); g.setComposite(java.awt.AlphaComposite.Clear); g.fillOval(30, 30, 36, 36);
        }
        g.dispose();
        return png(img, "png");
    }

    // ---- helpers ----

    private static byte[] png(BufferedImage img, String format) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!ImageIO.write(img, format, out)) throw new IOException("no writer for " + format);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
        ex.close();
    }

    /** Query string and url-encoded form body, URL-decoded (form fields win). */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        decode(ex.getRequestURI().getRawQuery(), m);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        copy(ex.getRequestBody(), body);
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("application/x-www-form-urlencoded"))
            decode(new String(body.toByteArray(), UTF_8), m);
        return m;
    }

    private static void decode(String s, Map<String, String> m) throws UnsupportedEncodingException {
        if (s == null) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (!kv.isEmpty()) m.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), "UTF-8"), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    static String str(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** catalogue.json: system property stub.catalogue, else stubs/server/stubserver/ under the working folder or a parent. */
    private static String catalogue() throws IOException {
        String prop = System.getProperty("stub.catalogue");
        if (prop != null) return new String(Files.readAllBytes(Paths.get(prop)), UTF_8);
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent()) {
            Path f = d.resolve("stubs/server/stubserver/catalogue.json");
            if (Files.isRegularFile(f)) return new String(Files.readAllBytes(f), UTF_8);
        }
        throw new FileNotFoundException("stubs/server/stubserver/catalogue.json");
    }

    /** Makes (once per JVM) a PKCS12 store holding a self-signed key for stickers.example and the same
     *  certificate as a trusted entry, so that it also serves as a trustStore; beside it stickers.pem (for curl). */
    private static synchronized Path keyStore() throws Exception {
        if (keyStore != null) return keyStore;
        Path dir = Files.createTempDirectory("stub-server"), ks = dir.resolve("stickers.p12"), pem = dir.resolve("stickers.pem");
        for (Path p : new Path[]{dir, ks, pem}) p.toFile().deleteOnExit();
        Process p = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(), "-genkeypair",
                "-alias", "stickers", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname", "CN=" + STICKER_HOST,
                "-ext", "SAN=dns:" + STICKER_HOST, "-keystore", ks.toString(), "-storetype", "PKCS12", "-storepass", PASS,
                "-keypass", PASS).redirectErrorStream(true).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(p.getInputStream(), out);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out.toString("UTF-8"));
        KeyStore store = load(ks);
        Certificate cert = store.getCertificate("stickers");
        store.setCertificateEntry("stickers-trusted", cert);
        try (OutputStream o = Files.newOutputStream(ks)) {
            store.store(o, PASS.toCharArray());
        }
        Files.write(pem, ("-----BEGIN CERTIFICATE-----\n" + Base64.getMimeEncoder().encodeToString(cert.getEncoded())
                + "\n-----END CERTIFICATE-----\n").getBytes(UTF_8));
        return keyStore = ks;
    }

    private static KeyStore load(Path path) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(path)) {
            ks.load(in, PASS.toCharArray());
        }
        return ks;
    }
}
