/*
 * Holds the single view of content_activity_competition, a ViewPager, and provides the static
 * factories that inflate or bind that layout. The competition app bar binding keeps one of these
 * as its content field, so the pager is reached through it. Every inflate overload ends in
 * inflateInternal with the content_activity_competition id, and bind reuses a view already
 * inflated from that layout.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvazo.football.football365.R;

public abstract class ContentActivityCompetitionBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewpager;

    /**
     * Stores the pager after passing the observed-field count to the base; no child binding is
     * registered.
     */
    protected ContentActivityCompetitionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewpager = viewpager;
    }

    @NonNull
    public static ContentActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the new view joins
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout id is fixed to content_activity_competition.
        return (ContentActivityCompetitionBinding)ViewDataBinding.<ContentActivityCompetitionBinding>inflateInternal(inflater, R.layout.content_activity_competition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentActivityCompetitionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller places the view.
        return (ContentActivityCompetitionBinding)ViewDataBinding.<ContentActivityCompetitionBinding>inflateInternal(inflater, R.layout.content_activity_competition, null, false, bindingComponent);
    }

    public static ContentActivityCompetitionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContentActivityCompetitionBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Returns the binding stored on the view, or builds one if the view came from this layout;
        // a view from another layout would fail the cast.
        return (ContentActivityCompetitionBinding)bind(bindingComponent, view, R.layout.content_activity_competition);
    }
}
