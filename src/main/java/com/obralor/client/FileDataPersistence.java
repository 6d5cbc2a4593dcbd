/*
 * Writes each value with Java serialization to a file named by its key under the folder, which put
 * creates when missing; get and remove resolve the same file. Every IO failure becomes a result
 * instead of an exception: false from put and remove, null from get.
 */
package com.obralor.client;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Keeps each value in a file named by its key under one folder, so it outlasts the run.
 */
public class FileDataPersistence implements DataPersistence {
    private final Path folder;

    public FileDataPersistence(Path folder) {
        this.folder = folder;
    }

    @Override
    public boolean put(String key, Serializable data) {
        try (ObjectOutputStream out = new ObjectOutputStream(
                Files.newOutputStream(Files.createDirectories(folder).resolve(key)))) {
            out.writeObject(data);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public boolean remove(String key) {
        try {
            return Files.deleteIfExists(folder.resolve(key));
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public Object get(String key) {
        // A missing file gives null here, as does an unreadable one or an unknown class. A stored
        // null also reads back as null.
        try (ObjectInputStream in = new ObjectInputStream(Files.newInputStream(folder.resolve(key)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
