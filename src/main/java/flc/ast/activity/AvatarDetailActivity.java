/*
 * Shows one avatar and saves it to public storage on request. The avatar comes from the static
 * avatarBean, which must be set before this screen starts because initData loads its URL with
 * Glide. The download button shows a dialog and hands the result to an AvatarDownloadListener.
 */
package flc.ast.activity;

import android.view.View;

import com.bumptech.glide.Glide;
import com.stark.downloader.Downloader;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAvatarDetailBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class AvatarDetailActivity extends BaseAc<ActivityAvatarDetailBinding> {

    public static StkResBean avatarBean;

    @Override
    public int onCreate() {
        return R.layout.activity_avatar_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.llProxyAvatarDetail);
        mDataBinding.ivAvatarBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.btnAvatarDown.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(avatarBean.getUrl()).into(mDataBinding.ivAvatarAnimate);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btnAvatarDown) {
            showDialog(getString(R.string.tx_downing));
            // The file name is the current time in milliseconds plus .jpg, so downloads started in
            // different milliseconds get different names.
            Downloader.newTask(mContext)
                    .url(avatarBean.getUrl())
                    .saveToPublic(true)
                    .fileName(System.currentTimeMillis() + ".jpg")
                    .start(new AvatarDownloadListener(this));
        }
    }
}
