/*
 * Stand-in for the two websites the app reads, the quotations site and the picture site, which
 * cannot be had here. It serves what JuzimiApi and PictureApi ask for, in the HTML shape that the
 * models' @Pick selectors read, computed from a data file (site-data.tsv beside this file, or another
 * one): /todayhot, /search/node/{text}, /article/{id}, the six category lists, and the picture
 * site's /. Pages come by ?page= (from 0), PAGE_SIZE rows each, with a 404 past the last page. Image
 * URLs point back at this server, which draws a plain placeholder for each.
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

/**
 * Serves quotation pages and placeholder pictures over a local HTTP server, built from a
 * tab-separated data file. The constructor reads the records in file order into articles,
 * sentences and picture names, then binds a loopback port and starts serving at once; start() only
 * wraps it. Each request is logged by handle, which takes the page number from the query and sends
 * /img/ paths to placeholder and every other path to page(). page() picks rows with select, cuts
 * them with paged and renders them as HTML, returning null for a 404.
 */
public final class QuoteSite {

    /**
     * Page n covers rows 6n to 6n+5: 14 hot sentences give pages 0, 1 and 2 with 6, 6 and 2 rows,
     * and page 3 is a 404.
     */
    public static final int PAGE_SIZE = 6;
    /**
     * A relative path, so it is resolved against the working directory.
     */
    public static final Path DEFAULT_DATA = Paths.get("stubs", "site", "site-data.tsv");

    /** The category list paths, as JuzimiApi names them, and their category in the data file. */
    private static final Map<String, String> CATEGORY_PATHS = new LinkedHashMap<>();

    static {
        // Matched by exact path only, so a trailing slash or an unlisted path falls through to a
        // 404.
        CATEGORY_PATHS.put("/allarticle/jingdiantaici", "jingdiantaici");
        CATEGORY_PATHS.put("/lianxujutaici", "lianxujutaici");
        CATEGORY_PATHS.put("/allarticle/sanwen", "sanwen");
        CATEGORY_PATHS.put("/allarticle/dongmantaici", "dongmantaici");
        CATEGORY_PATHS.put("/books", "books");
        CATEGORY_PATHS.put("/allarticle/guwen", "guwen");
    }

    private static final class Article {
        String id, category, title, author, summary, intro;
        List<String> related;
    }

    /**
     * Likes and comments are kept as text and written into the HTML without escaping.
     */
    private static final class Sentence {
        Article article;
        boolean hot;
        String likes, comments, publisher, content;
    }

    private final Map<String, Article> articles = new LinkedHashMap<>();
    private final List<Sentence> sentences = new ArrayList<>();
    private final List<String> pictures = new ArrayList<>();
    /**
     * Synchronized because the server's handler thread adds to it while another thread reads it
     * through requests().
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final String authority;

    private QuoteSite(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // String.split drops trailing empty fields, so a record needs a non-empty last column
            // to have the field count read below.
            String[] f = line.split("\t");
            switch (f[0]) {
                case "article":
                    Article a = new Article();
                    a.id = f[1];
                    a.category = f[2];
                    a.title = f[3];
                    a.author = f[4];
                    a.summary = f[5];
                    a.intro = f[6];
                    // A dash means no related articles; otherwise each comma-separated id must
                    // name an article, as articleHeader reads its title.
                    a.related = f[7].equals("-") ? Collections.emptyList() : Arrays.asList(f[7].split(","));
                    articles.put(a.id, a);
                    break;
                case "sentence":
                    Sentence s = new Sentence();
                    // The article is looked up as the line is read, so its article record must
                    // come earlier in the file, and sentencesHtml then reads its author, id and
                    // title.
                    s.article = articles.get(f[1]);
                    // Only the exact text yes marks a sentence as hot.
                    s.hot = f[2].equals("yes");
                    s.likes = f[3];
                    s.comments = f[4];
                    s.publisher = f[5];
                    s.content = f[6];
                    sentences.add(s);
                    break;
                case "picture":
                    pictures.add(f[1]);
                    break;
                default:
                    // An unknown record type fails the whole load, before any server is created.
                    throw new IOException("unknown record: " + line);
            }
        }
        // Port 0 lets the system pick a free port; a backlog of 0 asks for the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Built from the bound address, so url() and titleImage carry the port actually chosen.
        authority = server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
        // One context at the root receives every path; page() does the routing.
        server.createContext("/", this::handle);
        server.start();
    }

    /** Serves the data file on a free port of this machine's loopback address. */
    public static QuoteSite start(Path data) throws IOException {
        return new QuoteSite(data);
    }

    public String url() {
        return "http://" + authority;
    }

    /** Each request's path and query, in the order they came. */
    public List<String> requests() {
        // The copy is taken under the list's lock, so callers iterate a snapshot while the handler
        // keeps adding.
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        // A delay of 0 stops without waiting for exchanges in progress.
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        // Recorded before any parsing, so requests that end in a 404 are listed too.
        requests.add(query == null ? path : path + "?" + query);
        int page = 0;
        // Only a query that starts with page= is read, and all its remaining text must parse as an
        // integer; any other query leaves page 0.
        if (query != null && query.startsWith("page=")) {
            page = Integer.parseInt(query.substring("page=".length()));
        }
        byte[] body;
        String type = "text/html; charset=utf-8";
        // Any name under /img/ gets a picture; this branch never answers 404.
        if (path.startsWith("/img/")) {
            body = placeholder(path);
            type = "image/png";
        } else {
            String html = page(path, page);
            body = html == null ? null : ("<html><body>" + html + "</body></html>").getBytes(StandardCharsets.UTF_8);
        }
        if (body == null) {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The page's HTML, or null for a 404. */
    private String page(String path, int page) {
        // The picture site's index lists every picture, unpaged, with an absolute URL; the page
        // number is ignored here.
        if (path.equals("/")) {
            StringBuilder html = new StringBuilder();
            for (String picture : pictures) {
                html.append("<div class=\"item\"><img class=\"fp-one-imagen\" src=\"").append(url())
                        .append("/img/").append(escape(picture)).append(".png\"></div>");
            }
            return html.toString();
        }
        if (path.equals("/todayhot")) {
            return sentencesHtml(select(sentences, s -> s.hot), page);
        }
        // getPath() has already decoded percent escapes, so the search text is compared as plain
        // text; the match is a case-sensitive substring, and an empty text matches every sentence.
        if (path.startsWith("/search/node/")) {
            String text = path.substring("/search/node/".length());
            return sentencesHtml(select(sentences, s -> s.content.contains(text)), page);
        }
        if (path.startsWith("/article/")) {
            Article article = articles.get(path.substring("/article/".length()));
            if (article == null) {
                return null;
            }
            String rows = sentencesHtml(select(sentences, s -> s.article == article), page);
            // The article header is repeated on every page; an unknown id or a page past the last
            // gives a 404, while page 0 of an article with no sentences still shows its header.
            return rows == null ? null : articleHeader(article) + rows;
        }
        String category = CATEGORY_PATHS.get(path);
        if (category == null) {
            return null;
        }
        // Category lists page the articles of that category, in file order, not sentences.
        List<Article> rows = paged(select(articles.values(), a -> a.category.equals(category)), page);
        if (rows == null) {
            return null;
        }
        StringBuilder html = new StringBuilder();
        for (Article a : rows) {
            // Article links are site-relative paths, while the image comes from titleImage.
            html.append("<div class=\"views-row\"><div class=\"views-field-tid\"><a href=\"/article/").append(a.id)
                    .append("\"><img src=\"").append(titleImage(a)).append("\"></a></div>")
                    .append("<div class=\"views-field-phpcode\"><span class=\"xqallarticletilelinkspan\"><a href=\"/article/")
                    .append(a.id).append("\">").append(escape(a.title)).append("</a></span>")
                    .append("<a>").append(escape(a.author)).append("</a>")
                    .append("<div class=\"xqagepawirdesc\">").append(escape(a.summary)).append("</div>")
                    .append("<div class=\"xqagepawirdesclink\"><a href=\"/article/").append(a.id)
                    .append("\">more</a></div></div></div>");
        }
        return html.toString();
    }

    private String articleHeader(Article article) {
        StringBuilder html = new StringBuilder()
                .append("<div class=\"views-row views-row-1 views-row-odd views-row-first views-row-last\">")
                .append("<div class=\"views-field-tid\"><img src=\"").append(titleImage(article)).append("\"></div>")
                .append("<div class=\"views-field-name\"><strong>").append(escape(article.title)).append("</strong></div>")
                .append("<div class=\"views-field-phpcode-1\"><a>").append(escape(article.author)).append("</a></div></div>")
                .append("<div class=\"wridesccon\">").append(escape(article.intro)).append("</div>");
        // Related titles appear in the order the data file lists their ids.
        for (String id : article.related) {
            Article related = articles.get(id);
            html.append("<span class=\"xqwridesczuopinlinkspan\"><a href=\"/article/").append(id).append("\">")
                    .append(escape(related.title)).append("</a></span>");
        }
        return html.toString();
    }

    private String sentencesHtml(List<Sentence> all, int page) {
        // all holds every match, and paged cuts the requested page out of it.
        List<Sentence> rows = paged(all, page);
        if (rows == null) {
            return null;
        }
        StringBuilder html = new StringBuilder();
        for (Sentence s : rows) {
            html.append("<div class=\"views-field-phpcode\"><a class=\"xlistju\">").append(escape(s.content)).append("</a>")
                    .append("<div class=\"xqjulistwafo\"><a>").append(escape(s.article.author)).append("</a></div>")
                    .append("<span class=\"views-field-field-oriarticle-value\"><a href=\"/article/").append(s.article.id)
                    .append("\">").append(escape(s.article.title)).append("</a></span>")
                    .append("<div class=\"views-field-ops\"><a>").append(s.likes).append("</a></div>")
                    .append("<div class=\"views-field-comment-count\"><a>").append(s.comments).append("</a></div>")
                    .append("<div class=\"views-field-xqname\"><a>").append(escape(s.publisher)).append("</a></div></div>");
        }
        return html.toString();
    }

    /** The title image as the site writes it, without a scheme. */
    private String titleImage(Article article) {
        // Protocol-relative: article 12 gives //host:port/img/article-12.png, so the reader must
        // supply the scheme.
        return "//" + authority + "/img/article-" + article.id + ".png";
    }

    /**
     * Keeps the order of the source; for articles that is the map's insertion order, which is file
     * order.
     */
    private static <T> List<T> select(Iterable<T> all, Predicate<T> test) {
        List<T> selected = new ArrayList<>();
        all.forEach(item -> {
            if (test.test(item)) {
                selected.add(item);
            }
        });
        return selected;
    }

    /** One page of rows; page 0 always exists, a later page only while it has rows. */
    private static <T> List<T> paged(List<T> all, int page) {
        // With 7 rows, page 1 starts at 6 and returns one row, and page 2 starts at 12 and returns
        // null; page 0 of an empty list returns an empty list, so an empty result is an empty page
        // rather than a 404.
        int from = page * PAGE_SIZE;
        if (page < 0 || (page > 0 && from >= all.size())) {
            return null;
        }
        return all.stream().skip(from).limit(PAGE_SIZE).collect(Collectors.toList());
    }

    private static String escape(String text) {
        // Ampersands are replaced first so the entities added afterwards are not escaped a second
        // time.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** A solid rectangle whose colour follows the image's name. */
    private static byte[] placeholder(String path) throws IOException {
        // Every placeholder is 120 by 160 pixels, whatever the name.
        BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
        // The hue comes from the low 8 bits of the path's hash, so the same path always gets the
        // same colour, out of 256 hues.
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
