/*
 * Declares the typed view fields of the player-prize layout and the static factories that create
 * its binding. A factory either inflates fragment_player_prize or wraps a view that is already
 * inflated. Each overload without a component takes DataBindingUtil's default and delegates to the
 * deprecated form that does the work. The casts there narrow the library's general binding type to
 * this class.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talvazo.football.football365.R;

public abstract class FragmentPlayerPrizeBinding extends ViewDataBinding {
    /**
     * Binding of the included empty-data layout. Unlike the plain view fields below it, it keeps
     * its own binding state.
     */
    @NonNull
    public final LayoutEmptyDataBinding layoutInvalidData;

    @NonNull
    public final LinearLayout layoutPrize;

    @NonNull
    public final CardView layoutTransferContent;

    @NonNull
    public final RecyclerView rvPrizes;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameters arrive in alphabetical field order. The concrete subclass supplies each one from
     * its slot array.
     */
    protected FragmentPlayerPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyDataBinding layoutInvalidData
        , LinearLayout layoutPrize
        , CardView layoutTransferContent
        , RecyclerView rvPrizes
        , NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInvalidData = layoutInvalidData;
        // setContainedBinding makes this binding the parent of the included one, so the child's
        // rebind requests go through this binding.
        setContainedBinding(this.layoutInvalidData);
        this.layoutPrize = layoutPrize;
        this.layoutTransferContent = layoutTransferContent;
        this.rvPrizes = rvPrizes;
        this.scrollView = scrollView;
    }
    @NonNull
    public static FragmentPlayerPrizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlayerPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlayerPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against root and adds it there only when
        // attachToRoot is true. The result is cast because the call is typed for any layout.
        return (FragmentPlayerPrizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_prize, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPlayerPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false yields a detached tree. It is the same as the three-argument
        // form called with null and false.
        return (FragmentPlayerPrizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_prize, null, false, component);
    }
    public static FragmentPlayerPrizeBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null when none has been set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayerPrizeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already tied to view, or creates one. The layout id selects this
        // layout's binding class.
        return (FragmentPlayerPrizeBinding)bind(component, view, R.layout.fragment_player_prize);
    }
}
