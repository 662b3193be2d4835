// Stand-in for MaterialViewPager's MaterialViewPagerHeaderDecorator: an item decoration that keeps a
// list's first row clear of a MaterialViewPager header. No layout of this app has that header, so it
// adds no offset (the default of RecyclerView.ItemDecoration).
package com.github.florent37.materialviewpager.header;

import android.support.v7.widget.RecyclerView;

public class MaterialViewPagerHeaderDecorator extends RecyclerView.ItemDecoration {
}
