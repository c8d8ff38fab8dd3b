package stark.common.basic.view.container;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for the maker's container view: a plain LinearLayout. */
public class StkLinearLayout extends android.widget.LinearLayout {
    public StkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
