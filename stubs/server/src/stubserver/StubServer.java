/*
 * Stand-in for the delivery company's web service (the .asmx server the app posts to), which
 * can't be had here. A small HTTP server on 127.0.0.1: it records each request and answers each
 * path from the reply file replies/<Path>.xml (stubs/server/replies, on the class path), copying
 * into it the values the request names: ${Name} becomes the text of the first <Name> element of
 * the request's XML (empty when absent), ${today} today's date (yyyy-MM-dd), ${now} the time
 * (yyyy-MM-dd HH:mm:ss), ${host} the host:port the request came to (its Host header). A path
 * without a reply file answers 404. A GET (the app's reachability check) answers 200. Payment
 * paths' files answer unpaid; only a test may set another reply, through setReply.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    /** One request as received: the path's last segment and the RequestParameter XML. */
    public static class Request {
        public final String path;
        public final String xml;

        Request(String path, String xml) {
            this.path = path;
            this.xml = xml;
        }

        /** Text of the first element of this name in the request, or null. */
        public String value(String name) {
            return element(xml, name);
        }

        @Override
        public String toString() {
            return path + " " + xml;
        }
    }

    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([A-Za-z0-9_]+)\\}");

    private final HttpServer server;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());
    private final Map<String, String> replies = new ConcurrentHashMap<>();

    public StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public StubServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The address header the app's server address setting takes: host:port/. */
    public String addressHeader() {
        return "127.0.0.1:" + port() + "/";
    }

    /** Replaces the reply file of a path for this server (tests only). */
    public void setReply(String path, String xml) {
        replies.put(path, xml);
    }

    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The last request to a path, or null. */
    public Request last(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equals(path)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    public void clear() {
        requests.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().getPath();
        String path = uri.substring(uri.lastIndexOf('/') + 1);
        if ("GET".equals(exchange.getRequestMethod())) {
            send(exchange, 200, "<html><body>service</body></html>");
            return;
        }
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String xml = formField(body, "RequestParameter");
        Request request = new Request(path, xml == null ? "" : xml);
        requests.add(request);
        String reply = replies.get(path);
        if (reply == null) {
            reply = replyFile(path);
        }
        if (reply == null) {
            send(exchange, 404, "no reply for " + path);
            return;
        }
        send(exchange, 200, fill(reply, request.xml, exchange.getRequestHeaders().getFirst("Host")));
    }

    /** The reply file's text with the request's values copied in. */
    static String fill(String reply, String requestXml, String host) {
        Matcher m = PLACEHOLDER.matcher(reply);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            String name = m.group(1);
            String value;
            if ("today".equals(name)) {
                value = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            } else if ("now".equals(name)) {
                value = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            } else if ("host".equals(name)) {
                value = host;
            } else {
                value = element(requestXml, name);
            }
            m.appendReplacement(out, Matcher.quoteReplacement(escape(value == null ? "" : value)));
        }
        m.appendTail(out);
        return out.toString();
    }

    static String element(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + "(\\s[^>]*)?>([^<]*)</" + name + ">").matcher(xml);
        if (m.find()) {
            return unescape(m.group(2));
        }
        return null;
    }

    private static String replyFile(String path) throws IOException {
        if (!path.matches("[A-Za-z0-9_]+")) {
            return null;
        }
        InputStream in = StubServer.class.getClassLoader().getResourceAsStream("replies/" + path + ".xml");
        if (in == null) {
            return null;
        }
        try {
            return new String(readAll(in), StandardCharsets.UTF_8);
        } finally {
            in.close();
        }
    }

    private static String formField(String body, String name) throws IOException {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            }
        }
        return null;
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String unescape(String s) {
        return s.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Runs the stand-in alone: java stubserver.StubServer [port]. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("stub server on " + server.addressHeader());
    }
}
