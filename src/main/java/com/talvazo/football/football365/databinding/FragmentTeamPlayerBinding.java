/*
 * Exposes the fragment_team_player views as public final fields: a ProgressBar, the layoutContent
 * and layoutInvalidData LinearLayouts, and four RecyclerViews named for goal keepers, defenders,
 * midfielders and strikers. Static factories inflate the layout or bind an inflated view. Every
 * factory passes R.layout.fragment_team_player to a ViewDataBinding helper, which returns the
 * binding whose constructor fills these fields.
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
import android.widget.ProgressBar;

import com.talvazo.football.football365.R;

public abstract class FragmentTeamPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutInvalidData;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvDefenders;

  @NonNull
  public final RecyclerView rvGoalKeepers;

  @NonNull
  public final RecyclerView rvMidfielders;

  @NonNull
  public final RecyclerView rvStrikers;

  /**
   * Parameters are in alphabetical order of field name, which differs from their order in the
   * layout, so a subclass must cast each slot into the matching position.
   */
  protected FragmentTeamPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutContent
      , LinearLayout layoutInvalidData
      , ProgressBar progressBar
      , RecyclerView rvDefenders
      , RecyclerView rvGoalKeepers
      , RecyclerView rvMidfielders
      , RecyclerView rvStrikers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.layoutInvalidData = layoutInvalidData;
    this.progressBar = progressBar;
    this.rvDefenders = rvDefenders;
    this.rvGoalKeepers = rvGoalKeepers;
    this.rvMidfielders = rvMidfielders;
    this.rvStrikers = rvStrikers;
  }

  @NonNull
  public static FragmentTeamPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeamPlayerBinding>inflateInternal(inflater, R.layout.fragment_team_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeamPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTeamPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<FragmentTeamPlayerBinding>inflateInternal(inflater, R.layout.fragment_team_player, null, false, component);
  }

  public static FragmentTeamPlayerBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_team_player; the default component is passed
    // along.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeamPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this binding type for the view.
    return (FragmentTeamPlayerBinding)bind(component, view, R.layout.fragment_team_player);
  }
}
