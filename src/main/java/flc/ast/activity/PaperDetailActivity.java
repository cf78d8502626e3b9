/*
 * Shows the wallpaper held in the static wallpaperBean, which the grid screens set before starting
 * this one. When the download button is tapped, it saves the image to public storage and reports
 * the result to a PaperDownloadListener.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPaperDetailBinding;

import stark.common.bean.StkResBean;

public class PaperDetailActivity extends BaseAc<ActivityPaperDetailBinding> {

    public static StkResBean wallpaperBean;

    @Override
    public int onCreate() {
        return R.layout.activity_paper_detail;
    }

    @Override
    public void initView() {
        mDataBinding.ivPaperBack.setOnClickListener(v -> onBackPressed());

        mDataBinding.btnPaperDown.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(wallpaperBean.getUrl()).into(mDataBinding.ivPaperDetail);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btnPaperDown) {
            // No dialog is shown here before the download starts. The file is named with the
            // current time in milliseconds plus .jpg.
            Downloader.newTask(mContext)
                    .url(wallpaperBean.getUrl())
                    .saveToPublic(true)
                    .fileName(System.currentTimeMillis() + ".jpg")
                    .start(new PaperDownloadListener(this));
        }
    }
}
