/*
 * Builds a multi-provider adapter for StkResBean items from a single-span provider created with
 * 126 and a ResItemProvider created with 0.
 */
package flc.ast.adapter;

import provider.ResItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class AvatarAdapter extends StkProviderMultiAdapter<StkResBean> {

    public AvatarAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new ResItemProvider(0));
    }
}
