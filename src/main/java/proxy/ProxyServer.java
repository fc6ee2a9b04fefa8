/*
 * Routes each request by URI prefix. "/proxy" asks LoaderHolder's proxyRequest and turns its array
 * answer into a chunked response, "/parse" builds an HTML page of iframes, and any other path gets
 * 404. A throwable from either route becomes a 500 response carrying its message as plain text.
 */
package proxy;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;
import loader.LoaderHolder;

/** The local proxy: /proxy goes to the spiders' proxyRequest, /parse gives the page that runs web parsers. */
public class ProxyServer extends NanoHTTPD {

    public ProxyServer(int port) {
        super(port);
    }

    @Override
    public Response serve(IHTTPSession session) {
        // The query parameters are copied into a HashMap of their own before either route reads
        // them.
        Map<String, String> params = new HashMap<>(session.getParms());
        try {
            // This is a prefix match, so "/proxy/x" takes this route too. "/proxy" is tested
            // before "/parse".
            if (session.getUri().startsWith("/proxy")) return proxy(params);
            if (session.getUri().startsWith("/parse")) return newFixedLengthResponse(Response.Status.OK, MIME_HTML, parsePage(params));
            return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
        } catch (Throwable e) {
            // String.valueOf turns a missing message into the text "null", so the body is never
            // null.
            return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_PLAINTEXT, String.valueOf(e.getMessage()));
        }
    }

    /** The spider's answer is {status, mime type, body (InputStream, byte[] or text), optional headers}. */
    private Response proxy(Map<String, String> params) throws Exception {
        Object[] rs = LoaderHolder.instance.proxyRequest(params);
        // A null answer from the spider means it handles no such request.
        if (rs == null) return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found");
        Response.Status status = Response.Status.lookup((Integer) rs[0]);
        // A code that NanoHTTPD's Status enum does not list falls back to 200 OK.
        if (status == null) status = Response.Status.OK;
        Object body = rs[2];
        // A String body is encoded as UTF-8, and a byte[] body is wrapped in a stream. An
        // InputStream passes through unchanged, and any other type fails the cast below and ends
        // in the 500 branch.
        if (body instanceof String) body = ((String) body).getBytes("UTF-8");
        if (body instanceof byte[]) body = new ByteArrayInputStream((byte[]) body);
        Response response = newChunkedResponse(status, (String) rs[1], (InputStream) body);
        // Headers are optional as a fourth element. Keys and values go through String.valueOf, so
        // non-string values are accepted.
        if (rs.length > 3 && rs[3] != null) {
            for (Map.Entry<?, ?> header : ((Map<?, ?>) rs[3]).entrySet()) {
                response.addHeader(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
        }
        return response;
    }

    /** One frame per parser in jxs (";"-separated), each opening parser + url, for the web sniffer to watch. */
    private static String parsePage(Map<String, String> params) {
        // When no url parameter is given, each frame opens the parser prefix alone.
        String url = params.getOrDefault("url", "");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><body>");
        // Empty pieces are skipped, such as those from "a;;b" or a trailing ";". With no jxs,
        // "".split gives one empty piece, so the page has an empty body.
        for (String jx : params.getOrDefault("jxs", "").split(";")) {
            if (jx.isEmpty()) continue;
            // The parser prefix and url are joined as they are, so jx "abc" and url "xyz" give src
            // "abcxyz". Quotes become &quot; so the value cannot end the attribute early.
            html.append("<iframe src=\"").append((jx + url).replace("\"", "&quot;")).append("\"></iframe>");
        }
        return html.append("</body></html>").toString();
    }
}
