/*
 * Holds typed references to the views of layout_cup_competition_item: a close control that is a
 * TextView, a country image, a header text and a RecyclerView of competitions. Instances come from
 * inflating the layout through the static inflate methods or from binding an existing root view.
 * The two-argument and three-argument inflate forms and the single-argument bind fill in
 * DataBindingUtil's default component and call the deprecated overloads that take one explicitly.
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
import android.widget.TextView;

import com.talvazo.football.football365.R;

public abstract class LayoutCupCompetitionItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RecyclerView rvCompetitions;

  @NonNull
  public final TextView tvHeader;

  /**
   * Stores the views the subclass passes in; each one is non-null by annotation, so the subclass
   * must find every id in the layout.
   */
  protected LayoutCupCompetitionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView btnClose
      , ImageView imgCountry
      , RecyclerView rvCompetitions
      , TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imgCountry = imgCountry;
    this.rvCompetitions = rvCompetitions;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static LayoutCupCompetitionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pulls the default component at call time, so a component set later applies only to bindings
    // created afterwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCupCompetitionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated tree is added to root before the
    // binding is returned.
    return ViewDataBinding.<LayoutCupCompetitionItemBinding>inflateInternal(inflater, R.layout.layout_cup_competition_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCupCompetitionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCupCompetitionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates a detached tree with no parent, leaving it to the caller to add the root view
    // somewhere.
    return ViewDataBinding.<LayoutCupCompetitionItemBinding>inflateInternal(inflater, R.layout.layout_cup_competition_item, null, false, component);
  }

  public static LayoutCupCompetitionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCupCompetitionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only for views whose tree comes from
    // layout_cup_competition_item.
    return (LayoutCupCompetitionItemBinding)bind(component, view, R.layout.layout_cup_competition_item);
  }
}
