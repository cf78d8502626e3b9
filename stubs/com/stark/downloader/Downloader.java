// Stand-in for the maker's downloader: saves a URL's file into the public Pictures folder on a worker thread.
package com.stark.downloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import stark.common.api.StkResApi;

public class Downloader {
    private String url, name;

    public static Downloader newTask(Context context) {
        return new Downloader();
    }

    public Downloader url(String url) {
        this.url = url;
        return this;
    }

    public Downloader saveToPublic(boolean toPublic) {
        return this;
    }

    public Downloader fileName(String name) {
        this.name = name;
        return this;
    }

    public void start(DownloadListener l) {
        StkResApi.get(url, in -> {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            dir.mkdirs();
            File f = new File(dir, name);
            Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return f;
        }, (ok, msg, f) -> {
            if (ok) {
                l.onSuccess((File) f);
            } else {
                l.onFailure(msg);
            }
        });
    }
}
