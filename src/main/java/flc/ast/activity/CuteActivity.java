/*
 * Lists wallpapers in a three-column grid with pull-to-refresh and load-more, and opens a detail
 * screen for the tapped item. initData asks for a child tag list, and getData asks for one page of
 * resources under a tag id. Every request and the refresh listener use a CuteLoadCallback whose
 * int argument (2, 1 or 0) tells them apart.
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
import flc.ast.databinding.ActivityCuteBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;

public class CuteActivity extends BaseAc<ActivityCuteBinding> {
    /**
     * getData reads this value as the page argument of createParamMap, so it must be set before
     * that call.
     */
    int page = 1;//第一页
    int type = 1;
    HomeWallpaperAdapter wallpaperAdapter;
    int refreshTime = 200;
    List<StkTagResBean> listPaperCute = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_cute;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.frAdCute);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.llProxyCute);
        mDataBinding.ivCuteBack.setOnClickListener(v -> onBackPressed());


        // The grid shows three wallpapers in each row.
        mDataBinding.rvCuteWallpaper.setLayoutManager(new GridLayoutManager(mContext, 3));
        wallpaperAdapter = new HomeWallpaperAdapter();
        mDataBinding.rvCuteWallpaper.setAdapter(wallpaperAdapter);
        wallpaperAdapter.setOnItemClickListener(this);


        mDataBinding.refreshLayoutCute.setRefreshFooter(new ContextDecoration(mContext));
        mDataBinding.refreshLayoutCute.setRefreshHeader(new HeaderFactory(mContext));
        mDataBinding.refreshLayoutCute.setOnRefreshLoadMoreListener(new CuteLoadCallback(this, 0));
    }

    @Override
    public void initData() {
        getStillData();
    }

    private void getStillData() {
        // Uses createParamMap(0, 3) and the flag true, unlike getData, which uses page, 10 and
        // false.
        StkResApi.getChildTagList(this, "http://res.example/api/tag/getChildTagList/ikqTvVWRFWL",
                StkResApi.createParamMap(0, 3), true, new CuteLoadCallback(this, 2));
    }

    void getData(String id) {
        StkResApi.getTagResourceList(this, "http://res.example/api/tag/getTagResourceList/" + id,
                StkResApi.createParamMap(page, 10), false, new CuteLoadCallback(this, 1));
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is stored in PaperDetailActivity's static field first, because that screen
        // loads its image from the field in initData.
        PaperDetailActivity.wallpaperBean = wallpaperAdapter.getItem(position);
        startActivity(PaperDetailActivity.class);
    }
}
