/*
 * Exposes four views of a live-matches section as public final fields: an ImageView, a
 * RelativeLayout, a RecyclerView and an OpenSansBoldTextView. Static inflate overloads build the
 * tree from layout_live_matches_day, and bind overloads wrap one that exists. The forms without a
 * component add DataBindingUtil's default component before forwarding to the deprecated ones.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView;

public abstract class LayoutLiveMatchesDayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCompetitionLogo;

  @NonNull
  public final RelativeLayout layoutHeaderTitle;

  /**
   * The list's adapter and layout manager are not set here; callers reach the RecyclerView through
   * this field.
   */
  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final OpenSansBoldTextView tvHeader;

  /**
   * A subclass must supply all four views already found in the tree; each is stored unchanged and,
   * being final, never reassigned.
   */
  protected LayoutLiveMatchesDayBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgCompetitionLogo
      , RelativeLayout layoutHeaderTitle
      , RecyclerView rvMatches
      , OpenSansBoldTextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCompetitionLogo = imgCompetitionLogo;
    this.layoutHeaderTitle = layoutHeaderTitle;
    this.rvMatches = rvMatches;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutLiveMatchesDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveMatchesDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id under root and returns the binding typed as
    // LayoutLiveMatchesDayBinding.
    return ViewDataBinding.<LayoutLiveMatchesDayBinding>inflateInternal(inflater, R.layout.layout_live_matches_day, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLiveMatchesDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLiveMatchesDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching: the caller adds the returned root view itself.
    return ViewDataBinding.<LayoutLiveMatchesDayBinding>inflateInternal(inflater, R.layout.layout_live_matches_day, null, false, component);
  }

  public static LayoutLiveMatchesDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLiveMatchesDayBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLiveMatchesDayBinding)bind(component, view, R.layout.layout_live_matches_day);
  }
}
