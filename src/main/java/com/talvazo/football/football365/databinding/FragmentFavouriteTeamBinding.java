/*
 * Exposes the favourite-teams fragment views as public fields and offers static inflate and bind
 * entry points for R.layout.fragment_favourite_team. The view fields are filled once by the
 * constructor, which a subclass calls with views taken from the mapped layout. Each overload
 * without a component argument passes DataBindingUtil's default component to the matching
 * deprecated overload, and that overload does the work through ViewDataBinding.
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

public abstract class FragmentFavouriteTeamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutFavouriteTeamsEmpty;

  @NonNull
  public final RecyclerView rvTeam;

  protected FragmentFavouriteTeamBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutFavouriteTeamsEmpty
      , RecyclerView rvTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFavouriteTeamsEmpty = layoutFavouriteTeamsEmpty;
    this.rvTeam = rvTeam;
  }

  @NonNull
  public static FragmentFavouriteTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavouriteTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouriteTeamBinding>inflateInternal(inflater, R.layout.fragment_favourite_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavouriteTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavouriteTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view itself.
    return ViewDataBinding.<FragmentFavouriteTeamBinding>inflateInternal(inflater, R.layout.fragment_favourite_team, null, false, component);
  }

  public static FragmentFavouriteTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavouriteTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a fragment_favourite_team layout, because the result
    // is cast to this type.
    return (FragmentFavouriteTeamBinding)bind(component, view, R.layout.fragment_favourite_team);
  }
}
