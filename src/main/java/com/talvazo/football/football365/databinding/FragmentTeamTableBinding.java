/*
 * Gives typed access to the three views of fragment_team_table found by id: a scroll container, a
 * list and a spinner. It also offers static factories that inflate that layout or wrap a tree that
 * is already inflated. Overloads without a component forward DataBindingUtil's default component,
 * and each path ends at one call that names R.layout.fragment_team_table.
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

public abstract class FragmentTeamTableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRankings;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spinnerCompetition;

  /**
   * The concrete subclass passes 0 for _localFieldCount because this layout observes nothing.
   */
  protected FragmentTeamTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRankings, NestedScrollView scrollView, Spinner spinnerCompetition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRankings = rvRankings;
    this.scrollView = scrollView;
    this.spinnerCompetition = spinnerCompetition;
  }

  /**
   * If attachToRoot is true, the tree is added to root. If it is false and root is not null, root
   * only supplies the layout params.
   */
  @NonNull
  public static FragmentTeamTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamTableBinding>inflateInternal(inflater, R.layout.fragment_team_table, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, and the caller adds the result to a container.
   */
  @NonNull
  public static FragmentTeamTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeamTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamTableBinding>inflateInternal(inflater, R.layout.fragment_team_table, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated fragment_team_table tree.
   */
  public static FragmentTeamTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamTableBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns.
    return (FragmentTeamTableBinding)bind(component, view, R.layout.fragment_team_table);
  }
}
