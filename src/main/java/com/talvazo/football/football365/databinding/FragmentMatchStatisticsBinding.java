/*
 * Abstract binding for fragment_match_statistics that exposes the statistics RecyclerView and the
 * binding of an included layout_empty_data layout. The constructor registers the included binding
 * as contained by this one, which forwards its rebind requests here and makes its bindings part of
 * this binding's pass. The static inflate and bind overloads add DataBindingUtil's default
 * component and delegate to variants that pass the fragment_match_statistics resource id to
 * ViewDataBinding.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvazo.football.football365.R;

public abstract class FragmentMatchStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final RecyclerView rvStatistics;

  protected FragmentMatchStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LayoutEmptyDataBinding layoutEmptyData
      , RecyclerView rvStatistics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyData = layoutEmptyData;
    // Registering marks this binding as the container, so the included binding's rebind requests
    // are routed to this one instead of being scheduled on their own.
    setContainedBinding(this.layoutEmptyData);
    this.rvStatistics = rvStatistics;
  }

  @NonNull
  public static FragmentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes the parent for layout params, and attachToRoot alone decides whether the view is
    // added to it.
    return ViewDataBinding.<FragmentMatchStatisticsBinding>inflateInternal(inflater, R.layout.fragment_match_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to resolve the root's layout params.
    return ViewDataBinding.<FragmentMatchStatisticsBinding>inflateInternal(inflater, R.layout.fragment_match_statistics, null, false, component);
  }

  public static FragmentMatchStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_match_statistics.
    return (FragmentMatchStatisticsBinding)bind(component, view, R.layout.fragment_match_statistics);
  }
}
