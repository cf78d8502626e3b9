package callback;

import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.fragment.AvatarFragment;

import java.util.List;

import stark.common.bean.StkTagResBean;
import flc.ast.R;

/**
 * The avatar tab's callbacks. code picks the role: 0 the refresh layout's listener, 1 the child
 * tag list response, 2 a tag's resource list response. A resource answer counts only while its tab
 * and page are still the chosen ones, so a late answer of an earlier tap or page is dropped.
 */
public final class FragmentCallback implements OnRefreshLoadMoreListener, ResultCallback {
    public final AvatarFragment fragment;
    public final int code;
    private final int type, page;

    public FragmentCallback(AvatarFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
        this.type = AvatarFragment.getType(fragment);
        this.page = AvatarFragment.getPage(fragment);
    }

    @Override
    public void onRefresh(SmartRefreshLayout refreshLayout) {
        AvatarFragment.setPage(fragment, 1);
        AvatarFragment.requestData(fragment, chosenTag().getHashid());
        refreshLayout.finishRefresh(AvatarFragment.getRefreshTime(fragment));
    }

    @Override
    public void onLoadMore(SmartRefreshLayout refreshLayout) {
        AvatarFragment.setPage(fragment, AvatarFragment.getPage(fragment) + 1);
        AvatarFragment.requestData(fragment, chosenTag().getHashid());
        refreshLayout.finishLoadMore(AvatarFragment.getRefreshTime(fragment));
    }

    private StkTagResBean chosenTag() {
        return (StkTagResBean) AvatarFragment.getListAvatar(fragment).get(AvatarFragment.getType(fragment));
    }

    @Override
    public void onResult(boolean success, String msg, Object data) {
        if (!success || fragment.getView() == null || code == 2 && (type != AvatarFragment.getType(fragment) || page != AvatarFragment.getPage(fragment))) {
            return;
        }
        List list = (List) data;
        if (code == 1) {
            AvatarFragment.getListAvatar(fragment).addAll(list);
            // The six tab texts, ids R.id.tvAvatarTab1 to R.id.tvAvatarTab6, show the first six tag names.
            for (int i = 0; i < 6 && i < list.size(); i++) {
                TextView tab = fragment.getView().findViewById(R.id.tvAvatarTab1 + i);
                tab.setText(((StkTagResBean) list.get(i)).getName());
            }
            AvatarFragment.requestData(fragment, chosenTag().getHashid());
        } else if (AvatarFragment.getPage(fragment) == 1) {
            AvatarFragment.getAvatarAdapter(fragment).setList(list);
        } else {
            AvatarFragment.getAvatarAdapter(fragment).addData(list);
        }
    }
}
