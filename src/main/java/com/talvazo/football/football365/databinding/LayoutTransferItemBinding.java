/*
 * Gives typed access to the seven views of a transfer item layout: images for the new and old
 * team, and text views for the team names, season, value and date. The static inflate calls create
 * that layout and wrap it, and bind wraps a view already inflated from it. In both cases the data
 * binding library builds the concrete subclass from the fixed layout id, and the component-free
 * overloads pass DataBindingUtil's default component to the deprecated ones.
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

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView;

public abstract class LayoutTransferItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNewTeam;

  @NonNull
  public final ImageView imgOldTeam;

  @NonNull
  public final OpenSansRegularTextView tvDate;

  @NonNull
  public final OpenSansRegularTextView tvOldTeamName;

  @NonNull
  public final OpenSansRegularTextView tvSeason;

  @NonNull
  public final OpenSansRegularTextView tvTeamName;

  @NonNull
  public final OpenSansRegularTextView tvValue;

  /**
   * Parameters arrive in alphabetical field order, which the subclass must follow; five of them
   * share one text view type, so a mix-up would not be caught at compile time.
   */
  protected LayoutTransferItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNewTeam, ImageView imgOldTeam, OpenSansRegularTextView tvDate,
      OpenSansRegularTextView tvOldTeamName, OpenSansRegularTextView tvSeason,
      OpenSansRegularTextView tvTeamName, OpenSansRegularTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNewTeam = imgNewTeam;
    this.imgOldTeam = imgOldTeam;
    this.tvDate = tvDate;
    this.tvOldTeamName = tvOldTeamName;
    this.tvSeason = tvSeason;
    this.tvTeamName = tvTeamName;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new root is added to root or root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTransferItemBinding>inflateInternal(inflater, R.layout.layout_transfer_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller must add the root to a container.
    return ViewDataBinding.<LayoutTransferItemBinding>inflateInternal(inflater, R.layout.layout_transfer_item, null, false, component);
  }

  public static LayoutTransferItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTransferItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of the transfer layout so the library resolves this binding type.
    return (LayoutTransferItemBinding)bind(component, view, R.layout.layout_transfer_item);
  }
}
