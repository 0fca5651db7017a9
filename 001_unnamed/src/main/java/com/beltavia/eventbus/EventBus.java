package com.beltavia.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Delivers posted events to the {@link Subscribe} methods of registered subscribers, which may be
 * instances of non-public or anonymous classes. Each bus holds a bus of its own per key, so
 * subscribers of one topic register on get(key).
 */
public class EventBus {

    private static final Logger LOGGER = Logger.getLogger(EventBus.class.getName());

    private final Map<Object, EventBus> buses = new ConcurrentHashMap<Object, EventBus>();
    private final List<Object> subscribers = new CopyOnWriteArrayList<Object>();

    /**
     * The bus for a key, created on first use.
     */
    public EventBus get(Object key) {
        return buses.computeIfAbsent(key, k -> new EventBus());
    }

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    /**
     * Throws IllegalArgumentException when the subscriber is not registered.
     */
    public void remove(Object subscriber) {
        if (!subscribers.remove(subscriber)) {
            throw new IllegalArgumentException("not registered: " + subscriber);
        }
    }

    /**
     * Calls each subscriber's methods whose parameter accepts the event. A subscriber may remove
     * itself while it is called. An exception of a subscriber is logged and does not stop the
     * others.
     */
    public void post(Object event) {
        for (Object subscriber : subscribers) {
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.setAccessible(true);
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        LOGGER.log(Level.WARNING, "subscriber failed: " + method, e);
                    }
                }
            }
        }
    }

    /**
     * Drops every subscriber of this bus and of the buses per key.
     */
    public void clearRegistry() {
        for (EventBus bus : buses.values()) {
            bus.clearRegistry();
        }
        buses.clear();
        subscribers.clear();
    }
}
