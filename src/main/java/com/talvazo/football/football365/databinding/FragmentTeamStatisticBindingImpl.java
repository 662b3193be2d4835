/*
 * Binds the fragment_team_statistic layout. Two static tables map view ids and include slots to
 * positions in a 33-entry array. The constructor fills that array from the view tree through
 * mapBindings and passes the entries to the base constructor in field order. The layout declares
 * no variables, so the only state is a dirty-flag word: one bit for each included binding plus one
 * bit for a full invalidate. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to both included bindings so they stay in step with this parent.
 */
package com.talvazo.football.football365.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.talvazo.football.football365.BR;
import com.talvazo.football.football365.R;

public class FragmentTeamStatisticBindingImpl extends FragmentTeamStatisticBinding  {

    /**
     * Maps a container index to the layouts included inside it and the array slots their bindings
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The view at index 2 (mboundView2) holds an include of layout_empty_data, and that
        // include's binding is stored in bindings[5].
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_data"},
            new int[] {5},
            new int[] {R.layout.layout_empty_data});
        // The view at index 3 (layoutRankingContent) holds layout_ranking_header, and that
        // include's binding goes into bindings[4].
        sIncludes.setIncludes(3, 
            new String[] {"layout_ranking_header"},
            new int[] {4},
            new int[] {R.layout.layout_ranking_header});
        // Indexes 0 to 5 are taken by the root, the three tagged containers and the two includes,
        // so views found by id start at 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinner_competition, 6);
        sViewsWithIds.put(R.id.layout_ranking, 7);
        sViewsWithIds.put(R.id.layout_ranking_header, 8);
        sViewsWithIds.put(R.id.img_ranking, 9);
        sViewsWithIds.put(R.id.tv_header, 10);
        sViewsWithIds.put(R.id.img_arrow_ranking, 11);
        sViewsWithIds.put(R.id.rv_rankings, 12);
        sViewsWithIds.put(R.id.tv_view_full_table, 13);
        sViewsWithIds.put(R.id.layout_statistic, 14);
        sViewsWithIds.put(R.id.layout_statistic_header, 15);
        sViewsWithIds.put(R.id.tv_statistic_header, 16);
        sViewsWithIds.put(R.id.img_arrow_statistic, 17);
        sViewsWithIds.put(R.id.layout_statistic_content, 18);
        sViewsWithIds.put(R.id.rv_statistic, 19);
        sViewsWithIds.put(R.id.tv_view_full_statistic, 20);
        sViewsWithIds.put(R.id.layout_top_score, 21);
        sViewsWithIds.put(R.id.layout_top_score_header, 22);
        sViewsWithIds.put(R.id.tv_top_score_header, 23);
        sViewsWithIds.put(R.id.img_arrow_top_score, 24);
        sViewsWithIds.put(R.id.layout_top_score_content, 25);
        sViewsWithIds.put(R.id.rv_top_score, 26);
        sViewsWithIds.put(R.id.layout_top_assist, 27);
        sViewsWithIds.put(R.id.layout_top_assist_header, 28);
        sViewsWithIds.put(R.id.tv_top_assist_header, 29);
        sViewsWithIds.put(R.id.img_arrow_top_assist, 30);
        sViewsWithIds.put(R.id.layout_top_assist_content, 31);
        sViewsWithIds.put(R.id.rv_top_assist, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentTeamStatisticBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 33 slots. The size must match sIncludes, and
        // the highest index used is 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentTeamStatisticBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here matches local field ids 0 and 1 in onFieldChange. Every index must match the
        // base parameter's type; for example, bindings[11] is img_arrow_ranking. A wrong index
        // would throw ClassCastException during construction.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageView) bindings[9]
            , (com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.talvazo.football.football365.databinding.LayoutRankingHeaderBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[27]
            , (android.support.v7.widget.CardView) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.support.v7.widget.CardView) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[32]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (android.widget.Spinner) bindings[6]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView) bindings[10]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView) bindings[16]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView) bindings[29]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansSemiboldTextView) bindings[23]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[20]
            , (com.talvazo.football.football365.presentation.widgets.OpenSansRegularTextView) bindings[13]
            );
        // Clears the marker tags that mapBindings used to locate views 3, 1, 2 and 0.
        this.layoutRankingContent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.scrollView.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Sets up the first binding pass. This runs after the field initializer, so the flag word
        // becomes 0x4.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 (the full-invalidate bit) instead of adding to them, then
     * invalidates both includes before requesting one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutRankingContentHeader.invalidateAll();
        layoutInvalidData.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or either include has work pending.
     * For example, right after construction the flags are 0x4, so this returns true until
     * executeBindings runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRankingContentHeader.hasPendingBindings()) {
            return true;
        }
        if (layoutInvalidData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored; both arguments are ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner to both includes, so their observers use the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutRankingContentHeader.setLifecycleOwner(lifecycleOwner);
        layoutInvalidData.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot: 0 is the ranking header and 1 is the empty-data include. Any other
     * id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRankingContentHeader((com.talvazo.football.football365.databinding.LayoutRankingHeaderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInvalidData((com.talvazo.football.football365.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a change of the whole object, sets bit 0x1 and reports a change. Other field
     * ids return false.
     */
    private boolean onChangeLayoutRankingContentHeader(com.talvazo.football.football365.databinding.LayoutRankingHeaderBinding LayoutRankingContentHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the empty-data include, using bit 0x2.
     */
    private boolean onChangeLayoutInvalidData(com.talvazo.football.football365.databinding.LayoutEmptyDataBinding LayoutInvalidData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and clears them under the lock, so changes that arrive during
     * the pass set new bits. The header include then runs its bindings before the empty-data
     * include.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutRankingContentHeader);
        executeBindingsOn(layoutInvalidData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRankingContentHeader
        flag 1 (0x2L): layoutInvalidData
        flag 2 (0x4L): null
    flag mapping end*/
}
