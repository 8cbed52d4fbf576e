/*
 * Starts a loopback server that answers every request with chunked headers and then hangs up,
 * points the app's APIs at it, and checks that the hot page, a search and an article each toast
 * load_fail. Failures are counted before each step and compared after it, because earlier screens
 * have already shown the same toast.
 */
package com.example.dabutaizha.lines;

import static org.junit.Assert.assertTrue;

import com.example.dabutaizha.lines.ui.ArticleActivity;
import com.example.dabutaizha.lines.ui.MainActivity;
import com.example.dabutaizha.lines.ui.SearchResultActivity;

import org.junit.Test;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * A connection that drops after a page's headers fails with an error that carries no message.
 */
public class DroppedConnectionTest extends AppTest {

    @Test
    public void eachListShowsTheLoadFailure() throws Exception {
        // Port 0 lets the system pick a free port, and binding to loopback keeps the server on
        // this machine.
        try (ServerSocket dropping = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
            String url = "http://" + dropping.getInetAddress().getHostAddress() + ":" + dropping.getLocalPort();
            // The thread is a daemon, so if it is still blocked in accept it cannot keep the JVM
            // alive once the tests end.
            Thread server = new Thread(() -> hangUpAfterTheHeaders(dropping));
            server.setDaemon(true);
            server.start();

            // The hot page, its picture and the category tabs beside it.
            pointApisAt(url, url);
            MainActivity activity = phone.start(MainActivity.class);
            String fail = activity.getString(R.string.load_fail);
            assertTrue(failures(fail) > 0);

            long before = failures(fail);
            phone.tap("搜索");
            phone.type("爱情");
            assertTrue(phone.top() instanceof SearchResultActivity);
            assertTrue(failures(fail) > before);

            phone.back();
            // The categories are loaded from the working site so that the list can show 春天的信; only
            // opening that article goes to the dropping server.
            pointApisAt(site().url(), site().url());
            phone.tap("分类");
            phone.tap("散文");
            pointApisAt(url, url);
            before = failures(fail);
            phone.tap("春天的信");
            assertTrue(phone.top() instanceof ArticleActivity);
            assertTrue(failures(fail) > before);
        }
    }

    /**
     * Counts every toast equal to the message, so a new failure raises the count even when the
     * same text was shown before.
     */
    private long failures(String fail) {
        return phone.toasts().stream().filter(fail::equals).count();
    }

    /**
     * Serves connections one at a time until accept throws, which happens once the
     * try-with-resources in the test closes the ServerSocket.
     */
    private static void hangUpAfterTheHeaders(ServerSocket server) {
        while (true) {
            try (Socket socket = server.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.ISO_8859_1));
                String line;
                // readLine gives an empty line at the blank line that ends the headers, and null
                // if the client closed first.
                while ((line = request.readLine()) != null && !line.isEmpty()) {
                    // The request is read to its end before the answer starts.
                }
                // A 200 with chunked encoding promises a body, and closing the socket before any
                // chunk leaves the client reading a stream that never finishes properly.
                socket.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\n"
                        + "Transfer-Encoding: chunked\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            } catch (IOException e) {
                // The ServerSocket is closed, so the thread ends instead of looping.
                return;
            }
        }
    }
}
