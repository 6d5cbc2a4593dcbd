package com.obralor.client;

import java.nio.file.Path;

/**
 * Hands out a FileDataPersistence over one folder; its puts are written through, so unget has
 * nothing to release.
 */
public class FileDataPersistenceFactory implements DataPersistenceFactory {
    private final Path folder;

    public FileDataPersistenceFactory(Path folder) {
        this.folder = folder;
    }

    @Override
    public DataPersistence get() {
        return new FileDataPersistence(folder);
    }

    @Override
    public void unget(DataPersistence persistence) {
    }
}
