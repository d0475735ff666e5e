// Stand-in for the school's server (the real one cannot be had here): answers every path of
// ApiInterface on 127.0.0.1 from school-data.json and serves the pictures and the PDF under ap/.
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class SchoolServer {

    /** Every askLeave/askLeaveNew request: its query parameters plus "path". */
    public final List<Map<String, String>> received =
            Collections.synchronizedList(new ArrayList<Map<String, String>>());

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private final File dir;
    private final JsonObject data;
    private final HttpServer server;

    private SchoolServer(int port) throws IOException {
        dir = new File(System.getProperty("school.data", "stubs/server"));
        Reader in = new InputStreamReader(new FileInputStream(new File(dir, "school-data.json")), StandardCharsets.UTF_8);
        try {
            data = new JsonParser().parse(in).getAsJsonObject();
        } finally {
            in.close();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
    }

    public static SchoolServer start(int port) throws IOException {
        SchoolServer s = new SchoolServer(port);
        s.server.start();
        return s;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        SchoolServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> q = query(exchange.getRequestURI().getRawQuery());
        if (path.startsWith("ap/")) {
            file(exchange, path);
            return;
        }
        JsonElement body;
        if (path.equals("api/values/loginUser")) {
            body = pick("users", q, "contactno", "contactno");
        } else if (path.equals("api/values/getSliderEvents")) {
            body = pick("slider", q, "company", "compid");
        } else if (path.equals("api/values/getEvents")) {
            body = pick("events", q, "company", "ecompid");
        } else if (path.equals("api/values/getPhotos")) {
            body = pick("photos", q, "company", "pcompid", "eventId", "eventid");
        } else if (path.equals("api/values/getFlashNews")) {
            body = data.getAsJsonArray("flashnews");
        } else if (path.equals("api/values/getAllHomework")) {
            body = pick("homework", q, "company", "companyid", "classname", "classname", "section", "section");
        } else if (path.equals("api/values/GetTimeTable")) {
            body = pick("timetable", q, "company", "companyid", "classname", "classname", "section", "section");
        } else if (path.equals("api/values/getCircular")) {
            body = pick("circulars", q, "company", "companyid", "msgtype", "msgtype");
        } else if (path.equals("api/values/getFeeTransaction")) {
            body = pick("fees", q, "company", "companyid", "stuid", "studentid");
        } else if (path.equals("api/values/getStuAttendance")) {
            body = attendance(q);
        } else if (path.equals("api/values/askLeave") || path.equals("api/values/askLeaveNew")) {
            Map<String, String> r = new LinkedHashMap<String, String>(q);
            r.put("path", path.substring("api/values/".length()));
            received.add(r);
            System.out.println(r);
            body = new JsonPrimitive("Submitted");
        } else if (path.equals("api/values/getLoc")) {
            JsonArray found = pick("locations", q, "busno", "busno", "companyid", "companyid");
            body = found.size() > 0 ? found.get(0) : JsonNull.INSTANCE;
        } else {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The items of list whose keys match the query; pairs are (parameter, key) pairs. */
    private JsonArray pick(String list, Map<String, String> q, String... pairs) {
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (matches(e.getAsJsonObject(), q, pairs)) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * Each line of "attendance" holds one student's days of one month ({"day": "P"}); every day
     * becomes a record dated in the current year.
     */
    private JsonArray attendance(Map<String, String> q) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        JsonArray out = new JsonArray();
        int id = 0;
        for (JsonElement e : data.getAsJsonArray("attendance")) {
            JsonObject m = e.getAsJsonObject();
            boolean wanted = matches(m, q, "company", "companyid", "stuid", "studentid", "month", "month");
            for (Map.Entry<String, JsonElement> day : m.getAsJsonObject("days").entrySet()) {
                id++;
                if (!wanted) {
                    continue;
                }
                JsonObject r = new JsonObject();
                r.addProperty("attendanceid", id);
                r.add("companyid", m.get("companyid"));
                r.add("studentid", m.get("studentid"));
                r.addProperty("entrydate", String.format(Locale.US, "%02d/%02d/%d 09:00:00 AM",
                        m.get("month").getAsInt(), Integer.parseInt(day.getKey()), year));
                r.add("attendancevalue", day.getValue());
                r.addProperty("remarks", "");
                out.add(r);
            }
        }
        return out;
    }

    private static boolean matches(JsonObject o, Map<String, String> q, String... pairs) {
        for (int i = 0; i < pairs.length; i += 2) {
            String want = q.get(pairs[i]);
            if (want != null && !same(o.get(pairs[i + 1]), want)) {
                return false;
            }
        }
        return true;
    }

    /** Compares as strings, except that a JSON number 1 or 1.0 equals "1". */
    private static boolean same(JsonElement v, String want) {
        if (v == null || !v.isJsonPrimitive()) {
            return false;
        }
        JsonPrimitive p = v.getAsJsonPrimitive();
        if (p.isNumber()) {
            try {
                return p.getAsBigDecimal().compareTo(new BigDecimal(want)) == 0;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return p.getAsString().equals(want);
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> q = new LinkedHashMap<String, String>();
        if (raw == null) {
            return q;
        }
        for (String part : raw.split("&")) {
            if (part.isEmpty()) {
                continue;
            }
            int eq = part.indexOf('=');
            String name = eq < 0 ? part : part.substring(0, eq);
            String value = eq < 0 ? "" : part.substring(eq + 1);
            q.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return q;
    }

    private void file(HttpExchange exchange, String path) throws IOException {
        File ap = new File(dir, "ap").getCanonicalFile();
        File f = new File(dir, path).getCanonicalFile();
        if (!f.getPath().startsWith(ap.getPath() + File.separator) || !f.isFile()) {
            send(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = f.getName().toLowerCase(Locale.US);
        String type = "application/octet-stream";
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            type = "image/jpeg";
        } else if (name.endsWith(".png")) {
            type = "image/png";
        } else if (name.endsWith(".pdf")) {
            type = "application/pdf";
        }
        send(exchange, 200, type, Files.readAllBytes(f.toPath()));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
