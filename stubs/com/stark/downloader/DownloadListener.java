// Stand-in for the maker's downloader listener: the result of a download, told on the main thread.
package com.stark.downloader;

import java.io.File;

public interface DownloadListener {
    void onSuccess(File file);

    void onFailure(String msg);
}
