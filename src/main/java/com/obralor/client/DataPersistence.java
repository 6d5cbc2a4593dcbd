/*
 * Declares a string-keyed store of Serializable values with put, get and remove.
 */
package com.obralor.client;

import java.io.Serializable;

public interface DataPersistence {
    boolean put(String key, Serializable data);

    boolean remove(String key);

    Object get(String key);
}
