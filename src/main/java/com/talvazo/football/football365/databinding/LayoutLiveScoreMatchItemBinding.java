/*
 * Holds final references to every view with an id in the live-score match item layout. These are
 * the team crests and names, the score, the start time, the status row with its icon, the
 * competition header and the view-details text, all inside a card. Callers get an instance by
 * inflating the layout through one of the static inflate overloads or by wrapping an already
 * inflated view with bind. Both routes go through ViewDataBinding, keyed on
 * layout_live_score_match_item. Each field is set once in the constructor, so a subclass must
 * supply every view in parameter order.
 */
package com.talvazo.football.football365.databinding;

/**
 * Abstract: this type only exposes the views and the factory methods, while view lookup and
 * rebinding live in a subclass.
 */
public abstract class LayoutLiveScoreMatchItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgAway;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgCompetitionLogo;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgHome;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgRec;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutCenter;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView layoutContent;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutHeaderTitle;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout layoutScoreTime;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutStatus;
    @android.support.annotation.NonNull
    public final com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView tvAwayName;
    @android.support.annotation.NonNull
    public final com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView tvHeader;
    @android.support.annotation.NonNull
    public final com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView tvHomeName;
    @android.support.annotation.NonNull
    public final com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView tvScore;
    @android.support.annotation.NonNull
    public final com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView tvStartTime;
    @android.support.annotation.NonNull
    public final com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView tvStatus;
    @android.support.annotation.NonNull
    public final com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView tvViewDetails;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
     * item layout passes 0 because it observes nothing.
     */
    protected LayoutLiveScoreMatchItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView imgAway
        , android.widget.ImageView imgCompetitionLogo
        , android.widget.ImageView imgHome
        , android.widget.ImageView imgRec
        , android.widget.LinearLayout layoutCenter
        , android.support.v7.widget.CardView layoutContent
        , android.widget.RelativeLayout layoutHeaderTitle
        , android.widget.RelativeLayout layoutScoreTime
        , android.widget.LinearLayout layoutStatus
        , com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView tvAwayName
        , com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView tvHeader
        , com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView tvHomeName
        , com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView tvScore
        , com.talvazo.football.football365.presentation.widgets.OpenSansBoldTextView tvStartTime
        , com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView tvStatus
        , com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView tvViewDetails
    ) {
        // The base constructor has to run before the assignments. Several parameters share a type
        // (four ImageViews, four bold text views), so swapping two of them in a call would still
        // compile but would wire the wrong view to a field.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAway = imgAway;
        this.imgCompetitionLogo = imgCompetitionLogo;
        this.imgHome = imgHome;
        this.imgRec = imgRec;
        this.layoutCenter = layoutCenter;
        this.layoutContent = layoutContent;
        this.layoutHeaderTitle = layoutHeaderTitle;
        this.layoutScoreTime = layoutScoreTime;
        this.layoutStatus = layoutStatus;
        this.tvAwayName = tvAwayName;
        this.tvHeader = tvHeader;
        this.tvHomeName = tvHomeName;
        this.tvScore = tvScore;
        this.tvStartTime = tvStartTime;
        this.tvStatus = tvStatus;
        this.tvViewDetails = tvViewDetails;
    }

    @android.support.annotation.NonNull
    public static LayoutLiveScoreMatchItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null when none was set; the deprecated
        // four-argument overload below does the actual work.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static LayoutLiveScoreMatchItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable Object bindingComponent) {
        // inflateInternal inflates layout_live_score_match_item, attaching it to root only when
        // attachToRoot is true, and returns the binding built for the new view tree.
        return (LayoutLiveScoreMatchItemBinding)android.databinding.ViewDataBinding.<LayoutLiveScoreMatchItemBinding>inflateInternal(inflater, com.talvazo.football.football365.R.layout.layout_live_score_match_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static LayoutLiveScoreMatchItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Variant for callers without a parent: the layout is inflated with a null parent and is
        // not attached, so the caller must add the returned root view to a container itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static LayoutLiveScoreMatchItemBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable Object bindingComponent) {
        return (LayoutLiveScoreMatchItemBinding)android.databinding.ViewDataBinding.<LayoutLiveScoreMatchItemBinding>inflateInternal(inflater, com.talvazo.football.football365.R.layout.layout_live_score_match_item, null, false, bindingComponent);
    }
    public static LayoutLiveScoreMatchItemBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // For a view that was already inflated from this layout, such as a reused list row; it
        // looks up or builds the binding against layout_live_score_match_item and inflates
        // nothing.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutLiveScoreMatchItemBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable Object bindingComponent) {
        return (LayoutLiveScoreMatchItemBinding)bind(bindingComponent, view, com.talvazo.football.football365.R.layout.layout_live_score_match_item);
    }

}
