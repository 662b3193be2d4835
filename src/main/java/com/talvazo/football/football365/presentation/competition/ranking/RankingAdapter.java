/*
 * Binds team ranking rows from a Firestore query into a RecyclerView on top of FirestoreAdapter,
 * which supplies the snapshot for each position. Each row converts its snapshot to Ranking, fills
 * its text views and loads the team image through Universal Image Loader with memory and disk
 * caching. Tapping a row opens the team detail screen for that row's team key.
 */
package com.talvazo.football.football365.presentation.competition.ranking;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.model.Ranking;
import com.talvazo.football.football365.presentation.common.FirestoreAdapter;
import com.talvazo.football.football365.presentation.team.ActivityTeamDetail;

public class RankingAdapter extends FirestoreAdapter<RankingAdapter.ViewHolder> {
    /**
     * Shared loader singleton; the options below apply to every row.
     */
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;

    private Context mContext;

    RankingAdapter(Context context, Query query) {
        super(query);
        mContext = context;

        // Image Loader
        mImageLoader = ImageLoader.getInstance();
        // resetViewBeforeLoading clears a recycled row's old image before the new one loads, so a
        // row never briefly shows another team's image.
        mOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .build();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_ranking, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The snapshot is fetched by position from FirestoreAdapter on every bind, so a rebind
        // after a change shows the latest data.
        holder.bind(getSnapshot(position));
    }


    /**
     * Looks up its views once at creation, so bind only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_order;
        TextView tv_team_name;
        TextView tv_played_games;
        TextView tv_win_games;
        TextView tv_draw_games;
        TextView tv_lose_games;
        TextView tv_goal_difference;
        TextView tv_points;
        ImageView img_flag_team;

        ViewHolder(View itemView) {
            super(itemView);

            tv_order = itemView.findViewById(R.id.tv_order);
            tv_team_name = itemView.findViewById(R.id.tv_team_name);
            tv_played_games = itemView.findViewById(R.id.tv_played_games);
            tv_win_games = itemView.findViewById(R.id.tv_win_games);
            tv_draw_games = itemView.findViewById(R.id.tv_draw_games);
            tv_lose_games = itemView.findViewById(R.id.tv_lose_games);
            tv_goal_difference = itemView.findViewById(R.id.tv_goal_difference);
            tv_points = itemView.findViewById(R.id.tv_points);
            img_flag_team = itemView.findViewById(R.id.img_flag_team);
            // The click reads the snapshot at the row's current position at click time rather than
            // the one it was bound with, so it follows rows that moved.
            itemView.setOnClickListener(v -> {
                AppLog.d("365football", "getAdapterPosition:" + getAdapterPosition());
                // A row being removed or laid out again has no position.
                if (getAdapterPosition() == RecyclerView.NO_POSITION)
                    return;
                // getSnapshot is an inherited adapter method, reachable here because ViewHolder is
                // an inner class.
                DocumentSnapshot mDocumentSnapshot = getSnapshot(getAdapterPosition());

                Ranking mRanking = mDocumentSnapshot.toObject(Ranking.class);
                if (mRanking == null)
                    return;

                mContext.startActivity(ActivityTeamDetail.Companion
                        .createIntent(mContext, mRanking.getTeamKey()));
            });
        }

        private void bind(DocumentSnapshot snapshot) {
            Ranking ranking = snapshot.toObject(Ranking.class);
            // A snapshot that maps to null leaves the row's views as they were.
            if (ranking == null) {
                AppLog.e("Ranking is null");
                return;
            }
            tv_order.setText(String.valueOf(ranking.getPosition()));
            tv_team_name.setText(String.valueOf(ranking.getTeamName()));
            tv_played_games.setText(String.valueOf(ranking.getPlayed()));
            tv_win_games.setText(String.valueOf(ranking.getWin()));
            tv_draw_games.setText(String.valueOf(ranking.getDraw()));
            tv_lose_games.setText(String.valueOf(ranking.getLose()));
            // Goal difference is getGoals() minus getGoaled(); for example, 25 and 18 show "7".
            tv_goal_difference.setText(String.valueOf(ranking.getGoals() - ranking.getGoaled()));
            tv_points.setText(String.valueOf(ranking.getPoint()));
            // A null listener argument means no callbacks on load progress or failure.
            mImageLoader.displayImage(ranking.getTeamImage(), img_flag_team, mOptions, null);
        }
    }
}
