/*
 * Builds a two-provider StkResBean adapter whose ResItemProvider is created with 2, and caps how
 * many items it reports.
 */
package flc.ast.adapter;

import provider.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class RecommendWallpaperAdapter extends StkProviderMultiAdapter<StkResBean> {

    public RecommendWallpaperAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ResItemProvider(2));
    }

    // Shows at most three items.
    @Override
    public final int getItemCount() {
        // With 10 items loaded this returns 3, and with 2 items it returns 2.
        return Math.min(super.getItemCount(), 3);
    }
}
