/*
 * Declares the two view fields of the team search row and the static entry points that inflate
 * layout_team_search_item or bind an existing view of it. Overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * ViewDataBinding.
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

public abstract class LayoutTeamSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tvValue;

  /**
   * The subclass calls this with the logo and text views it found by id; both fields are final and
   * set only here.
   */
  protected LayoutTeamSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgLogo
      , TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.tvValue = tvValue;
  }

  @NonNull
  public static LayoutTeamSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTeamSearchItemBinding>inflateInternal(inflater, R.layout.layout_team_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeamSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeamSearchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, for callers that add the row themselves.
    return ViewDataBinding.<LayoutTeamSearchItemBinding>inflateInternal(inflater, R.layout.layout_team_search_item, null, false, component);
  }

  public static LayoutTeamSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeamSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout view belongs to; the result is cast to
    // this type.
    return (LayoutTeamSearchItemBinding)bind(component, view, R.layout.layout_team_search_item);
  }
}
