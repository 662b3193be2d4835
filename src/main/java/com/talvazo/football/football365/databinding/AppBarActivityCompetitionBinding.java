/*
 * Holds typed references to the views of app_bar_activity_competition: the app bar parts, the
 * competition logo, name and date, an ad view, and the included content layout kept as its own
 * binding. The protected constructor stores these references and registers the content binding as
 * a child. The static inflate and bind overloads all reach the base with the
 * app_bar_activity_competition layout id and cast the result. The pager is not a field here; it is
 * reached through content, whose binding holds the viewpager.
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
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.talvazo.football.football365.R;

public abstract class AppBarActivityCompetitionBinding extends ViewDataBinding {
    @NonNull
    public final AdView adView;

    @NonNull
    public final AppBarLayout appBar;

    /**
     * The included content layout, held as a binding; its pager is reached as content.viewpager.
     */
    @NonNull
    public final ContentActivityCompetitionBinding content;

    @NonNull
    public final ImageView imgCompetitionLogo;

    @NonNull
    public final ConstraintLayout informationContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    /**
     * The date and name are separate text views. ActivityCompetition's subclass maps name to slot
     * 7 and date to slot 8, so their constructor argument order differs from the slot order.
     */
    @NonNull
    public final TextView tvCompetitionDate;

    @NonNull
    public final TextView tvCompetitionName;

    /**
     * The subclass passes a local field count of 1, keeping one observed field for content.
     */
    protected AppBarActivityCompetitionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AdView adView, AppBarLayout appBar, ContentActivityCompetitionBinding content,
        ImageView imgCompetitionLogo, ConstraintLayout informationContainer, TabLayout tabLayout,
        Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvCompetitionDate,
        TextView tvCompetitionName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.appBar = appBar;
        this.content = content;
        // Links the content binding to this one as its container, so it takes part in this
        // binding's rebinding.
        setContainedBinding(this.content);
        this.imgCompetitionLogo = imgCompetitionLogo;
        this.informationContainer = informationContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvCompetitionDate = tvCompetitionDate;
        this.tvCompetitionName = tvCompetitionName;
    }

    @NonNull
    public static AppBarActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; with attachToRoot false the parent only lends
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppBarActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id is what makes the cast to this type hold.
        return (AppBarActivityCompetitionBinding)ViewDataBinding.<AppBarActivityCompetitionBinding>inflateInternal(inflater, R.layout.app_bar_activity_competition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AppBarActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the caller must attach the returned root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AppBarActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and attach false.
        return (AppBarActivityCompetitionBinding)ViewDataBinding.<AppBarActivityCompetitionBinding>inflateInternal(inflater, R.layout.app_bar_activity_competition, null, false, bindingComponent);
    }

    public static AppBarActivityCompetitionBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, this returns the binding stored on it or
        // builds one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppBarActivityCompetitionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // A view from any other layout would fail the cast.
        return (AppBarActivityCompetitionBinding)bind(bindingComponent, view, R.layout.app_bar_activity_competition);
    }
}
