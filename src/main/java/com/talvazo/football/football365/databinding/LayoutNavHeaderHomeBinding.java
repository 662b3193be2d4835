/*
 * Holds the views of the home navigation header: a user row with a username label and a version
 * label. Instances come from the static inflate overloads, which inflate layout_nav_header_home,
 * or from bind on a view already inflated from it. The overloads without a component argument fill
 * in the default component from DataBindingUtil.
 */
package com.talvazo.football.football365.databinding;

/**
 * Abstract: only views and factory methods are exposed here, and the final fields are set once at
 * construction.
 */
public abstract class LayoutNavHeaderHomeBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutUser;
    @android.support.annotation.NonNull
    public final com.talvazo.football.football365.presentation.widgets.FugazOneRegularTextView tvUsername;
    @android.support.annotation.NonNull
    public final com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView tvVersion;

    protected LayoutNavHeaderHomeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout layoutUser
        , com.talvazo.football.football365.presentation.widgets.FugazOneRegularTextView tvUsername
        , com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView tvVersion
    ) {
        // The base constructor runs first, then the three views are stored in parameter order; the
        // two labels have different types, so swapping them would not compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutUser = layoutUser;
        this.tvUsername = tvUsername;
        this.tvVersion = tvVersion;
    }

    @android.support.annotation.NonNull
    public static LayoutNavHeaderHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload, which does the inflation, passing
        // the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static LayoutNavHeaderHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        return (LayoutNavHeaderHomeBinding)android.databinding.ViewDataBinding.<LayoutNavHeaderHomeBinding>inflateInternal(inflater, com.talvazo.football.football365.R.layout.layout_nav_header_home, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static LayoutNavHeaderHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static LayoutNavHeaderHomeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the returned root view
        // wherever it is needed.
        return (LayoutNavHeaderHomeBinding)android.databinding.ViewDataBinding.<LayoutNavHeaderHomeBinding>inflateInternal(inflater, com.talvazo.football.football365.R.layout.layout_nav_header_home, null, false, bindingComponent);
    }
    public static LayoutNavHeaderHomeBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutNavHeaderHomeBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        // Looks up or builds the binding for an already inflated header view against
        // layout_nav_header_home, and inflates nothing.
        return (LayoutNavHeaderHomeBinding)bind(bindingComponent, view, com.talvazo.football.football365.R.layout.layout_nav_header_home);
    }

}
