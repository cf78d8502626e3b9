/*
 * Shows avatar images in a two-column, pull-to-refresh grid, filtered by one of six tabs. initData
 * first requests a list of child tags. The static accessors give the request and refresh callbacks
 * access to the adapter, listAvatar, page, type and refreshTime. Tapping tab n highlights it,
 * resets paging, records n-1 in type and requests the resources of the tag at index n-1 of
 * listAvatar. Tapping a grid item passes it to the detail screen through a static field before
 * that screen starts.
 */
package flc.ast.fragment;

import decoration.ContextDecoration;

import factory.HeaderFactory;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import callback.FragmentCallback;

import flc.ast.activity.AvatarDetailActivity;
import flc.ast.adapter.AvatarAdapter;
import flc.ast.databinding.FragmentAvatarBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkTagResBean;
import flc.ast.R;

public class AvatarFragment extends BaseNoModelFragment<FragmentAvatarBinding> {

    /**
     * Page number sent with each resource request. It starts at 1 and goes back to 1 on every tab
     * tap; setPage is the only way to move it on from outside.
     */
    private int page = 1;
    /**
     * Index of the selected tab, 0 to 5, equal to the listAvatar index used for that tab's
     * request.
     */
    private int type;
    /**
     * Read only through getRefreshTime; nothing in this class changes it from 200.
     */
    private int refreshTime = 200;

    private AvatarAdapter avatarAdapter;
    private List<StkTagResBean> listAvatar = new ArrayList<>();

    /**
     * Puts all six tabs into the unselected look (grey text at alpha 0x80, indicator hidden), so
     * the caller can then highlight exactly one.
     */
    private void clearSelection() {
        mDataBinding.tvAvatarTab1.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.ivAvatarTab1.setVisibility(View.GONE);
        mDataBinding.tvAvatarTab2.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.ivAvatarTab2.setVisibility(View.GONE);
        mDataBinding.tvAvatarTab3.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.ivAvatarTab3.setVisibility(View.GONE);
        mDataBinding.tvAvatarTab4.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.ivAvatarTab4.setVisibility(View.GONE);
        mDataBinding.tvAvatarTab5.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.ivAvatarTab5.setVisibility(View.GONE);
        mDataBinding.tvAvatarTab6.setTextColor(Color.parseColor("#80181818"));
        mDataBinding.ivAvatarTab6.setVisibility(View.GONE);
    }

    private void getAvatarData() {
        String url = "http://api.example/api/tag/getChildTagList/VyTqi9lpAqV";
        // The callback gets 1 as its second argument, where the resource request passes 2 and the
        // refresh listener passes 0.
        StkResApi.getChildTagList(this, url, StkResApi.createParamMap(0, 3), true, new FragmentCallback(this, 1));
    }

    private void getData(String tagId) {
        String url = "http://api.example/api/tag/getTagResourceList/" + tagId;
        // Builds the params from the current page and 10. The tag id is appended to the path, so
        // the request depends on which tag the caller passes.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), false, new FragmentCallback(this, 2));
    }

    // Accessors used by the request callbacks
    public static AvatarAdapter getAvatarAdapter(AvatarFragment fragment) {
        return fragment.avatarAdapter;
    }

    public static List getListAvatar(AvatarFragment fragment) {
        return fragment.listAvatar;
    }

    public static int getPage(AvatarFragment fragment) {
        return fragment.page;
    }

    public static int getRefreshTime(AvatarFragment fragment) {
        return fragment.refreshTime;
    }

    public static int getType(AvatarFragment fragment) {
        return fragment.type;
    }

    public static void setPage(AvatarFragment fragment, int page) {
        fragment.page = page;
    }

    /**
     * Lets a callback start a resource request for a given tag id using the fragment's current
     * page.
     */
    public static void requestData(AvatarFragment fragment, String tagId) {
        fragment.getData(tagId);
    }

    @Override
    public void initData() {
        getAvatarData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_avatar;
    }

    @Override
    public void initView() {
        //Event reporting
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.event1Container);
        mDataBinding.tvAvatarTab1.setOnClickListener(this);
        mDataBinding.tvAvatarTab2.setOnClickListener(this);
        mDataBinding.tvAvatarTab3.setOnClickListener(this);
        mDataBinding.tvAvatarTab4.setOnClickListener(this);
        mDataBinding.tvAvatarTab5.setOnClickListener(this);
        mDataBinding.tvAvatarTab6.setOnClickListener(this);

        mDataBinding.rvAvatar.setLayoutManager(new GridLayoutManager(mContext, 2));
        avatarAdapter = new AvatarAdapter();
        mDataBinding.rvAvatar.setAdapter(avatarAdapter);
        avatarAdapter.setOnItemClickListener(this);
        // Footer, header and the combined refresh/load-more listener are all installed here; the
        // listener is a FragmentCallback given 0.
        mDataBinding.refreshAvatar.setRefreshFooter(new ContextDecoration(mContext));
        mDataBinding.refreshAvatar.setRefreshHeader(new HeaderFactory(mContext));
        mDataBinding.refreshAvatar.setOnRefreshLoadMoreListener(new FragmentCallback(this, 0));
    }

    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        // Every tab case keeps the same order: clear all tabs, highlight this one, reset page to
        // 1, set type, then request. get(n) needs listAvatar to hold more than n tags already;
        // otherwise it throws IndexOutOfBoundsException.
        switch (view.getId()) {
            case R.id.tvAvatarTab1:
                clearSelection();
                mDataBinding.tvAvatarTab1.setTextColor(Color.parseColor("#e66d61"));
                mDataBinding.ivAvatarTab1.setVisibility(View.VISIBLE);
                page = 1;
                type = 0;
                getData(listAvatar.get(0).getHashid());
                break;
            case R.id.tvAvatarTab2:
                clearSelection();
                mDataBinding.tvAvatarTab2.setTextColor(Color.parseColor("#e66d61"));
                mDataBinding.ivAvatarTab2.setVisibility(View.VISIBLE);
                page = 1;
                type = 1;
                getData(listAvatar.get(1).getHashid());
                break;
            case R.id.tvAvatarTab3:
                clearSelection();
                mDataBinding.tvAvatarTab3.setTextColor(Color.parseColor("#e66d61"));
                mDataBinding.ivAvatarTab3.setVisibility(View.VISIBLE);
                page = 1;
                type = 2;
                getData(listAvatar.get(2).getHashid());
                break;
            case R.id.tvAvatarTab4:
                clearSelection();
                mDataBinding.tvAvatarTab4.setTextColor(Color.parseColor("#e66d61"));
                mDataBinding.ivAvatarTab4.setVisibility(View.VISIBLE);
                page = 1;
                type = 3;
                getData(listAvatar.get(3).getHashid());
                break;
            case R.id.tvAvatarTab5:
                clearSelection();
                mDataBinding.tvAvatarTab5.setTextColor(Color.parseColor("#e66d61"));
                mDataBinding.ivAvatarTab5.setVisibility(View.VISIBLE);
                page = 1;
                type = 4;
                getData(listAvatar.get(4).getHashid());
                break;
            case R.id.tvAvatarTab6:
                clearSelection();
                mDataBinding.tvAvatarTab6.setTextColor(Color.parseColor("#e66d61"));
                mDataBinding.ivAvatarTab6.setVisibility(View.VISIBLE);
                page = 1;
                type = 5;
                getData(listAvatar.get(5).getHashid());
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The detail activity reads the item from a static field, so the field must be set before
        // startActivity.
        AvatarDetailActivity.avatarBean = avatarAdapter.getItem(position);
        startActivity(AvatarDetailActivity.class);
    }
}
