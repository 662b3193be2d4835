/*
 * Declares the view fields of the team ranking row and the static ways to get one: inflating
 * layout_team_ranking_item or binding an existing view of it. The inflate and bind overloads
 * without a component pass DataBindingUtil's default component to the overload that takes one, and
 * that overload hands the work to ViewDataBinding. The fields are set once in the constructor from
 * views that LayoutTeamRankingItemBindingImpl looks up by id.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvazo.football.football365.R;

public abstract class LayoutTeamRankingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFlagTeam;

  /**
   * Unlike the other rows' roots, this row's root LinearLayout is a public field; the subclass
   * fills it from slot 0.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvDrawGames;

  @NonNull
  public final TextView tvGoalDifference;

  @NonNull
  public final TextView tvLoseGames;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPlayedGames;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvWinGames;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0.
   */
  protected LayoutTeamRankingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgFlagTeam
      , LinearLayout layoutContainer
      , TextView tvDrawGames
      , TextView tvGoalDifference
      , TextView tvLoseGames
      , TextView tvOrder
      , TextView tvPlayedGames
      , TextView tvPoints
      , TextView tvTeamName
      , TextView tvWinGames) {
    // The superclass is set up first, then the final view fields are assigned in parameter order,
    // so each argument must be the view of the matching type from this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFlagTeam = imgFlagTeam;
    this.layoutContainer = layoutContainer;
    this.tvDrawGames = tvDrawGames;
    this.tvGoalDifference = tvGoalDifference;
    this.tvLoseGames = tvLoseGames;
    this.tvOrder = tvOrder;
    this.tvPlayedGames = tvPlayedGames;
    this.tvPoints = tvPoints;
    this.tvTeamName = tvTeamName;
    this.tvWinGames = tvWinGames;
  }

  @NonNull
  public static LayoutTeamRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTeamRankingItemBinding>inflateInternal(inflater, R.layout.layout_team_ranking_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamRankingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamRankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the row gets no layout params from a parent.
    return ViewDataBinding.<LayoutTeamRankingItemBinding>inflateInternal(inflater, R.layout.layout_team_ranking_item, null, false, component);
  }

  public static LayoutTeamRankingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeamRankingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view came from; the result is cast
    // to this type.
    return (LayoutTeamRankingItemBinding)bind(component, view, R.layout.layout_team_ranking_item);
  }
}
