/*
 * Declares the typed views of the player-transfer layout and the static factories that inflate
 * fragment_player_transfer or attach to an existing view. The layout has a scroll container, a
 * transfer list inside a card and an empty-data include. The constructor stores each view and
 * registers the included binding as a child. Overloads without a component pass DataBindingUtil's
 * default to the deprecated forms, which perform the inflate or lookup and cast the result.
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

public abstract class FragmentPlayerTransferBinding extends ViewDataBinding {
    /**
     * Binding of the included empty-data layout. It keeps its own state and is linked to this
     * binding as its parent.
     */
    @NonNull
    public final LayoutEmptyDataBinding layoutInvalidData;

    @NonNull
    public final LinearLayout layoutTransfer;

    @NonNull
    public final CardView layoutTransferContent;

    @NonNull
    public final RecyclerView rvTransfer;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Parameters arrive in alphabetical field order. _localFieldCount is the number of observed
     * fields that the concrete subclass tracks.
     */
    protected FragmentPlayerTransferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LayoutEmptyDataBinding layoutInvalidData
        , LinearLayout layoutTransfer
        , CardView layoutTransferContent
        , RecyclerView rvTransfer
        , NestedScrollView scrollView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutInvalidData = layoutInvalidData;
        // setContainedBinding makes this binding the parent, so the included layout's rebind
        // requests go through this one.
        setContainedBinding(this.layoutInvalidData);
        this.layoutTransfer = layoutTransfer;
        this.layoutTransferContent = layoutTransferContent;
        this.rvTransfer = rvTransfer;
        this.scrollView = scrollView;
    }
    @NonNull
    public static FragmentPlayerTransferBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlayerTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or only uses it for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlayerTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the matching binding, which is cast to
        // this type.
        return (FragmentPlayerTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_transfer, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPlayerTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false gives a detached tree.
        return (FragmentPlayerTransferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_transfer, null, false, component);
    }
    public static FragmentPlayerTransferBinding bind(@NonNull View view) {
        // The default component may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayerTransferBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already tied to view, or creates one for the
        // fragment_player_transfer layout.
        return (FragmentPlayerTransferBinding)bind(component, view, R.layout.fragment_player_transfer);
    }
}
