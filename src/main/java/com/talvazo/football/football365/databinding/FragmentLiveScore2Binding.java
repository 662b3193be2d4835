/*
 * Gives typed access to the three views with ids in the fragment_live_score2 layout: an AdView, a
 * TabLayout and a ViewPager. It also offers static entry points that either inflate that layout or
 * wrap a view already inflated from it. Each inflate and bind overload without a component
 * argument supplies DataBindingUtil's default component and delegates to its deprecated twin,
 * which passes the fragment_live_score2 resource id to ViewDataBinding. A concrete subclass
 * locates the views and passes them to the protected constructor, which stores each one once in a
 * final field.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvazo.football.football365.R;
import com.google.android.gms.ads.AdView;

public abstract class FragmentLiveScore2Binding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Only a subclass that has already located the views can build this. _localFieldCount is
   * forwarded unchanged and sizes the base class's table of observed fields.
   */
  protected FragmentLiveScore2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , AdView adView
      , TabLayout tabLayout
      , ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentLiveScore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveScore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent is passed through so its layout params apply to the inflated root, and
    // attachToRoot alone decides whether the new view is added to it.
    return ViewDataBinding.<FragmentLiveScore2Binding>inflateInternal(inflater, R.layout.fragment_live_score2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveScore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLiveScore2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false yields a standalone view, so the layout's root params are
    // not resolved against any container.
    return ViewDataBinding.<FragmentLiveScore2Binding>inflateInternal(inflater, R.layout.fragment_live_score2, null, false, component);
  }

  public static FragmentLiveScore2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveScore2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_live_score2.
    return (FragmentLiveScore2Binding)bind(component, view, R.layout.fragment_live_score2);
  }
}
