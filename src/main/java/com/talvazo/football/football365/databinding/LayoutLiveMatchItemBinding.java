/*
 * Holds the eight views of a live-match list item as public final fields and offers static ways to
 * get an instance: inflate builds a new view tree from layout_live_match_item, and bind wraps a
 * tree that already exists. The overloads without a component fill in DataBindingUtil's default
 * one and forward to the deprecated overloads, which do the work through ViewDataBinding;
 * LayoutLiveMatchItemBindingImpl supplies the views through the constructor.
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

public abstract class LayoutLiveMatchItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAway;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final LinearLayout llLiveNow;

  @NonNull
  public final TextView tvAwayName;

  @NonNull
  public final TextView tvHomeName;

  @NonNull
  public final TextView tvLiveNowAndMinutes;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores each view as given; this parameter order is the one LayoutLiveMatchItemBindingImpl
   * follows when it pulls views out of its bindings array.
   */
  protected LayoutLiveMatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgAway
      , ImageView imgHome
      , LinearLayout llLiveNow
      , TextView tvAwayName
      , TextView tvHomeName
      , TextView tvLiveNowAndMinutes
      , TextView tvScore
      , TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAway = imgAway;
    this.imgHome = imgHome;
    this.llLiveNow = llLiveNow;
    this.tvAwayName = tvAwayName;
    this.tvHomeName = tvHomeName;
    this.tvLiveNowAndMinutes = tvLiveNowAndMinutes;
    this.tvScore = tvScore;
    this.tvStartTime = tvStartTime;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static LayoutLiveMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLiveMatchItemBinding>inflateInternal(inflater, R.layout.layout_live_match_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveMatchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveMatchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the tree is neither attached nor sized by any parent's layout
    // parameters.
    return ViewDataBinding.<LayoutLiveMatchItemBinding>inflateInternal(inflater, R.layout.layout_live_match_item, null, false, component);
  }

  public static LayoutLiveMatchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveMatchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from layout_live_match_item.
    return (LayoutLiveMatchItemBinding)bind(component, view, R.layout.layout_live_match_item);
  }
}
