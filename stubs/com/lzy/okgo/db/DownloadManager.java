package com.lzy.okgo.db;

import com.blankj.utilcode.util.Utils;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Stand-in for OkGo's DownloadManager (not served): keeps the saved downloads' Progress, by tag,
 * in a file of the app's files dir, so they survive the process as the download table does.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private LinkedHashMap<String, Progress> saved;

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(load().values());
    }

    public synchronized void replace(Progress progress) {
        load().put(progress.tag, progress);
        write();
    }

    public synchronized void delete(String tag) {
        if (load().remove(tag) != null) write();
    }

    private File file() {
        return new File(Utils.getApp().getFilesDir(), "okgo_download.db");
    }

    /**
     * OkGo's DownloadManager queries an SQLite table; this stub reads one serialized map once, and
     * a read that fails leaves an empty map, which the next write saves over the file.
     */
    @SuppressWarnings("unchecked")
    private LinkedHashMap<String, Progress> load() {
        if (saved == null) {
            saved = new LinkedHashMap<>();
            if (file().isFile()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file()))) {
                    saved = (LinkedHashMap<String, Progress>) in.readObject();
                } catch (IOException | ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return saved;
    }

    private void write() {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file()))) {
            out.writeObject(saved);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
