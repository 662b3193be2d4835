/*
 * Binds the layout_dialog_team_ranking layout: a header, a sub-header, a close control, a rankings
 * RecyclerView, a no-data message and an included ranking header that has its own binding. The
 * inflate and bind methods create or attach the binding for this layout, while the protected
 * constructor stores the views. The nested header binding is registered as contained in this one
 * so that its bind state follows the parent.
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

public abstract class LayoutDialogTeamRankingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LayoutRankingHeaderBinding layoutRankingContentHeader;

  @NonNull
  public final RecyclerView rvRankings;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Passes _localFieldCount on so the subclass can observe the nested header binding as one of its
   * local fields.
   */
  protected LayoutDialogTeamRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView btnClose
      , LayoutRankingHeaderBinding layoutRankingContentHeader
      , RecyclerView rvRankings
      , TextView tvHeader
      , TextView tvNoDataFound
      , TextView tvSubHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.layoutRankingContentHeader = layoutRankingContentHeader;
    // Registers this binding as the container of the nested header binding, so the header binding
    // is linked to this one instead of acting alone.
    setContainedBinding(this.layoutRankingContentHeader);
    this.rvRankings = rvRankings;
    this.tvHeader = tvHeader;
    this.tvNoDataFound = tvNoDataFound;
    this.tvSubHeader = tvSubHeader;
  }

  @NonNull
  public static LayoutDialogTeamRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Obtains DataBindingUtil's default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogTeamRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Also inflates the included ranking header, since the include is part of this layout.
    return ViewDataBinding.<LayoutDialogTeamRankingBinding>inflateInternal(inflater, R.layout.layout_dialog_team_ranking, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogTeamRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialogTeamRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's XML layout parameters are not applied to the returned
    // tree.
    return ViewDataBinding.<LayoutDialogTeamRankingBinding>inflateInternal(inflater, R.layout.layout_dialog_team_ranking, null, false, component);
  }

  public static LayoutDialogTeamRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogTeamRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose tree came from layout_dialog_team_ranking, because the cast
    // follows that layout id.
    return (LayoutDialogTeamRankingBinding)bind(component, view, R.layout.layout_dialog_team_ranking);
  }
}
