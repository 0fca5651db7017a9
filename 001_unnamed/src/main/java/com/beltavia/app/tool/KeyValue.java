/*
 * A mutable pair: the key is fixed at construction, while the value can be replaced through
 * setValue.
 */
package com.beltavia.app.tool;

/**
 * A key with its value.
 */
public class KeyValue<K, V> {

    private final K key;
    private V value;

    public KeyValue(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    public void setValue(V value) {
        this.value = value;
    }
}
