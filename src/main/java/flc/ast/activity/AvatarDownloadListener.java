/*
 * Reports how AvatarDetailActivity's download ended: either way it closes the activity's progress
 * dialog, then shows a short success or failure toast.
 */
package flc.ast.activity;

import android.widget.Toast;

import com.stark.downloader.DownloadListener;

import flc.ast.R;

import java.io.File;

/**
 * Tells the user how AvatarDetailActivity's download ended.
 */
public final class AvatarDownloadListener implements DownloadListener {
    public final AvatarDetailActivity activity;

    public AvatarDownloadListener(AvatarDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(File file) {
        activity.dismissDialog();
        Toast.makeText(activity, R.string.tx_down_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String msg) {
        // The failure text is fixed; msg is not shown.
        activity.dismissDialog();
        Toast.makeText(activity, R.string.tx_down_fail, Toast.LENGTH_SHORT).show();
    }
}
