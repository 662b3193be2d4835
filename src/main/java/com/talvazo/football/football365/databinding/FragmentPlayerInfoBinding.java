package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView;

/**
 * Typed holder for R.layout.fragment_player_info: three social buttons in a row, a scroll
 * container and eight text fields for player details. It has no included layout, so no child
 * binding is registered.
 */
public abstract class FragmentPlayerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final ImageView btnInstargram;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final LinearLayout layoutSocial;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final OpenSansBoldTextView tvAge;

  @NonNull
  public final OpenSansBoldTextView tvBirthDay;

  @NonNull
  public final OpenSansBoldTextView tvCountry;

  @NonNull
  public final OpenSansBoldTextView tvFullName;

  @NonNull
  public final OpenSansBoldTextView tvHeight;

  @NonNull
  public final OpenSansBoldTextView tvStrongFoot;

  @NonNull
  public final OpenSansBoldTextView tvWeight;

  /**
   * Parameter order must match the order of the fields, because the caller passes views by
   * position. A swap would assign the wrong view to a field of the same type.
   */
  protected FragmentPlayerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFacebook, ImageView btnInstargram, ImageView btnTwitter,
      LinearLayout layoutSocial, NestedScrollView scrollView, OpenSansBoldTextView tvAge,
      OpenSansBoldTextView tvBirthDay, OpenSansBoldTextView tvCountry,
      OpenSansBoldTextView tvFullName, OpenSansBoldTextView tvHeight,
      OpenSansBoldTextView tvStrongFoot, OpenSansBoldTextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnInstargram = btnInstargram;
    this.btnTwitter = btnTwitter;
    this.layoutSocial = layoutSocial;
    this.scrollView = scrollView;
    this.tvAge = tvAge;
    this.tvBirthDay = tvBirthDay;
    this.tvCountry = tvCountry;
    this.tvFullName = tvFullName;
    this.tvHeight = tvHeight;
    this.tvStrongFoot = tvStrongFoot;
    this.tvWeight = tvWeight;
  }

  @NonNull
  public static FragmentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component on. The overload it calls accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. The cast to DataBindingComponent will be done
   * in the methods implementation.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static FragmentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be non-null so the inflated tree can be added to it.
    return ViewDataBinding.<FragmentPlayerInfoBinding>inflateInternal(inflater, R.layout.fragment_player_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * The cast to DataBindingComponent will be done in the methods implementation.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static FragmentPlayerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return ViewDataBinding.<FragmentPlayerInfoBinding>inflateInternal(inflater, R.layout.fragment_player_info, null, false, component);
  }

  public static FragmentPlayerInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * The cast to DataBindingComponent will be done in the methods implementation.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPlayerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_player_info layout, or no binding of this
    // type is produced.
    return (FragmentPlayerInfoBinding)bind(component, view, R.layout.fragment_player_info);
  }
}
