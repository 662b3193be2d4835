// Stand-in for MaterialViewPager's MaterialViewPagerHelper: it ties a scroll view's scrolling to the
// MaterialViewPager header of the activity. No layout of this app has a MaterialViewPager, so there is
// no header to tie to and registering changes nothing.
package com.github.florent37.materialviewpager;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;

public class MaterialViewPagerHelper {
    public static void registerScrollView(Context context, NestedScrollView scrollView) {
    }
}
