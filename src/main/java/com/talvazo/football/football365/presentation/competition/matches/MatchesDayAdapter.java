/*
 * Renders matches grouped by day as a two-level list. Each outer row is one day, taken in
 * ascending key order from the shared map, and holds a nested MatchAdapter for that day's list. A
 * match row shows the start time, the live score with its state, or the final score according to
 * the match status. Team images load through Universal Image Loader, and a click opens
 * MatchDetailActivity. Binding a live match schedules a message on mHandler 30 seconds later,
 * which redraws every row unless another live binding happened within the last 900 ms. The sorted
 * key array must be rebuilt whenever the map changes, which updateData does.
 */
package com.talvazo.football.football365.presentation.competition.matches;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.common.DateTimeUtils;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.presentation.match_detail.MatchDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class MatchesDayAdapter extends RecyclerView.Adapter<MatchesDayAdapter.ViewHolder> {

    private static final int REQUEST_UPDATE_LIVE_MATCH = 1001;
    /**
     * Time of the most recent live-match scheduling; the handler compares against it to collapse
     * bursts of refresh messages.
     */
    private long mLastSearchTime;
    private HashMap<Long, ArrayList<Match>> matchesDays;
    /**
     * Day keys of matchesDays in ascending order; row n shows the matches of mTimeMillis[n].
     */
    private Long[] mTimeMillis;
    private Context mContext;

    public MatchesDayAdapter(Context context, HashMap<Long, ArrayList<Match>> matches) {
        this.mContext = context;
        this.matchesDays = matches;
        // Takes a snapshot of the keys and sorts it. For example, keys {300, 100, 200} become
        // [100, 200, 300], so row 0 is day 100.
        mTimeMillis = matchesDays.keySet().toArray(new Long[matchesDays.size()]);
        Arrays.sort(mTimeMillis);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_matches_day, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemCount() > 0) {
            // Position indexes the sorted key array, and the key then fetches that day's list from
            // the map.
            Long timeMillis = mTimeMillis[position];
            ArrayList<Match> matches = matchesDays.get(timeMillis);
            holder.bind(DateTimeUtils.getDateWeekDayString(timeMillis), matches);
        }
    }

    @Override
    public int getItemCount() {
        // Counts the map rather than mTimeMillis. After the fragment changes the shared map,
        // updateData must run before the next layout so the two stay in step.
        return matchesDays.size();
    }

    public void updateData(HashMap<Long, ArrayList<Match>> matchesDays) {
        this.matchesDays = matchesDays;
        // Replaces the map, then re-snapshots and sorts its keys before a full redraw, since day
        // rows may have been added or removed.
        mTimeMillis = matchesDays.keySet().toArray(new Long[matchesDays.size()]);
        Arrays.sort(mTimeMillis);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        RecyclerView rvMatches;

        public ViewHolder(View view) {
            super(view);
            tvDate = view.findViewById(R.id.tv_date);
            rvMatches = view.findViewById(R.id.rv_matches);
            // Each day row gets its own vertical layout manager for its nested match list.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            rvMatches.setLayoutManager(manager);
        }

        public void bind(String date, ArrayList<Match> matches) {
            tvDate.setText(date);
            // Builds a fresh inner adapter on every bind over the day's own list object, so the
            // nested list reflects that list's current contents.
            MatchAdapter matchAdapter = new MatchAdapter(mContext, matches);
            rvMatches.setAdapter(matchAdapter);
        }
    }

    public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {

        private ArrayList<Match> matches;
        private Context mContext;
        private ImageLoader mImageLoader;
        private DisplayImageOptions mOptions;

        MatchAdapter(Context context, ArrayList<Match> matches) {
            this.mContext = context;
            this.matches = matches;
            mImageLoader = ImageLoader.getInstance();
            // Đầu tiên cần set thuộc tính cho Displayimageoption, ở đây gọi là options
            mOptions = new DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisc(true).resetViewBeforeLoading(true)
                    .showImageOnFail(R.drawable.undefined_team_flag)
                    .showImageForEmptyUri(R.drawable.undefined_team_flag)
                    .build();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_match, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            final Match match = matches.get(position);
            holder.bind(match);
            // The listener is set again on every bind and captures this position's match, so a
            // recycled row opens the match it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MatchDetailActivity.startMatchDetailActivity(mContext, match);
                }
            });
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_home_name;
            TextView tv_away_name;
            TextView tv_start_time;
            TextView tv_score;
            TextView tv_status;
            LinearLayout ll_live_now;
            TextView tv_live_now_and_minutes;
            ImageView img_home;
            ImageView img_away;

            ViewHolder(@NonNull View view) {
                super(view);
                tv_home_name = view.findViewById(R.id.tv_home_name);
                tv_away_name = view.findViewById(R.id.tv_away_name);
                tv_start_time = view.findViewById(R.id.tv_start_time);
                tv_score = view.findViewById(R.id.tv_score);
                tv_status = view.findViewById(R.id.tv_status);
                ll_live_now = view.findViewById(R.id.ll_live_now);
                tv_live_now_and_minutes = view.findViewById(R.id.tv_live_now_and_minutes);
                img_home = view.findViewById(R.id.img_home);
                img_away = view.findViewById(R.id.img_away);
            }

            private void bind(Match match) {
                AppLog.d("Match: " + match);
                tv_home_name.setText(match.getHomeName());
                tv_away_name.setText(match.getAwayName());
                // 2: show start time, 1: live score, 0: final score
                switch (match.getMatchStatus()) {
                    case Match.STATUS_NOT_STARTED:
                        tv_start_time.setVisibility(View.VISIBLE);
                        tv_score.setVisibility(View.GONE);
                        ll_live_now.setVisibility(View.GONE);
                        tv_start_time.setText(match.getTime());
                        break;
                    case Match.STATUS_PLAYING:
                        tv_start_time.setVisibility(View.GONE);
                        tv_score.setText(String.format(mContext.getString(R.string.match_score), match.getHomeScore(), match.getAwayScore()));
                        tv_score.setVisibility(View.VISIBLE);
                        ll_live_now.setVisibility(View.VISIBLE);
                        String state = match.getMatchState(mContext);
                        // A blank or whitespace-only state string is shown as "0".
                        tv_live_now_and_minutes.setText(String.format(mContext.getString(R.string.live_now_and_minutes),
                                TextUtils.isEmpty(state.trim()) ? "0" : state));
                        // Each live row bound schedules a refresh in 30 seconds. The refresh
                        // rebinds live rows, which schedule again, so the cycle repeats while any
                        // live match is shown.
                        startNewCountDownTimer();
                        break;
                    case Match.STATUS_FINISHED:
                        tv_start_time.setVisibility(View.GONE);
                        tv_score.setVisibility(View.VISIBLE);
                        ll_live_now.setVisibility(View.GONE);
                        tv_score.setText(String.format(mContext.getString(R.string.match_score), match.getHomeScore(), match.getAwayScore()));
                        break;
                }
                mImageLoader.displayImage(match.getHomeImage(), img_home, mOptions, null);
                mImageLoader.displayImage(match.getAwayImage(), img_away, mOptions, null);
            }
        }
    }

    /**
     * Runs on the looper of the thread that constructs the adapter. Returning false passes the
     * message on to Handler.handleMessage, which does nothing for a plain Handler.
     */
    private Handler mHandler = new Handler(message -> {
        if (message.what == REQUEST_UPDATE_LIVE_MATCH) {
            AppLog.d("365football", "deltaTime:" + (System.currentTimeMillis() - mLastSearchTime));
            // Live rows bound at t=0 and t=200 ms post messages for 30000 and 30200. At 30000 the
            // delta is 29800, so all rows redraw and the live rebinds reset mLastSearchTime. At
            // 30200 the delta is near 200, so that message is skipped.
            if (System.currentTimeMillis() - mLastSearchTime >= 900) {
                notifyDataSetChanged();
            }
        }

        return false;
    });

    private void startNewCountDownTimer() {
        // The time is recorded before posting so the handler can skip messages that land within
        // 900 ms of the newest scheduling.
        mLastSearchTime = System.currentTimeMillis();
        Message message = mHandler.obtainMessage();
        message.what = REQUEST_UPDATE_LIVE_MATCH;
        mHandler.sendMessageDelayed(message, 30000);
    }
}
