/*
 * Feeds a RecyclerView with one row per past meeting, taken from the match's head-to-head list.
 * The constructor reads that list once from the Match and sets up the shared image loader with
 * memory and disk caching and a fallback flag drawable. Each bound row takes its date, competition
 * name and score from its own Head2Head entry. The team names and crests in every row come from
 * the Match passed to the constructor.
 */
package com.talvazo.football.football365.presentation.match_detail.head2head;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.data.match.Head2Head;
import com.talvazo.football.football365.data.model.Match;

import java.util.List;

public class Head2HeadAdapter extends RecyclerView.Adapter<Head2HeadAdapter.ViewHolder> {

    /**
     * Taken by reference from the match in the constructor. The row count and every bound row read
     * it, so it must not be null.
     */
    private List<Head2Head> head2HeadList;
    private Context mContext;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    private Match mMatch;

    public Head2HeadAdapter(Context context, Match match) {
        mContext = context;
        mMatch = match;
        head2HeadList = match.getHead2head();
        mImageLoader = ImageLoader.getInstance();
        // resetViewBeforeLoading clears a recycled ImageView before the new crest loads, so a
        // reused row does not keep the old crest meanwhile. A failed load or an empty URI shows
        // undefined_team_flag instead.
        mOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .showImageOnFail(R.drawable.undefined_team_flag)
                .showImageForEmptyUri(R.drawable.undefined_team_flag)
                .build();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_head2head, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // The adapter position indexes straight into the list and is valid from 0 to
        // getItemCount() - 1.
        viewHolder.bind(head2HeadList.get(i));
    }

    @Override
    public int getItemCount() {
        return head2HeadList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_time, tv_competition_name, tv_home_name, tv_away_name, tv_score;
        ImageView img_home, img_away;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_time = itemView.findViewById(R.id.tv_time);
            tv_competition_name = itemView.findViewById(R.id.tv_competition_name);
            tv_home_name = itemView.findViewById(R.id.tv_home_name);
            tv_away_name = itemView.findViewById(R.id.tv_away_name);
            tv_score = itemView.findViewById(R.id.tv_score);
            img_home = itemView.findViewById(R.id.img_home);
            img_away = itemView.findViewById(R.id.img_away);
        }

        public void bind(Head2Head head2Head) {
            tv_time.setText(head2Head.getDate());
            // getCompetitionDetail() is used without a null check, so every entry needs a
            // competition detail.
            tv_competition_name.setText(head2Head.getCompetitionDetail().getName());
            // These names come from the current match, not from the entry, so every row shows the
            // same two teams.
            tv_home_name.setText(mMatch.getHomeName());
            tv_away_name.setText(mMatch.getAwayName());
            // The score is written only when a full-time result exists, and cleared otherwise. The
            // match_score format receives the home goals first and the away goals second.
            tv_score.setText("");
            if (head2Head.getScores() != null && head2Head.getScores().getFT() != null) {
                tv_score.setText(String.format(mContext.getString(R.string.match_score), head2Head.getScores().getFT().getHome(), head2Head.getScores().getFT().getAway()));
            }
            // No listener is passed. A failed or empty image falls back to the drawable set in
            // mOptions.
            mImageLoader.displayImage(mMatch.getHomeImage(), img_home, mOptions, null);
            mImageLoader.displayImage(mMatch.getAwayImage(), img_away, mOptions, null);
        }
    }
}
