// Stands in for the app's daily price server, which can't be had: answers GET /dailyUpdatePrice
// with the prices in stubs/prices.properties, read on each request, and 404 for any other path.
// Run from the project's root: java stubs/PriceServer.java [port]   (port 8080 by default)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class PriceServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", PriceServer::answer);
        server.start();
        System.out.println("Price server on port " + port);
    }

    static void answer(HttpExchange exchange) throws IOException {
        if (!exchange.getRequestMethod().equals("GET") || !exchange.getRequestURI().getPath().equals("/dailyUpdatePrice")) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Properties prices = new Properties();
        try (FileReader reader = new FileReader("stubs/prices.properties")) {
            prices.load(reader);
        }
        String json = "{\"priceDetails\":[{\"kuttiBasic\":\"" + prices.getProperty("kuttiBasic")
                + "\",\"kuttiStandard\":\"" + prices.getProperty("kuttiStandard")
                + "\",\"kuttiPremium\":\"" + prices.getProperty("kuttiPremium") + "\"}]}";
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
