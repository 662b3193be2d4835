/*
 * Exposes the tab strip and page container of the competition-statistics layout as typed fields,
 * plus static inflate and bind entry points. Overloads without a component add DataBindingUtil's
 * default component and delegate to the ones that take it. Those ask ViewDataBinding to build a
 * binding for fragment_competition_statistics, and the concrete subclass passes the two views to
 * the protected constructor.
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

public abstract class FragmentCompetitionStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Keeps references to the two views passed in; this layout has no nested binding, so nothing
   * else is registered.
   */
  protected FragmentCompetitionStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TabLayout tabLayout
      , ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentCompetitionStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, per LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompetitionStatisticsBinding>inflateInternal(inflater, R.layout.fragment_competition_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetitionStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false, so the caller must add the inflated view to a parent.
    return ViewDataBinding.<FragmentCompetitionStatisticsBinding>inflateInternal(inflater, R.layout.fragment_competition_statistics, null, false, component);
  }

  public static FragmentCompetitionStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompetitionStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent looks up the binding by the fragment_competition_statistics id, and the result is
    // cast to this type.
    return (FragmentCompetitionStatisticsBinding)bind(component, view, R.layout.fragment_competition_statistics);
  }
}
