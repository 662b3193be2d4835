/*
 * Provides typed fields for the views of layout_header_match_detail: images and names for the home
 * and away sides plus the score, start time and status texts. The static inflate methods inflate
 * the layout and return its binding, and bind wraps an existing root view. Each overload without a
 * component fetches DataBindingUtil's default component and passes it to the deprecated overload
 * that takes one. The protected constructor is where a concrete subclass hands over the seven
 * views it found.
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

public abstract class LayoutHeaderMatchDetailBinding extends ViewDataBinding {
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

  /**
   * The seven view parameters follow the field-name order, so a subclass must supply each view in
   * this position and not in layout order.
   */
  protected LayoutHeaderMatchDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgAway
      , ImageView imgHome
      , TextView tvAwayName
      , TextView tvHomeName
      , TextView tvScore
      , TextView tvStartTime
      , TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAway = imgAway;
    this.imgHome = imgHome;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvScore = tvScore;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static LayoutHeaderMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read at call time, so it is null unless
    // DataBindingUtil.setDefaultComponent was called first.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutHeaderMatchDetailBinding>inflateInternal(inflater, R.layout.layout_header_match_detail, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeaderMatchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeaderMatchDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the XML layout parameters of the root element are dropped until the
    // caller attaches the view.
    return ViewDataBinding.<LayoutHeaderMatchDetailBinding>inflateInternal(inflater, R.layout.layout_header_match_detail, null, false, component);
  }

  public static LayoutHeaderMatchDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeaderMatchDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a layout_header_match_detail tree, since the lookup and the
    // cast both depend on that layout id.
    return (LayoutHeaderMatchDetailBinding)bind(component, view, R.layout.layout_header_match_detail);
  }
}
