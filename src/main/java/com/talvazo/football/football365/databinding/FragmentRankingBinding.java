/*
 * Abstract binding for fragment_ranking that exposes the binding of an included layout_empty_data
 * layout, a LinearLayout found by id and the rankings RecyclerView. The constructor stores each
 * reference once and registers the included binding as contained by this one, so its rebind
 * requests and bindings run through this binding. The static inflate and bind overloads add
 * DataBindingUtil's default component and delegate to variants that pass the fragment_ranking
 * resource id to ViewDataBinding.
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
import android.widget.LinearLayout;

import com.talvazo.football.football365.R;

public abstract class FragmentRankingBinding extends ViewDataBinding {
  /**
   * A binding object, not a View; its views are reached through its own fields and its root view
   * through getRoot().
   */
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final LinearLayout layoutRanking;

  @NonNull
  public final RecyclerView rvRankings;

  /**
   * The subclass passes these positionally, so any reordering here must be matched there.
   */
  protected FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LayoutEmptyDataBinding layoutEmptyData
      , LinearLayout layoutRanking
      , RecyclerView rvRankings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyData = layoutEmptyData;
    // Makes this binding the container, so the included binding's rebind requests are forwarded
    // here rather than scheduled alone.
    setContainedBinding(this.layoutEmptyData);
    this.layoutRanking = layoutRanking;
    this.rvRankings = rvRankings;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent gives the root its layout params, and the view is added to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent or attachment, returning a standalone view.
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }

  public static FragmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_ranking.
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
  }
}
