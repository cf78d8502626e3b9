package factory;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import flc.ast.R;

/**
 * The refresh layout's header; with another text, also its footer.
 */
public class HeaderFactory extends TextView {
    public HeaderFactory(Context context) {
        this(context, R.string.tx_refresh);
    }

    protected HeaderFactory(Context context, int text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        setPadding(0, 16, 0, 16);
    }
}
