/*
 * Builds a multi-provider adapter for StkResBean items that matches AvatarAdapter, except that its
 * ResItemProvider is created with 1.
 */
package flc.ast.adapter;

import provider.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class HomeWallpaperAdapter extends StkProviderMultiAdapter<StkResBean> {

    public HomeWallpaperAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ResItemProvider(1));
    }
}
