/*
 * Exposes eight views of a team match list item as public final fields: two ImageViews and six
 * TextViews. inflate builds the tree from layout_team_match_item and bind wraps an existing one.
 * The forms without a component add DataBindingUtil's default component and forward to the
 * deprecated forms, which call ViewDataBinding.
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
import android.widget.TextView;

import com.talvazo.football.football365.R;

public abstract class LayoutTeamMatchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAway;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass must pass the views in this order (imgAway, imgHome, tvAwayName, tvHomeName,
   * tvScore, tvStartTime, tvStatus, tvTime), all found in the same tree; each is stored unchanged.
   */
  protected LayoutTeamMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgAway
      , ImageView imgHome
      , TextView tvAwayName
      , TextView tvHomeName
      , TextView tvScore
      , TextView tvStartTime
      , TextView tvStatus
      , TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAway = imgAway;
    this.imgHome = imgHome;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvScore = tvScore;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  /**
   * With attachToRoot true and a non-null root, the new tree becomes a child of root; otherwise it
   * stays detached.
   */
  @NonNull
  public static LayoutTeamMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which tree inflateInternal builds and which binding type comes back.
    return ViewDataBinding.<LayoutTeamMatchItemBinding>inflateInternal(inflater, R.layout.layout_team_match_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<LayoutTeamMatchItemBinding>inflateInternal(inflater, R.layout.layout_team_match_item, null, false, component);
  }

  public static LayoutTeamMatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeamMatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must be layout_team_match_item for this cast to hold.
    return (LayoutTeamMatchItemBinding)bind(component, view, R.layout.layout_team_match_item);
  }
}
