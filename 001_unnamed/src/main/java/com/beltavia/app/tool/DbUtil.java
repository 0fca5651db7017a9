/*
 * Closes a JDBC connection and logs an SQLException as a warning instead of throwing it, so
 * callers can close in cleanup paths without their own catch.
 */
package com.beltavia.app.tool;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Closes database resources without passing on a failure.
 */
public final class DbUtil {

    private static final Logger logger = Logger.getLogger(DbUtil.class.getName());

    private DbUtil() {
    }

    public static void close(Connection connection) {
        try {
            connection.close();
        } catch (SQLException e) {
            logger.log(Level.WARNING, "failed to close the connection", e);
        }
    }
}
