/*
 * Declares the typed views of the player-statistic layout and the static factories that inflate
 * fragment_player_statistic or bind an existing view. The views include a competition spinner in a
 * card, a header with an arrow button, a list and an empty-data include. Factory overloads without
 * a component supply DataBindingUtil's default and delegate to the deprecated variants. Those
 * variants cast the library's general result to this type. The constructor stores every view and
 * registers the included layout's binding as a child.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView;

public abstract class FragmentPlayerStatisticBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton imgArrowStatistic;

    /**
     * Nested binding of the included empty-data layout, with its own binding state. It is linked
     * to this binding in the constructor.
     */
    @NonNull
    public final LayoutEmptyDataBinding layoutInvalidData;

    @NonNull
    public final CardView layoutSpinner;

    @NonNull
    public final LinearLayout layoutStatistic;

    @NonNull
    public final LinearLayout layoutStatisticContent;

    @NonNull
    public final RelativeLayout layoutStatisticHeader;

    @NonNull
    public final RecyclerView rvStatistic;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Spinner spinnerCompetition;

    @NonNull
    public final OpenSansSemiboldTextView tvStatisticHeader;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Parameters follow alphabetical field order rather than layout order. The concrete subclass
     * picks each one from its slot array.
     */
    protected FragmentPlayerStatisticBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton imgArrowStatistic
        , LayoutEmptyDataBinding layoutInvalidData
        , CardView layoutSpinner
        , LinearLayout layoutStatistic
        , LinearLayout layoutStatisticContent
        , RelativeLayout layoutStatisticHeader
        , RecyclerView rvStatistic
        , NestedScrollView scrollView
        , Spinner spinnerCompetition
        , OpenSansSemiboldTextView tvStatisticHeader
        , View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrowStatistic = imgArrowStatistic;
        this.layoutInvalidData = layoutInvalidData;
        // Registers the nested binding as a child right after assignment, so its rebind requests
        // go through this binding from the start.
        setContainedBinding(this.layoutInvalidData);
        this.layoutSpinner = layoutSpinner;
        this.layoutStatistic = layoutStatistic;
        this.layoutStatisticContent = layoutStatisticContent;
        this.layoutStatisticHeader = layoutStatisticHeader;
        this.rvStatistic = rvStatistic;
        this.scrollView = scrollView;
        this.spinnerCompetition = spinnerCompetition;
        this.tvStatisticHeader = tvStatisticHeader;
        this.viewLine = viewLine;
    }
    @NonNull
    public static FragmentPlayerStatisticBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false) with the default component: the tree is inflated
        // without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPlayerStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root or only measured against
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPlayerStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Casts the general binding returned for fragment_player_statistic to this type. The
        // layout id is what selects the matching class.
        return (FragmentPlayerStatisticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_statistic, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentPlayerStatisticBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached tree that a caller can add to a container
        // later.
        return (FragmentPlayerStatisticBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_player_statistic, null, false, component);
    }
    public static FragmentPlayerStatisticBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPlayerStatisticBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses the binding already attached to view if there is one; otherwise it builds one
        // from view's existing children.
        return (FragmentPlayerStatisticBinding)bind(component, view, R.layout.fragment_player_statistic);
    }
}
