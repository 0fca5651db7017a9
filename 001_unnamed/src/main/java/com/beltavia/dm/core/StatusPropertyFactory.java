/*
 * Builds the typed status property classes, either from Java values or from a type code plus a
 * string. The typed overloads map a null wrapper object to a NullProperty carrying the matching
 * code (1 integer, 2 double, 3 boolean, 4 date). The string overload parses the value by code 0 to
 * 4 and also sets the creation and change metadata. The class also owns the date pattern that
 * DateProperty uses for output and that this class uses for parsing.
 */
package com.beltavia.dm.core;

import com.beltavia.dm.model.IItemStatusProperty;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import unnamed.StatusPropertyException;

/**
 * creates status property object
 */
public final class StatusPropertyFactory {

    static SimpleDateFormat getDateFormat() {
        // Built fresh on each call, so no formatter instance is shared between callers; the
        // pattern keeps milliseconds and a numeric zone offset, and GMT fixes the output
        // regardless of the host zone.
        SimpleDateFormat df=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSZ");

        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        return df;
    }

    /**
     * Throws even when reached through reflection, so the class can never be instantiated.
     */
    private StatusPropertyFactory() {
        // just a helpclass
        throw new AbstractMethodError(
                "Attempt to instantiate PropertyFactory class");

    }

    public static IItemStatusProperty newStatusProperty(String statusKey,
                                                        String attributeKey, String value) {
        // A null string is stored as is, giving a StringProperty rather than a NullProperty.
        return new StringProperty(statusKey, attributeKey, value);
    }

    public static IItemStatusProperty newStatusProperty(String statusKey,
                                                        String attributeKey, int value) {
        return new IntegerProperty(statusKey, attributeKey, value);
    }

    public static IItemStatusProperty newStatusProperty(String statusKey,
            String attributeKey, Integer value) {
        if (value == null)
            return new NullProperty(statusKey,attributeKey,1);
        else
            return newStatusProperty(statusKey, attributeKey, value.intValue());
    }

    public static IItemStatusProperty newStatusProperty(String statusKey,
                                                        String attributeKey, double value) {
        return new DoubleProperty(statusKey, attributeKey, value);
    }

    public static IItemStatusProperty newStatusProperty(String statusKey,
                                                        String attributeKey, Double value) {
        if (value == null)
            return new NullProperty(statusKey,attributeKey,2);
        else
            return newStatusProperty(statusKey, attributeKey, value.doubleValue());

    }

    public static IItemStatusProperty newStatusProperty(String statusKey,
                                                        String attributeKey, boolean value) {
        return new BooleanProperty(statusKey, attributeKey, value);
    }

    public static IItemStatusProperty newStatusProperty(String statusKey,
            String attributeKey, Boolean value) {
        if (value == null)
            return new NullProperty(statusKey,attributeKey,3);
        // The Boolean is unboxed into the primitive constructor argument; null was handled above.
        return new BooleanProperty(statusKey, attributeKey, value);
    }

    public static IItemStatusProperty newStatusProperty(String statusKey,
                                                        String attributeKey, Date value) {
        if (value == null)
            return new NullProperty(statusKey,attributeKey,4);
        return new DateProperty(statusKey, attributeKey, value);
    }

    public static IItemStatusProperty newStatusProperty(String statusKey,
                                                        String attributeKey, int type, String value)
            throws StatusPropertyException {
        return newStatusProperty(statusKey, attributeKey, type, value, null,
                null, null);
    }

    public static IItemStatusProperty newStatusProperty(String statusKey,
                                                        String attributeKey, int type, String value, Date created,
                                                        Date changedOn, String changedBy) throws StatusPropertyException {
        // A null value returns at once with whatever type code was given, even one the switch
        // would reject, and without the created and changed fields.
        if (value == null)
            return new NullProperty(statusKey,attributeKey,type);

        AbstractStatusProperty p = null;
        switch (type) {
            case 0:
                p = new StringProperty(statusKey, attributeKey, value);
                break;
            case 1:
                // Integer.parseInt throws the unchecked NumberFormatException for text like "4x",
                // and it is not wrapped in StatusPropertyException; the same holds for
                // Double.parseDouble below.
                int i = Integer.parseInt(value);
                p = new IntegerProperty(statusKey, attributeKey, i);
                break;
            case 2:
                double d = Double.parseDouble(value);
                p = new DoubleProperty(statusKey, attributeKey, d);
                break;

            case 3:
                // Only "true" in any letter case gives true; any other text, such as "yes", gives
                // false without an error.
                boolean b = new Boolean(value).booleanValue();
                p = new BooleanProperty(statusKey, attributeKey, b);
                break;

            case 4:
                Date dd = null;
                try {
                    // Expects the same GMT pattern that DateProperty writes, so a value taken from
                    // getStringValue parses back to the same instant.
                    dd = getDateFormat().parse(value);
                } catch (ParseException ex) {
                    throw new StatusPropertyException("Invalid Date Format", ex);
                }
                p = new DateProperty(statusKey, attributeKey, dd);
                break;
            default:
                throw new StatusPropertyException("Unknown property type "
                        + type);
        }

        if (p != null) {
            // Metadata is attached after construction because the constructors take only keys and
            // value; the four-argument overload passes nulls, which leave these fields null.
            p.setCreatedOn(created);
            p.setLastChangedOn(changedOn);
            p.setLastChangedBy(changedBy);
        }
        return p;
    }
}
