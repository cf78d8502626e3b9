/*
 * Item provider for a multi-type adapter. It binds StkResBean items by loading each item's URL
 * with Glide into the item's image view.
 */
package provider;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

import stark.common.bean.StkResBean;

/**
 * Draws one resource's image. kind picks the item layout: 0 avatar, 1 wallpaper grid, 2 preview.
 */
public final class ResItemProvider extends BaseItemProvider<StkResBean> {
    public final int kind;

    public ResItemProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        // Any kind other than 0 or 1 falls through to the preview layout.
        return kind == 0 ? R.layout.item_avatar : kind == 1 ? R.layout.item_wallpaper : R.layout.item_recommend;
    }

    @Override
    public void convert(BaseViewHolder helper, StkResBean item) {
        // All three layouts must contain ivItemImage, because that view is fetched by id and cast
        // for every item.
        Glide.with(getContext()).load(item.getUrl()).into((ImageView) helper.getView(R.id.ivItemImage));
    }
}
