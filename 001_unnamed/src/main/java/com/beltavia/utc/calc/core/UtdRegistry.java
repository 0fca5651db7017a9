package com.beltavia.utc.calc.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The beans of the declaration, such as supported persons, by the id of the entry that shows
 * them.
 */
public class UtdRegistry {

    private final Map<String, Object> beans = new ConcurrentHashMap<String, Object>();

    public void addBean(String id, Object bean) {
        beans.put(id, bean);
    }

    public Object removeBean(String id) {
        return beans.remove(id);
    }

    /**
     * The bean registered under the id, or null.
     */
    public Object findBeanById(String id) {
        return id == null ? null : beans.get(id);
    }

    public void clear() {
        beans.clear();
    }
}
