/*
 * Holds typed references to the views of the activity_match layout and provides the static entry
 * points that create such a holder or look one up. Every inflate overload ends in inflateInternal
 * with the activity_match layout id, and the bind overloads attach to a view that was already
 * inflated. A concrete subclass fills the final fields through the protected constructor. The
 * included match header is kept as its own binding and registered as a child of this one.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.talvazo.football.football365.R;

public abstract class ActivityMatchBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout informationContainer;

    /**
     * The included header is held as a binding, not a plain view, so its own views are reached
     * through this field.
     */
    @NonNull
    public final LayoutHeaderMatchDetailBinding layoutHeaderMatchDetail;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final ViewPager viewpager;

    /**
     * The local field count is decided by the subclass; ActivityMatchBindingImpl passes 1 so it
     * can observe the header binding.
     */
    protected ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView, AppBarLayout appBar, ConstraintLayout informationContainer,
        LayoutHeaderMatchDetailBinding layoutHeaderMatchDetail, TabLayout tabLayout, Toolbar toolbar,
        CollapsingToolbarLayout toolbarLayout, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appBar = appBar;
        this.informationContainer = informationContainer;
        this.layoutHeaderMatchDetail = layoutHeaderMatchDetail;
        // Registers the header binding as contained by this one, so it takes part in this
        // binding's rebinding rather than standing alone.
        setContainedBinding(this.layoutHeaderMatchDetail);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default binding component so callers need not pass one; with
        // attachToRoot false the parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is needed because inflateInternal returns the general binding type, and the
        // layout id fixes which layout is inflated.
        return (ActivityMatchBinding)ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Passes a null parent and no attach, so the returned root view stands alone until the
        // caller adds it to a hierarchy.
        return (ActivityMatchBinding)ViewDataBinding.<ActivityMatchBinding>inflateInternal(inflater, R.layout.activity_match, null, false, bindingComponent);
    }

    public static ActivityMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view inflated from activity_match; the view must come
        // from that layout for the cast to hold.
        return (ActivityMatchBinding)bind(bindingComponent, view, R.layout.activity_match);
    }
}
