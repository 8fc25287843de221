// Stand-in for the app's API server, which can't be had here: a small working replacement on the
// JDK's own HTTP server, in memory, on 127.0.0.1, starting from the seed data in seed.json.
// Requests are JSON posts to <base>/<path>; answers are {"errno", "msg", "content"}.
// Run: mvn -q compile exec:java -Dexec.mainClass=stubserver.ApiServer [-Dexec.args=PORT]
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class ApiServer implements HttpHandler {

    static final Path DIR = Paths.get("stubs", "stubserver");
    private static ApiServer running;

    private final Gson gson = new Gson();
    private final String base;
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private JsonObject data;

    private ApiServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port + "/";
        reset();
    }

    /**
     * Starts the server on the port once; later calls return the running one.
     */
    public static synchronized ApiServer start(int port) throws IOException {
        if (running == null) {
            ApiServer server = new ApiServer(port);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            http.createContext("/", server);
            http.setExecutor(Executors.newCachedThreadPool());
            http.start();
            running = server;
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        start(port);
        System.out.println("API server on http://127.0.0.1:" + port + "/");
    }

    public synchronized void reset() throws IOException {
        String seed = new String(Files.readAllBytes(DIR.resolve("seed.json")), StandardCharsets.UTF_8);
        data = gson.fromJson(seed.replace("${base}", base), JsonObject.class);
        images.clear();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("img/") || path.startsWith("page/")) {
                byte[] file = file(path);
                String type = path.startsWith("img/") ? "image/png" : "text/html; charset=utf-8";
                send(exchange, file == null ? 404 : 200, type, file == null ? new byte[0] : file);
                return;
            }
            JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            JsonObject answer = new JsonObject();
            try {
                answer.add("content", gson.toJsonTree(route(path, body == null ? new JsonObject() : body)));
                answer.addProperty("errno", 0);
                answer.addProperty("msg", "");
            } catch (ApiError e) {
                answer.addProperty("errno", e.errno);
                answer.addProperty("msg", e.getMessage());
            }
            send(exchange, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private synchronized Object route(String path, JsonObject body) throws ApiError {
        JsonObject self = data.getAsJsonObject("self");
        switch (path) {
            case "user/getself":
                return self;
            case "user/setinfo":
                for (Map.Entry<String, JsonElement> field : body.entrySet()) {
                    self.add(field.getKey(), field.getValue());
                }
                return "ok";
            case "setting/getsysparam":
                return data.get("sysparam");
            case "dynamic/publish": {
                // The post carries its author; the photos come as base64 and are kept as images.
                JsonObject post = new JsonObject();
                for (String key : new String[]{"userid", "nickname", "headpho"}) {
                    post.add(key, self.get(key));
                }
                post.add("content", body.get("content"));
                post.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                JsonArray images = new JsonArray();
                for (JsonElement photo : body.getAsJsonArray("photos")) {
                    images.add(saveImage(Base64.getDecoder().decode(photo.getAsString())));
                }
                post.add("images", images);
                data.getAsJsonArray("posts").add(post);
                return "ok";
            }
            case "dynamic/random": {
                List<JsonElement> others = new ArrayList<>();
                for (JsonElement post : data.getAsJsonArray("posts")) {
                    if (!post.getAsJsonObject().get("userid").equals(self.get("userid"))) {
                        others.add(post);
                    }
                }
                if (others.isEmpty()) {
                    throw new ApiError(1, "暂时没有漂流瓶");
                }
                return others.get(new Random().nextInt(others.size()));
            }
            case "user/getother":
                return other(body);
            case "friend/follow": {
                JsonObject user = other(body);
                user.addProperty("isfollow", !user.get("isfollow").getAsBoolean());
                return user.get("isfollow");
            }
            case "friend/setmemoname": {
                // An empty memo name removes the label; the answer is the name now shown.
                JsonObject user = other(body);
                user.add("memoname", body.get("memoname"));
                String memoname = body.get("memoname").getAsString();
                return memoname.isEmpty() ? user.get("nickname") : memoname;
            }
            case "user/faceauth":
                // The verdict comes from the photo itself: it passes when it decodes as an image.
                try {
                    return ImageIO.read(new ByteArrayInputStream(photo(body))) != null;
                } catch (IOException e) {
                    return false;
                }
            case "user/uploadheadpho":
                String url = saveImage(photo(body));
                self.addProperty("headpho", url);
                return url;
            default:
                throw new ApiError(404, "no such api: " + path);
        }
    }

    /**
     * Another user by the body's userid, with the self user's memo name for them and whether the
     * self user follows them.
     */
    private JsonObject other(JsonObject body) throws ApiError {
        JsonElement user = data.getAsJsonObject("others").get(body.get("userid").getAsString());
        if (user == null) {
            throw new ApiError(404, "用户不存在");
        }
        return user.getAsJsonObject();
    }

    private static byte[] photo(JsonObject body) {
        return Base64.getDecoder().decode(body.get("photo").getAsString());
    }

    private byte[] file(String path) throws IOException {
        if (images.containsKey(path)) {
            return images.get(path);
        }
        Path file = DIR.resolve(path);
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    /**
     * Keeps an uploaded image and answers the url it is served at.
     */
    String saveImage(byte[] image) {
        String name = "img/up" + images.size() + ".img";
        images.put(name, image);
        return base + name;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    static class ApiError extends Exception {
        final int errno;

        ApiError(int errno, String message) {
            super(message);
            this.errno = errno;
        }
    }
}
