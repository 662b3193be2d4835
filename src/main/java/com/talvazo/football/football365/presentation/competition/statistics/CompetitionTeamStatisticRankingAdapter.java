/*
 * Shows a competition's teams ranked by goals as a list fed by a Firestore query that the fragment
 * supplies. Each snapshot maps to a Ranking. Position 0 gets a first-place layout and the other
 * rows share one. The ViewHolder fills in the order, team name, flag, goals, goals per played
 * match and played count. A row opens the team detail screen only when its ranking carries a team
 * key. The image loader and its display options are built once in the constructor and reused by
 * every row.
 */
package com.talvazo.football.football365.presentation.competition.statistics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.firestore.Query;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.data.model.Ranking;
import com.talvazo.football.football365.presentation.common.FirestoreAdapter;
import com.talvazo.football.football365.presentation.team.ActivityTeamDetail;

// checkstyle off
public class CompetitionTeamStatisticRankingAdapter extends
        FirestoreAdapter<CompetitionTeamStatisticRankingAdapter.ViewHolder> {

    /**
     * Only position 0 gets ITEM_VIEW_TYPE_1ST; onCreateViewHolder inflates a layout from this
     * value.
     */
    private static final int ITEM_VIEW_TYPE_1ST = 1;
    private static final int ITEM_VIEW_TYPE_OTHER = 2;

    private Context mContext;

    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    public CompetitionTeamStatisticRankingAdapter(final Context context, final Query query) {
        super(query);
        this.mContext = context;

        mImageLoader = ImageLoader.getInstance();
        // resetViewBeforeLoading blanks the flag view before loading, so a recycled row doesn't
        // briefly show another team's flag.
        mOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .build();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == ITEM_VIEW_TYPE_1ST) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_1st_team_stat_ranking, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_2nd_team_stat_ranking, parent, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(
            @NonNull ViewHolder holder, int position) {
        Ranking ranking = getSnapshot(position).toObject(Ranking.class);
        // bind and the click listener below use the same mapped Ranking, so the row's label and
        // its tap target always agree.
        holder.bind(position, ranking);
        // Both branches set a listener because holders are recycled. Without
        // setOnClickListener(null), a row for a team with no key would still open the team that
        // the holder showed before.
        if (!TextUtils.isEmpty(ranking.getTeamKey())) {
            holder.itemView.setOnClickListener(v -> {
                mContext.startActivity(
                        ActivityTeamDetail.Companion.createIntent(mContext, ranking.getTeamKey()));
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with ten teams, position 0 inflates item_1st_team_stat_ranking and
        // positions 1 to 9 share item_2nd_team_stat_ranking.
        if (position == 0) {
            return ITEM_VIEW_TYPE_1ST;
        }
        return ITEM_VIEW_TYPE_OTHER;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order;
        TextView tv_team_name;
        TextView tv_matchs;
        TextView tv_goal_or_assist;
        TextView tv_avg_per_match;
        ImageView img_flag_team;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // bind null-checks the name and flag views only, so both row layouts must define the
            // order, goals, average and played views.
            tv_order = itemView.findViewById(R.id.tv_order);
            tv_team_name = itemView.findViewById(R.id.tv_team_name);
            tv_matchs = itemView.findViewById(R.id.tv_matchs);
            tv_goal_or_assist = itemView.findViewById(R.id.tv_goal_or_assist);
            tv_avg_per_match = itemView.findViewById(R.id.tv_avg_per_match);
            img_flag_team = itemView.findViewById(R.id.img_flag_team);
        }

        public void bind(int position, Ranking ranking) {
            // The query sorts by goals in descending order, so position 0, the team with the most
            // goals, shows "1". Teams level on goals still get consecutive numbers.
            tv_order.setText(String.valueOf(position + 1));
            // With an empty team name only the order number is set for the row.
            if (!TextUtils.isEmpty(ranking.getTeamName())) {
                if (tv_team_name != null && !TextUtils.isEmpty(ranking.getTeamName())) {
                    tv_team_name.setText(ranking.getTeamName());
                }

                // An empty image clears the flag of a recycled row.
                if (img_flag_team != null) {
                    mImageLoader.displayImage(ranking.getTeamImage(),
                            img_flag_team,
                            mOptions);
                }

                tv_goal_or_assist.setText(String.valueOf(ranking.getGoals()));
                // The per-match average divides by played, not by a separate match field. The
                // float cast keeps decimals: 30 goals in 12 played shows "2.50"; none played shows
                // "0.00".
                tv_avg_per_match.setText(String.format("%.2f", ranking.getPlayed() == 0 ? 0f
                        : (float) ranking.getGoals() / (float) ranking.getPlayed()));

                // The played count shown here is the same divisor used for the average above.
                tv_matchs.setText(String.valueOf(ranking.getPlayed()));
            }
        }
    }
}
