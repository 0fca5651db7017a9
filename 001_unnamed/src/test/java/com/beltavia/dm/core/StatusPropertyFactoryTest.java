/*
 * Checks that status properties built from a value get type codes 0 to 4 for text, int, double,
 * boolean and date, that each comes back equal when rebuilt from its type code and string value,
 * and that the name joins both parts with a dot. It also checks that reading the wrong type,
 * unparsable text and an unknown type code throw StatusPropertyException, and that null values
 * still give properties of the right type.
 */
package com.beltavia.dm.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.beltavia.dm.model.IItemStatusProperty;

import java.util.Date;

import org.junit.jupiter.api.Test;

import unnamed.StatusPropertyException;

class StatusPropertyFactoryTest {

    @Test
    void eachTypeFromItsValueAndFromItsText() throws Exception {
        // The date carries milliseconds, so the round trip through text must keep them.
        Date date = new Date(1357000000123L);
        IItemStatusProperty[] fromValue = {
            StatusPropertyFactory.newStatusProperty("s", "a", "text"),
            StatusPropertyFactory.newStatusProperty("s", "a", 42),
            StatusPropertyFactory.newStatusProperty("s", "a", 2.5),
            StatusPropertyFactory.newStatusProperty("s", "a", true),
            StatusPropertyFactory.newStatusProperty("s", "a", date)
        };
        // The array follows type-code order, so each index is the code its property must report.
        for (int type = 0; type < fromValue.length; type++) {
            IItemStatusProperty p = fromValue[type];
            assertEquals(type, p.getType());
            assertEquals("s.a", p.getName());
            // Rebuilding from the type code and string value must give an equal value.
            IItemStatusProperty parsed = StatusPropertyFactory.newStatusProperty("s", "a", type, p.getStringValue());
            assertEquals(p.getValue(), parsed.getValue());
        }
        assertEquals(date, fromValue[4].getDateValue());
        assertEquals(42, fromValue[1].getIntValue());
    }

    @Test
    void wrongTypeAndBadTextThrow() {
        IItemStatusProperty d = StatusPropertyFactory.newStatusProperty("s", "a", 2.5);
        // A double property does not convert to int; reading it that way throws.
        assertThrows(StatusPropertyException.class, d::getIntValue);
        // Type 4 does not accept this date text, and code 9 is no known type.
        assertThrows(StatusPropertyException.class, () -> StatusPropertyFactory.newStatusProperty("s", "a", 4, "2013-01-01"));
        assertThrows(StatusPropertyException.class, () -> StatusPropertyFactory.newStatusProperty("s", "a", 9, "x"));
    }

    @Test
    void nullValuesGiveTypedNullProperties() throws Exception {
        // The cast picks the Date overload, so the null property is typed as date, with a null
        // string value.
        IItemStatusProperty date = StatusPropertyFactory.newStatusProperty("s", "a", (Date) null);
        assertEquals(4, date.getType());
        assertNull(date.getStringValue());
        assertEquals("s.a : null", date.toString());
        assertEquals(2, StatusPropertyFactory.newStatusProperty("s", "a", (Double) null).getType());
        // Null text with type code 1 still gives a property of that type.
        assertEquals(1, StatusPropertyFactory.newStatusProperty("s", "a", 1, null).getType());
    }
}
