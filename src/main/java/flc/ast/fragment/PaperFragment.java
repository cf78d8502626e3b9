/*
 * Wallpaper home page with three three-column grids (hot, animation, cute), each backed by its own
 * adapter and each with a link to a full-list activity. initData starts three child-tag requests
 * with tag types 0, 4 and 1. Each PaperCallback is built with that type and 1. requestData is the
 * static route to getData, whose callback is built with the type and 0. The static accessors let
 * callbacks reach the three adapters and listPaper. Tapping any grid item passes that item to the
 * detail screen through a static field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.PaperCallback;

import flc.ast.activity.AnimationActivity;
import flc.ast.activity.CuteActivity;
import flc.ast.activity.HotActivity;
import flc.ast.activity.PaperDetailActivity;
import flc.ast.adapter.RecommendWallpaperAdapter;
import flc.ast.databinding.FragmentPaperBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;
import flc.ast.R;

public class PaperFragment extends BaseNoModelFragment<FragmentPaperBinding> {

    private RecommendWallpaperAdapter hotAdapter;
    private RecommendWallpaperAdapter animationAdapter;
    private RecommendWallpaperAdapter cuteAdapter;
    /**
     * Shared by all three sections; outside classes reach it only through getListPaper.
     */
    private List<StkTagResBean> listPaper = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.fragment_paper;
    }

    @Override
    public void initView() {
        //Event reporting
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.tvAnimationMore.setOnClickListener(this);
        mDataBinding.tvCuteMore.setOnClickListener(this);
        mDataBinding.tvHotMore.setOnClickListener(this);

        // Each RecyclerView gets its own GridLayoutManager, because a layout manager can be
        // attached to only one RecyclerView at a time.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        hotAdapter = new RecommendWallpaperAdapter();
        animationAdapter = new RecommendWallpaperAdapter();
        cuteAdapter = new RecommendWallpaperAdapter();
        mDataBinding.rvPaperHot.setLayoutManager(gridLayoutManager);
        mDataBinding.rvPaperHot.setAdapter(hotAdapter);
        mDataBinding.rvPaperAnimation.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvPaperAnimation.setAdapter(animationAdapter);
        mDataBinding.rvPaperCute.setLayoutManager(new GridLayoutManager(mContext, 3));
        mDataBinding.rvPaperCute.setAdapter(cuteAdapter);
        hotAdapter.setOnItemClickListener(this);
        animationAdapter.setOnItemClickListener(this);
        cuteAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvHotMore:
                startActivity(HotActivity.class);
                break;
            case R.id.tvAnimationMore:
                startActivity(AnimationActivity.class);
                break;
            case R.id.tvCuteMore:
                startActivity(CuteActivity.class);
                break;
        }
    }

    @Override
    public void initData() {
        // The three requests are identical except for the type handed to their callbacks, which is
        // what tells the sections apart.
        getStillData(0);
        getStillData(4);
        getStillData(1);
    }

    private void getStillData(final int tagType) {
        String url = "http://api.example/api/tag/getChildTagList/ikqTvVWRFWL";
        // The request itself is the same for every section; only tagType travels with the
        // callback.
        StkResApi.getChildTagList(this, url, StkResApi.createParamMap(0, 3), true, new PaperCallback(this, tagType, 1));
    }

    private void getData(final int type, String tagParentId) {
        String url = "http://api.example/api/tag/getTagResourceList/" + tagParentId;
        // No paging state is kept here: the params always come from 0 and 10, and tagParentId is
        // appended to the path.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(0, 10), false, new PaperCallback(this, type, 0));
    }

    // Accessors used by the request callbacks
    public static RecommendWallpaperAdapter getAnimationAdapter(PaperFragment fragment) {
        return fragment.animationAdapter;
    }

    public static RecommendWallpaperAdapter getCuteAdapter(PaperFragment fragment) {
        return fragment.cuteAdapter;
    }

    public static RecommendWallpaperAdapter getHotAdapter(PaperFragment fragment) {
        return fragment.hotAdapter;
    }

    public static List getListPaper(PaperFragment fragment) {
        return fragment.listPaper;
    }

    public static void requestData(PaperFragment fragment, int type, String tagParentId) {
        fragment.getData(type, tagParentId);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Adapters are told apart by identity. Any adapter other than hot or animation is treated
        // as cute.
        if (adapter == hotAdapter) {
            PaperDetailActivity.wallpaperBean = hotAdapter.getItem(position);
            startActivity(PaperDetailActivity.class);
        } else if (adapter == animationAdapter) {
            PaperDetailActivity.wallpaperBean = animationAdapter.getItem(position);
            startActivity(PaperDetailActivity.class);
        } else {
            PaperDetailActivity.wallpaperBean = cuteAdapter.getItem(position);
            startActivity(PaperDetailActivity.class);
        }
    }
}
