/*
 * Holds typed handles for the player-ranking layout, which has an included empty-state binding, a
 * player list and two text views, along with the static ways to create one. Overloads without a
 * component fill in DataBindingUtil's default component and delegate. The overloads that take a
 * component ask ViewDataBinding to inflate or bind fragment_competition_player_ranking, which
 * yields the concrete subclass that supplies the views.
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
import android.widget.TextView;

import com.talvazo.football.football365.R;

public abstract class FragmentCompetitionPlayerRankingBinding extends ViewDataBinding {
  /**
   * A nested binding for the empty-state layout, registered as contained in the constructor.
   */
  @NonNull
  public final LayoutEmptyDataBinding layoutEmptyData;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvAvgPerMatch;

  @NonNull
  public final TextView tvGoalOrAssist;

  /**
   * Stores the views passed in by the subclass; the parameter order here sets the order in which
   * the subclass passes its cast slots.
   */
  protected FragmentCompetitionPlayerRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LayoutEmptyDataBinding layoutEmptyData
      , RecyclerView rvPlayers
      , TextView tvAvgPerMatch
      , TextView tvGoalOrAssist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyData = layoutEmptyData;
    // Runs after the assignment so that the registered binding is the one just stored, not null.
    setContainedBinding(this.layoutEmptyData);
    this.rvPlayers = rvPlayers;
    this.tvAvgPerMatch = tvAvgPerMatch;
    this.tvGoalOrAssist = tvGoalOrAssist;
  }

  @NonNull
  public static FragmentCompetitionPlayerRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters, per
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionPlayerRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompetitionPlayerRankingBinding>inflateInternal(inflater, R.layout.fragment_competition_player_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetitionPlayerRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCompetitionPlayerRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false: the inflated view stands alone until the caller adds it.
    return ViewDataBinding.<FragmentCompetitionPlayerRankingBinding>inflateInternal(inflater, R.layout.fragment_competition_player_ranking, null, false, component);
  }

  public static FragmentCompetitionPlayerRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompetitionPlayerRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the parent finds for this layout id, so the view must be the root of
    // fragment_competition_player_ranking.
    return (FragmentCompetitionPlayerRankingBinding)bind(component, view, R.layout.fragment_competition_player_ranking);
  }
}
