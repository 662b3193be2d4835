/*
 * Typed access to the content_activity_player_detail layout: seven of its views, among them the
 * player avatar, name text, tab strip, pager, toolbar and an ad view, are exposed as final fields
 * that the constructor fills once. The inflate and bind overloads create or attach a binding for
 * that layout id, and the shorter forms supply DataBindingUtil's default component before
 * forwarding to the deprecated ones.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvazo.football.football365.R;
import com.google.android.gms.ads.AdView;

public abstract class ContentActivityPlayerDetailBinding extends ViewDataBinding {
  /**
   * These fields are set only by the constructor, so a subclass must pass each view to it.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imgPlayerAvatar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The views arrive after the base arguments in the same order as the fields, from adView through
   * viewpager.
   */
  protected ContentActivityPlayerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AdView adView
      , AppBarLayout appBar
      , ImageView imgPlayerAvatar
      , TabLayout tabLayout
      , Toolbar toolbar
      , TextView tvPlayerName
      , ViewPager viewpager) {
    // The base class is set up first; the view fields are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appBar = appBar;
    this.imgPlayerAvatar = imgPlayerAvatar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvPlayerName = tvPlayerName;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ContentActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; in both cases the binding
    // for it is returned.
    return ViewDataBinding.<ContentActivityPlayerDetailBinding>inflateInternal(inflater, R.layout.content_activity_player_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ContentActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentActivityPlayerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the inflated root lacks container layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<ContentActivityPlayerDetailBinding>inflateInternal(inflater, R.layout.content_activity_player_detail, null, false, component);
  }

  public static ContentActivityPlayerDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentActivityPlayerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // content_activity_player_detail.
    return (ContentActivityPlayerDetailBinding)bind(component, view, R.layout.content_activity_player_detail);
  }
}
