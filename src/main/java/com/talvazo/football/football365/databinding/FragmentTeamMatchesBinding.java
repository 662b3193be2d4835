/*
 * Exposes the fragment_team_matches layout: a NestedScrollView, a Spinner, a RecyclerView and
 * layoutEmptyData, which is the binding of an included layout. Static factories inflate the layout
 * or bind a view from it. Unlike the plain view fields, layoutEmptyData is itself a binding, so
 * the constructor registers it as a child and its updates travel with this binding.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.talvazo.football.football365.R;

public abstract class FragmentTeamMatchesBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spinnerRounds;

  /**
   * _localFieldCount must leave room for layoutEmptyData, which the subclass observes as a field.
   */
  protected FragmentTeamMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LayoutEmptyDataBinding layoutEmptyData
      , RecyclerView rvMatches
      , NestedScrollView scrollView
      , Spinner spinnerRounds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyData = layoutEmptyData;
    // Registers the included binding as a child, so its rebind requests go through this binding
    // instead of being scheduled on their own.
    setContainedBinding(this.layoutEmptyData);
    this.rvMatches = rvMatches;
    this.scrollView = scrollView;
    this.spinnerRounds = spinnerRounds;
  }

  @NonNull
  public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates through the layout id; the helper builds the binding, including the binding of the
    // included layout.
    return ViewDataBinding.<FragmentTeamMatchesBinding>inflateInternal(inflater, R.layout.fragment_team_matches, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamMatchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a root with no parent, since no parent is passed and attachToRoot is false.
    return ViewDataBinding.<FragmentTeamMatchesBinding>inflateInternal(inflater, R.layout.fragment_team_matches, null, false, component);
  }

  public static FragmentTeamMatchesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamMatchesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this binding type for the given view.
    return (FragmentTeamMatchesBinding)bind(component, view, R.layout.fragment_team_matches);
  }
}
