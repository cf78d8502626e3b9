/*
 * Reports how PaperDetailActivity's download ended with a short success or failure toast; it
 * closes no dialog, and the file and the failure msg go unused.
 */
package flc.ast.activity;

import android.widget.Toast;

import com.stark.downloader.DownloadListener;

import flc.ast.R;

import java.io.File;

/**
 * Tells the user how PaperDetailActivity's download ended.
 */
public final class PaperDownloadListener implements DownloadListener {
    public final PaperDetailActivity activity;

    public PaperDownloadListener(PaperDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        Toast.makeText(activity, R.string.tx_down_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String msg) {
        Toast.makeText(activity, R.string.tx_down_fail, Toast.LENGTH_SHORT).show();
    }
}
