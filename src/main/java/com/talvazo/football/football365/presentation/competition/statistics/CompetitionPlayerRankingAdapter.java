/*
 * Shows a competition's player ranking for one stat, goals or assists, as a list fed by a
 * Firestore query. The fragment builds this adapter with a query and the chosen ranking field.
 * Each snapshot is mapped to a Player, and the first row gets its own layout. The ViewHolder fills
 * in the order, name, team, photo, flag, the stat and its per-match average, and tapping a row
 * opens that player's detail screen. The ranking string, the image loader and its display options
 * are set once in the constructor and shared by every bound row.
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
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.model.Player;
import com.talvazo.football.football365.presentation.common.FirestoreAdapter;
import com.talvazo.football.football365.presentation.player.ActivityPlayerDetail;

// checkstyle off
public class CompetitionPlayerRankingAdapter extends
        FirestoreAdapter<CompetitionPlayerRankingAdapter.ViewHolder> {

    /**
     * onCreateViewHolder picks the row layout from these two values, which getItemViewType hands
     * out by position.
     */
    private static final int ITEM_VIEW_TYPE_1ST = 1;
    private static final int ITEM_VIEW_TYPE_OTHER = 2;

    /**
     * Holds FragmentPlayerRanking.FIELD_GOALS or FIELD_ASSISTS. bind compares against it to choose
     * which stat fills the stat and average columns.
     */
    private String mRanking;
    private Context mContext;

    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    CompetitionPlayerRankingAdapter(final Context context,
            final String ranking,
            final Query query) {
        super(query);
        this.mContext = context;
        mRanking = ranking;

        mImageLoader = ImageLoader.getInstance();
        // resetViewBeforeLoading blanks an ImageView before its new image loads, so a recycled row
        // never briefly shows the previous player's photo or flag. The memory and disc caches
        // spare reloads when rows are rebound while scrolling. displayImage needs the shared
        // ImageLoader to have been initialised before it is called.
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
                    .inflate(R.layout.item_1st_player_ranking, parent, false);
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_2nd_player_ranking, parent, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(
            @NonNull ViewHolder holder, int position) {
        // A snapshot that can't be mapped to a Player is logged, and the holder gets neither new
        // content nor a click listener.
        Player player = getSnapshot(position).toObject(Player.class);
        if (player == null) {
            AppLog.e("player is null");
            return;
        }
        holder.bind(position, player);
        // The lambda captures the player just bound, so a tap opens the detail for whichever
        // player this holder shows now.
        holder.itemView.setOnClickListener(v -> mContext.startActivity(
                ActivityPlayerDetail.Companion.createIntent(mContext, player)));
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with five players, position 0 inflates item_1st_player_ranking and
        // positions 1 to 4 share item_2nd_player_ranking.
        if (position == 0) {
            return ITEM_VIEW_TYPE_1ST;
        }
        return ITEM_VIEW_TYPE_OTHER;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_order;
        TextView tv_player_name;
        TextView tv_team_name;
        TextView tv_matchs;
        TextView tv_goal_or_assist;
        TextView tv_avg_per_match;
        ImageView img_player;
        ImageView img_flag_team;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // A view that a layout lacks comes back null. bind null-checks the name, team and
            // image views but uses the order, stat, average and match views directly, so both row
            // layouts must contain those four.
            tv_order = itemView.findViewById(R.id.tv_order);
            tv_player_name = itemView.findViewById(R.id.tv_player_name);
            tv_team_name = itemView.findViewById(R.id.tv_team_name);
            tv_matchs = itemView.findViewById(R.id.tv_matchs);
            tv_goal_or_assist = itemView.findViewById(R.id.tv_goal_or_assist);
            tv_avg_per_match = itemView.findViewById(R.id.tv_avg_per_match);
            img_player = itemView.findViewById(R.id.img_player);
            img_flag_team = itemView.findViewById(R.id.img_flag_team);
        }

        public void bind(int position, Player player) {
            // The rank is the row's place in query order, not a tie-aware rank. Position 0 shows
            // "1", and two players level on goals at positions 1 and 2 show "2" and "3".
            tv_order.setText(String.valueOf(position + 1));
            // With an empty player name only the order number is set for the row.
            if (!TextUtils.isEmpty(player.getPlayerName())) {
                if (tv_player_name != null) {
                    tv_player_name.setText(player.getPlayerName());
                }
                // An empty image or team name clears what a recycled row showed.
                if (img_player != null) {
                    mImageLoader.displayImage(player.getPlayerImage(),
                            img_player,
                            mOptions);
                }
                if (tv_team_name != null) {
                    tv_team_name.setText(player.getTeamName());
                }
                if (img_flag_team != null) {
                    mImageLoader.displayImage(player.getTeamImage(),
                            img_flag_team,
                            mOptions);
                }
                // Any ranking value other than goals or assists leaves the stat and average
                // columns as they were.
                if (FragmentPlayerRanking.FIELD_GOALS.equals(mRanking)) {
                    tv_goal_or_assist.setText(String.valueOf(player.getGoals()));
                    // Casting to float avoids integer division: 7 goals in 4 matches shows "1.75",
                    // not "1.00". The default locale picks the decimal separator. No matches shows
                    // "0.00".
                    tv_avg_per_match.setText(String.format("%.2f", player.getMatches() == 0 ? 0f
                            : (float) player.getGoals() / (float) player.getMatches()));
                } else if (FragmentPlayerRanking.FIELD_ASSISTS.equals(mRanking)) {
                    tv_goal_or_assist.setText(String.valueOf(player.getAssists()));
                    tv_avg_per_match.setText(String.format("%.2f", player.getMatches() == 0 ? 0f
                            : (float) player.getAssists() / (float) player.getMatches()));
                }
                // The match count is shown as a raw number, whichever stat is ranked.
                tv_matchs.setText(String.valueOf(player.getMatches()));
            }
        }
    }
}
