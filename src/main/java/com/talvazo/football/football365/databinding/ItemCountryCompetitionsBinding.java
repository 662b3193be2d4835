/*
 * Gives typed access to the views of the item_country_competitions layout: a country image, two
 * text views and a nested RecyclerView. The static inflate methods build a new view tree from that
 * layout together with its binding, while bind wraps a tree that already exists. Both routes go
 * through ViewDataBinding, which creates the concrete subclass. The fields are final and set once
 * by the protected constructor, so callers reach views through the binding instead of looking them
 * up by id.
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

public abstract class ItemCountryCompetitionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RecyclerView rvCompetitions;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvLeagueName;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * objects the subclass watches and goes straight to ViewDataBinding.
   */
  protected ItemCountryCompetitionsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView imgCountry
      , RecyclerView rvCompetitions
      , TextView tvCountry
      , TextView tvLeagueName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCountry = imgCountry;
    this.rvCompetitions = rvCompetitions;
    this.tvCountry = tvCountry;
    this.tvLeagueName = tvLeagueName;
  }

  @NonNull
  public static ItemCountryCompetitionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountryCompetitionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<ItemCountryCompetitionsBinding>inflateInternal(inflater, R.layout.item_country_competitions, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryCompetitionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCountryCompetitionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout parameters declared on the layout's root element are not
    // applied to the inflated view.
    return ViewDataBinding.<ItemCountryCompetitionsBinding>inflateInternal(inflater, R.layout.item_country_competitions, null, false, component);
  }

  public static ItemCountryCompetitionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryCompetitionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so the view passed in is expected to be the root of
    // an item_country_competitions tree.
    return (ItemCountryCompetitionsBinding)bind(component, view, R.layout.item_country_competitions);
  }
}
