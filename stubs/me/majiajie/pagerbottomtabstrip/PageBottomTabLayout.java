// Stands in for PagerBottomTabStrip's PageBottomTabLayout (me.majiajie.pagerbottomtabstrip), which no registry serves: the code only holds it as a view.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PageBottomTabLayout extends FrameLayout {
    public PageBottomTabLayout(Context context) {
        super(context);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
