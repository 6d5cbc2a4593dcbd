/*
 * Declares a source that hands out DataPersistence instances and takes them back through unget.
 */
package com.obralor.client;

public interface DataPersistenceFactory {
    DataPersistence get();

    void unget(DataPersistence persistence);
}
