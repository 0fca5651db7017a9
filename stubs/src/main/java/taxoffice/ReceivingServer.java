/*
 * Stand-in for the tax office's receiving server, which is outside this program: a small HTTP
 * service on this machine. It answers the program's DataSender: a GET of /efiling/ tells that it is
 * ready, a POST to /efiling/id checks an ID (AHV number), a POST to /efiling/declaration checks the
 * ID, the declaration (complete in the program's stored form) and the attachments it was sent, and answers with a receipt
 * (a number drawn from the content and the time of receipt) or with the reason of the refusal.
 *
 * Start: java -cp target/tax2013.jar taxoffice.ReceivingServer [port]   (port 8413 by default)
 */
package taxoffice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ReceivingServer {

    private final HttpServer server;

    /** Listens on the loopback address; port 0 takes a free port. */
    public ReceivingServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/efiling/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        ReceivingServer server = new ReceivingServer(args.length > 0 ? Integer.parseInt(args[0]) : 8413);
        System.out.println("Receiving server ready at http://localhost:" + server.getPort() + "/efiling/");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/efiling/".length());
        byte[] body = exchange.getRequestBody().readAllBytes();
        String refusal;
        String answer;
        if (path.isEmpty()) {
            refusal = null;
            answer = "ready";
        } else if (path.equals("id")) {
            refusal = checkId(new String(body, StandardCharsets.UTF_8));
            answer = "ok";
        } else if (path.equals("declaration")) {
            refusal = checkDeclaration(body);
            answer = receiptNumber(body) + "\n" + System.currentTimeMillis();
        } else {
            refusal = "Unbekannte Anfrage: " + path;
            answer = null;
        }
        if (refusal == null) {
            System.out.println("Received " + path + ": " + answer.replace('\n', ' '));
        }
        byte[] text = (refusal == null ? answer : refusal).getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(refusal == null ? 200 : 422, text.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(text);
        }
    }

    /** An AHV number: 13 digits, 756 first, the last an EAN-13 check digit. Null when valid. */
    static String checkId(String id) {
        String digits = id.replace(".", "").trim();
        if (!digits.matches("756\\d{10}")) {
            return "Die AHV-Nummer \"" + id + "\" hat nicht die Form 756.xxxx.xxxx.xx.";
        }
        int sum = 0;
        for (int i = 0; i < 12; i++) {
            sum += (digits.charAt(i) - '0') * (i % 2 == 0 ? 1 : 3);
        }
        if ((10 - sum % 10) % 10 != digits.charAt(12) - '0') {
            return "Die Pr\u00fcfziffer der AHV-Nummer \"" + id + "\" stimmt nicht.";
        }
        return null;
    }

    /** Reads what DataSender packs: ID, declaration, attachments. Null when all is in order. */
    private static String checkDeclaration(byte[] body) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
        String refusal = checkId(in.readUTF());
        if (refusal != null) {
            return refusal;
        }
        byte[] declaration = new byte[in.readInt()];
        in.readFully(declaration);
        if (!isComplete(declaration)) {
            return "<html>Die Steuererkl\u00e4rung ist unvollst\u00e4ndig oder besch\u00e4digt angekommen.<br>"
                    + "Bitte senden Sie sie noch einmal.</html>";
        }
        int count = in.readInt();
        for (int i = 0; i < count; i++) {
            String name = in.readUTF();
            String fileName = in.readUTF();
            in.readLong();
            byte[] content = new byte[in.readInt()];
            in.readFully(content);
            boolean pdf = fileName.toLowerCase().endsWith(".pdf");
            if (content.length == 0 || pdf && !new String(content, 0, Math.min(5, content.length),
                    StandardCharsets.ISO_8859_1).equals("%PDF-")) {
                return "Die Beilage \"" + name + "\" (" + fileName + ") ist besch\u00e4digt.";
            }
        }
        return null;
    }

    /**
     * The program's stored form of a declaration: a length, then the document type, the kind, the
     * count of modules and per module its code and a length-prefixed block of its values.
     */
    private static boolean isComplete(byte[] declaration) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(declaration));
        try {
            if (in.readInt() != declaration.length - 4) {
                return false;
            }
            in.readInt();
            in.readByte();
            int modules = in.readInt();
            for (int i = 0; i < modules; i++) {
                in.readByte();
                in.skipNBytes(in.readInt());
            }
            return modules > 0 && in.available() == 0;
        } catch (IOException | IllegalArgumentException e) {
            return false;
        }
    }

    private static String receiptNumber(byte[] body) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(body);
            StringBuilder number = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                number.append(String.format("%02X", hash[i]));
            }
            return number.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
