/*
 * Lists wallpapers in a three-column grid with pull-to-refresh and load-more, and opens a detail
 * screen for the tapped item. initData fetches a child tag list, and getData fetches a page of
 * resources for a tag id. Both requests and the refresh listener get a HotLoadCallback that
 * differs only by its int argument (2, 1 and 0).
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import decoration.ContextDecoration;
import factory.HeaderFactory;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeWallpaperAdapter;
import flc.ast.databinding.ActivityHotBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class HotActivity extends BaseAc<ActivityHotBinding> {

    /**
     * getData passes this as the page argument of createParamMap, so changing it before a call
     * changes the page requested.
     */
    int page = 1;//第一页
    int type = 0;
    HomeWallpaperAdapter wallpaperAdapter;
    int refreshTime = 200;
    List<StkTagResBean> listPaperHot = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_hot;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.frAdHot);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.llProxyHot);
        mDataBinding.ivHotBack.setOnClickListener(v -> onBackPressed());


        // The layout manager uses three columns.
        mDataBinding.rvHotWallpaper.setLayoutManager(new GridLayoutManager(mContext, 3));
        wallpaperAdapter = new HomeWallpaperAdapter();
        mDataBinding.rvHotWallpaper.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemClickListener(this);


        mDataBinding.refreshLayoutHot.setRefreshFooter(new ContextDecoration(mContext));
        mDataBinding.refreshLayoutHot.setRefreshHeader(new HeaderFactory(mContext));
        mDataBinding.refreshLayoutHot.setOnRefreshLoadMoreListener(new HotLoadCallback(this, 0));
    }

    @Override
    public void initData() {
        getStillData();
    }

    private void getStillData() {
        // The parameters are 0 and 3 with the flag true, whereas getData sends page, 10 and false.
        StkResApi.getChildTagList(this, "http://res.example/api/tag/getChildTagList/ikqTvVWRFWL",
                StkResApi.createParamMap(0, 3), true, new HotLoadCallback(this, 2));
    }

    void getData(String id) {
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/" + id,
                StkResApi.createParamMap(page, 10), false, new HotLoadCallback(this, 1));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This assignment has to precede startActivity, since PaperDetailActivity reads the static
        // field in initData.
        PaperDetailActivity.wallpaperBean = wallpaperAdapter.getItem(position);
        startActivity(PaperDetailActivity.class);
    }

}
