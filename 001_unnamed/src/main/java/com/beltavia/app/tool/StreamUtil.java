package com.beltavia.app.tool;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Date;

/**
 * Writes and reads values that may be null in the binary records: a presence flag first, then
 * the value (a string as modified UTF-8, a double as 8 bytes, a date as its milliseconds).
 */
public final class StreamUtil {

    private StreamUtil() {
    }

    public static void writeString(DataOutputStream out, String value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeUTF(value);
        }
    }

    public static String readString(DataInputStream in) throws IOException {
        return in.readBoolean() ? in.readUTF() : null;
    }

    public static void writeDouble(DataOutputStream out, Double value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeDouble(value.doubleValue());
        }
    }

    public static Double readDouble(DataInputStream in) throws IOException {
        return in.readBoolean() ? Double.valueOf(in.readDouble()) : null;
    }

    public static void writeDate(DataOutputStream out, Date value) throws IOException {
        out.writeBoolean(value != null);
        if (value != null) {
            out.writeLong(value.getTime());
        }
    }

    public static Date readDate(DataInputStream in) throws IOException {
        return in.readBoolean() ? new Date(in.readLong()) : null;
    }
}
