package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;
import java.util.List;

/**
 * Sends a declaration to the tax office's receiving server, over HTTP at the address of the
 * setting (AppConfig.getEFilingUrl). A GET of the address tests the connection, a POST to "id"
 * checks the ID, a POST to "declaration" sends the ID, the declaration and the attachments. The
 * server answers 200 with its text (for a receipt: the receipt number and the time in
 * milliseconds, one per line), or an error status with the reason.
 */
public class DataSender {

    private static final int TIMEOUT = 15000;

    private static final int CHUNK = 8192;

    private final String address;
    private final String id;
    private final byte[] declaration;
    private final List<Attachment> attachments;
    private String errorText;

    DataSender(String address, String id, byte[] declaration, List<Attachment> attachments) {
        this.address = address.endsWith("/") ? address : address + "/";
        this.id = id;
        this.declaration = declaration;
        this.attachments = attachments;
    }

    public boolean testConnection() {
        try {
            return answer(open("", -1)) != null;
        } catch (IOException e) {
            return fail(e);
        }
    }

    public boolean checkId() {
        try {
            byte[] body = id.getBytes(StandardCharsets.UTF_8);
            HttpURLConnection connection = open("id", body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            return answer(connection) != null;
        } catch (IOException e) {
            return fail(e);
        }
    }

    /**
     * Sends the declaration, reporting the progress to the monitor, and leaves the server's answer
     * there. False when the send could not start.
     */
    public boolean send(TransferMonitor monitor) {
        byte[] body;
        HttpURLConnection connection;
        OutputStream out;
        try {
            body = pack();
            connection = open("declaration", body.length);
            out = connection.getOutputStream();
        } catch (IOException e) {
            return fail(e);
        }
        try {
            for (int sent = 0; sent < body.length; sent += CHUNK) {
                out.write(body, sent, Math.min(CHUNK, body.length - sent));
                monitor.setProgress(Math.min(sent + CHUNK, body.length), body.length);
            }
            out.close();
            String answer = answer(connection);
            if (answer == null) {
                monitor.setResult(new TransferResult(errorText));
            } else {
                String[] receipt = answer.split("\n");
                monitor.setResult(new TransferResult(receipt[0], new Date(Long.parseLong(receipt[1].trim()))));
            }
        } catch (IOException | RuntimeException e) {
            connection.disconnect();
            fail(e);
            monitor.setFailed();
        }
        return true;
    }

    /** Why the last request failed. */
    public String getErrorText() {
        return errorText;
    }

    private HttpURLConnection open(String path, int length) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address + path).openConnection();
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        if (length >= 0) {
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(length);
        }
        return connection;
    }

    /** The server's text for status 200; otherwise null, and the text becomes the error text. */
    private String answer(HttpURLConnection connection) throws IOException {
        int status = connection.getResponseCode();
        InputStream in = status == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        if (in != null) {
            in.close();
        }
        if (status == HttpURLConnection.HTTP_OK) {
            return text;
        }
        errorText = text.isEmpty() ? status + " " + connection.getResponseMessage() : text;
        return null;
    }

    private boolean fail(Exception e) {
        errorText = address + ": " + e.getMessage();
        return false;
    }

    /** ID, declaration, then each attachment with its name, file name, date and content. */
    private byte[] pack() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF(id);
        out.writeInt(declaration.length);
        out.write(declaration);
        out.writeInt(attachments.size());
        for (Attachment attachment : attachments) {
            File file = new File(attachment.getFileName());
            byte[] content = Files.readAllBytes(file.toPath());
            out.writeUTF(attachment.getName());
            out.writeUTF(file.getName());
            out.writeLong(attachment.getDate().getTime());
            out.writeInt(content.length);
            out.write(content);
        }
        out.flush();
        return bytes.toByteArray();
    }
}
