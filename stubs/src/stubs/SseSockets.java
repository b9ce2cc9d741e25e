// Stand-in for the app's backend, which can't be had here: the server-sent-events stream that
// tells a waiting device its registration. MockWebServer can't hold a response open, so the
// listening socket hands it the other connections and serves this one path itself.
package stubs;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;
import javax.net.ServerSocketFactory;

final class SseSockets extends ServerSocketFactory {
    private static final byte[] REQUEST = ("GET " + StandInServer.SSE).getBytes(StandardCharsets.US_ASCII);
    private static final long PING_MS = 25_000;

    /** A socket whose first bytes can be read and put back. */
    private static final class PeekSocket extends Socket {
        private PushbackInputStream in;

        @Override public synchronized InputStream getInputStream() throws IOException {
            if (in == null) in = new PushbackInputStream(super.getInputStream(), REQUEST.length);
            return in;
        }
    }

    private final Supplier<Store> store;
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();

    SseSockets(Supplier<Store> store) { this.store = store; }

    @Override public ServerSocket createServerSocket() throws IOException {
        return new ServerSocket() {
            @Override public Socket accept() throws IOException {
                while (true) {
                    PeekSocket s = new PeekSocket();
                    implAccept(s);
                    // A plain ServerSocket's accept returns every connection without reading from
                    // it. This accept first reads up to two seconds of each connection's opening
                    // bytes. A connection that starts with GET and the event-stream path is never
                    // returned: it is served on its own daemon thread while the loop waits for the
                    // next connection, so MockWebServer never sees it.
                    if (!isStream(s)) return s;
                    open.add(s);
                    Thread t = new Thread(() -> serve(s), "sse");
                    t.setDaemon(true);
                    t.start();
                }
            }
        };
    }

    @Override public ServerSocket createServerSocket(int port) throws IOException { return bind(port, 50, null); }

    @Override public ServerSocket createServerSocket(int port, int backlog) throws IOException { return bind(port, backlog, null); }

    @Override public ServerSocket createServerSocket(int port, int backlog, InetAddress address) throws IOException {
        return bind(port, backlog, address);
    }

    private ServerSocket bind(int port, int backlog, InetAddress address) throws IOException {
        ServerSocket s = createServerSocket();
        s.bind(new java.net.InetSocketAddress(address, port), backlog);
        return s;
    }

    void closeAll() {
        open.forEach(s -> { try { s.close(); } catch (IOException ignored) { } });
    }

    /** Reads as far as the request line tells this path apart, then puts the bytes back. */
    private static boolean isStream(PeekSocket s) throws IOException {
        PushbackInputStream in = (PushbackInputStream) s.getInputStream();
        byte[] read = new byte[REQUEST.length];
        int n = 0;
        s.setSoTimeout(2000);
        try {
            for (int b; n < REQUEST.length && (b = in.read()) != -1; ) {
                read[n++] = (byte) b;
                if (b != REQUEST[n - 1]) break;
            }
        } catch (SocketTimeoutException e) {
            // a silent client is left to MockWebServer
        } finally {
            in.unread(read, 0, n);
            s.setSoTimeout(0);
        }
        return n == REQUEST.length && read[n - 1] == REQUEST[n - 1];
    }

    private void serve(Socket s) {
        try (s) {
            String line = readHead(s.getInputStream());
            String code = null;
            int q = line.indexOf('?');
            if (q > 0) for (String p : line.substring(q + 1, line.lastIndexOf(' ')).split("&"))
                if (p.startsWith("code=")) code = URLDecoder.decode(p.substring(5), StandardCharsets.UTF_8);
            OutputStream out = s.getOutputStream();
            Store st = store.get();
            if (!st.hasCode(code)) {
                String body = "{\"error\":\"Unknown code\"}";
                write(out, "HTTP/1.1 404 Not Found\r\nContent-Type: application/json\r\nContent-Length: " + body.length()
                        + "\r\nConnection: close\r\n\r\n" + body);
                return;
            }
            write(out, "HTTP/1.1 200 OK\r\nContent-Type: text/event-stream\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n");
            while (true) {
                var event = st.awaitRegistration(code, PING_MS);
                if (event != null) {
                    write(out, "event: register\ndata: " + event + "\n\n");
                    return;
                }
                write(out, ": ping\n\n");
            }
        } catch (IOException | InterruptedException e) {
            // the app closed the stream, or the server is stopping
        } finally {
            open.remove(s);
        }
    }

    /** The request line; the headers after it are read and dropped. */
    private static String readHead(InputStream in) throws IOException {
        StringBuilder all = new StringBuilder();
        for (int b; !all.toString().endsWith("\r\n\r\n") && (b = in.read()) != -1; ) all.append((char) b);
        return all.substring(0, Math.max(0, all.indexOf("\r\n")));
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}
