/*
 * Footer for the refresh layout: the same centered, padded TextView as HeaderFactory, showing the
 * load-more text instead of the refresh text.
 */
package decoration;

import android.content.Context;

import factory.HeaderFactory;

import flc.ast.R;

/**
 * The refresh layout's footer.
 */
public class ContextDecoration extends HeaderFactory {
    public ContextDecoration(Context context) {
        super(context, R.string.tx_load_more);
    }
}
