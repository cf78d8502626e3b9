/*
 * Drives CuteActivity's paged wallpaper list. The refresh-layout instance moves activity.page and
 * requests resources for the tag at index activity.type. Result instances either store the tag
 * list and start the first request, or put the resources into wallpaperAdapter.
 */
package flc.ast.activity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import callback.ResultCallback;

import java.util.List;

import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

/**
 * CuteActivity's callbacks. kind 0 is the refresh layout's listener, 2 the child tag list
 * response, 1 a tag's resource list response.
 */
public final class CuteLoadCallback implements OnRefreshLoadMoreListener, ResultCallback {
    public final CuteActivity activity;
    public final int kind;

    public CuteLoadCallback(CuteActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        // Setting page to 1 first makes the coming result take the setList branch and replace
        // everything shown.
        activity.page = 1;
        activity.getData(activity.listPaperCute.get(activity.type).getHashid());
        refreshLayout.finishRefresh(activity.refreshTime);
    }

    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {
        // Each load-more raises page by one; any page above 1 makes its result append through
        // addData.
        activity.page++;
        activity.getData(activity.listPaperCute.get(activity.type).getHashid());
        refreshLayout.finishLoadMore(activity.refreshTime);
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        if (!success) {
            return;
        }
        if (kind == 2) {
            // activity.type indexes listPaperCute right after the tags arrive, so it must be
            // within the list's size.
            activity.listPaperCute.addAll((List<StkTagResBean>) data);
            activity.getData(activity.listPaperCute.get(activity.type).getHashid());
        } else if (activity.page == 1) {
            activity.wallpaperAdapter.setList((List<StkResBean>) data);
        } else {
            activity.wallpaperAdapter.addData((List<StkResBean>) data);
        }
    }
}
