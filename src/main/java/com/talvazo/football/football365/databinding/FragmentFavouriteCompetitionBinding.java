/*
 * Gives typed access to the favourite-competitions layout, which holds a competition list and a
 * container for the empty case, plus the static inflate and bind entry points. The overloads
 * without a component fill in DataBindingUtil's default component. The overloads that take one let
 * ViewDataBinding inflate or bind fragment_favourite_competition, which returns the concrete
 * subclass that supplies both views to the protected constructor.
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
import android.widget.LinearLayout;

import com.talvazo.football.football365.R;

public abstract class FragmentFavouriteCompetitionBinding extends ViewDataBinding {
  /**
   * A plain LinearLayout rather than a nested binding, so it has no dirty state of its own and is
   * not registered as contained.
   */
  @NonNull
  public final LinearLayout layoutFavouriteCompetitionsEmpty;

  @NonNull
  public final RecyclerView rvCompetitions;

  /**
   * Stores the two views by reference; _localFieldCount sizes the parent's table of observed
   * fields.
   */
  protected FragmentFavouriteCompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutFavouriteCompetitionsEmpty
      , RecyclerView rvCompetitions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFavouriteCompetitionsEmpty = layoutFavouriteCompetitionsEmpty;
    this.rvCompetitions = rvCompetitions;
  }

  @NonNull
  public static FragmentFavouriteCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters, per
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavouriteCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteCompetitionBinding>inflateInternal(inflater, R.layout.fragment_favourite_competition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavouriteCompetitionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and false, so the view is not attached until the caller adds it.
    return ViewDataBinding.<FragmentFavouriteCompetitionBinding>inflateInternal(inflater, R.layout.fragment_favourite_competition, null, false, component);
  }

  public static FragmentFavouriteCompetitionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavouriteCompetitionBinding bind(@NonNull View view, @Nullable Object component) {
    // The parent finds the binding for the fragment_favourite_competition id, and the cast assumes
    // the view is that layout's root.
    return (FragmentFavouriteCompetitionBinding)bind(component, view, R.layout.fragment_favourite_competition);
  }
}
