/*
 * Shows football matches as a list of competition groups, each group heading a nested list of its
 * matches. Both the constructor and updateData drop matches judged stale and groups left empty,
 * then sort the remaining group keys so a list position maps to a stable key. Each outer row binds
 * a header from its group's first match and attaches a fresh MatchAdapter over that group. When a
 * playing match is bound, a delayed Handler message is queued, and when it arrives the whole list
 * is refreshed; that refresh rebinds playing matches, which queues the next message.
 */
package com.talvazo.football.football365.presentation.home.livescores;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.data.model.Match;
import com.talvazo.football.football365.databinding.LayoutLiveMatchItemBinding;
import com.talvazo.football.football365.databinding.LayoutLiveMatchesDayBinding;
import com.talvazo.football.football365.presentation.competition.CompetitionActivity;
import com.talvazo.football.football365.presentation.match_detail.MatchDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

public class LiveMatchAdapter extends RecyclerView.Adapter<LiveMatchAdapter.ViewHolder> {

    /**
     * Message code for the delayed refresh that startNewCountDownTimer posts and the Handler
     * callback checks for.
     */
    private static final int REQUEST_UPDATE_LIVE_MATCH  = 1001;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Group key to that group's matches, after filtering, so no group held here is empty.
     */
    private HashMap<String, ArrayList<Match>> mMatchesDays;
    /**
     * Keys of mMatchesDays in sorted order; the index into this array is the outer adapter
     * position.
     */
    private String[] mCompetitionKeys;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mOptions;
    private Handler mHandler;
    /**
     * Time at which the latest refresh message was queued; the Handler compares it with the time a
     * message arrives.
     */
    private long mLastSearchTime;

    public LiveMatchAdapter(Context context, HashMap<String, ArrayList<Match>> matchesGroup) {
        mContext = context;
        // Built with no Looper argument, so the Handler is tied to the thread that creates the
        // adapter.
        mHandler = new Handler(msg -> {
            if (msg.what == REQUEST_UPDATE_LIVE_MATCH) {
                AppLog.d("365football", "deltaTime:" + (System.currentTimeMillis() - mLastSearchTime));
                // A message is ignored if another one was queued less than 900 ms before it
                // arrives, e.g. one posted at 0 ms arriving at 30,000 ms while mLastSearchTime is
                // 29,500 ms gives a delta of 500, so there is no refresh.
                if (System.currentTimeMillis() - mLastSearchTime >= 900) {
                    notifyDataSetChanged();
                }
            }

            return false;
        });
        // The filter edits the caller's map in place and returns it, so this field refers to the
        // caller's map.
        mMatchesDays = filterNoneUpdateMatch(matchesGroup);
        mCompetitionKeys = mMatchesDays.keySet().toArray(new String[0]);
        // The sort is plain string order, so rows keep the same order across updates with the same
        // keys.
        Arrays.sort(mCompetitionKeys);
        mInflater = LayoutInflater.from(mContext);
        mImageLoader = ImageLoader.getInstance();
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
        LayoutLiveMatchesDayBinding binding = DataBindingUtil.inflate(mInflater, R.layout.layout_live_matches_day, viewGroup,
                false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setupUI(binding);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // With zero groups there is no key to read, so nothing is bound.
        if (getItemCount() > 0) {
            String key = mCompetitionKeys[i];
            viewHolder.bind(key, mMatchesDays.get(key));
        }
    }

    @Override
    public int getItemCount() {
        return mMatchesDays.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LayoutLiveMatchesDayBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(String competitionKey, ArrayList<Match> matches) {
            // The filter removes empty groups, so index 0 always exists; this first match supplies
            // the header for the whole group.
            Match match = matches.get(0);
            String country = match.getCountryName();
            String countryImg = match.getCountryImage();
            String competitionName = match.getCompetitionDetailName();
            // When a country is present it goes before the name with a dash, e.g. "Spain" and "La
            // Liga" give "Spain - La Liga".
            if (!TextUtils.isEmpty(country)) {
                competitionName = country + " - " + competitionName;
            }
            binding.tvHeader.setText(competitionName);
            if (!TextUtils.isEmpty(countryImg)) {
                mImageLoader.displayImage(countryImg, binding.imgCompetitionLogo, mOptions, null);
            } else {
                // Cancelling stops a load started for a recycled row from replacing the
                // placeholder set on the next line.
                mImageLoader.cancelDisplayTask(binding.imgCompetitionLogo);
                binding.imgCompetitionLogo.setImageResource(R.drawable.undefined_team_flag);
            }
            // A new inner adapter is made on every bind, so the nested list always shows this
            // group's current list.
            MatchAdapter adapter = new MatchAdapter(mContext, matches);
            binding.rvMatches.setAdapter(adapter);
            // The header opens the competition screen using the first match's competition key.
            binding.layoutHeaderTitle.setOnClickListener(v -> CompetitionActivity.startCompetitionActivity(mContext, match.getCompetitionDetailKey()));
        }

        public void setupUI(LayoutLiveMatchesDayBinding binding) {
            this.binding = binding;
            // Set once per holder because the nested RecyclerView needs a layout manager before
            // any adapter is attached in bind.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            binding.rvMatches.setLayoutManager(layoutManager);
        }
    }

    /**
     * Inner adapter for one group's matches. It shares the outer adapter's image loader, display
     * options and refresh timer.
     */
    public class MatchAdapter extends RecyclerView.Adapter<MatchAdapter.ViewHolder> {

        /**
         * These shadow the outer adapter's fields of the same names; the inner code uses these
         * copies.
         */
        private Context mContext;
        private LayoutInflater mInflater;
        private ArrayList<Match> matches;


        MatchAdapter(Context context, ArrayList<Match> matches) {
            mContext = context;
            this.matches = matches;
            mInflater = LayoutInflater.from(mContext);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            LayoutLiveMatchItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.layout_live_match_item, viewGroup, false);
            ViewHolder viewHolder = new ViewHolder(binding.getRoot());
            viewHolder.setupUI(binding);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            Match match = matches.get(i);
            viewHolder.bind(match);
            // The listener captures this position's match, so a tap opens the details of the match
            // shown in the row.
            viewHolder.itemView.setOnClickListener(v -> {
                AppLog.d("365football", "startMatchDetailActivity");
                MatchDetailActivity.startMatchDetailActivity(mContext, match);
            });
        }

        @Override
        public int getItemCount() {
            return matches.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LayoutLiveMatchItemBinding binding;

            ViewHolder(@NonNull View itemView) {
                super(itemView);
            }

            /**
             * Sets names, then the score or time area by status, then both team images through the
             * shared loader.
             */
            private void bind(Match match) {
                binding.tvHomeName.setText(match.getHomeName());
                binding.tvAwayName.setText(match.getAwayName());

                int status = match.getMatchStatus();
                // Each case sets all three of start time, score and live badge. A status matching
                // none of these cases leaves them as the last bind of this recycled view set them.
                switch (status) {
                    case Match.STATUS_FINISHED:
                        binding.tvStartTime.setVisibility(View.GONE);
                        binding.tvScore.setVisibility(View.VISIBLE);
                        binding.llLiveNow.setVisibility(View.GONE);
                        binding.tvScore.setText(String.format(mContext.getString(R.string.match_score), match.getHomeScore(), match.getAwayScore()));
                        break;
                    case Match.STATUS_NOT_STARTED:
                        binding.tvStartTime.setVisibility(View.VISIBLE);
                        binding.tvScore.setVisibility(View.GONE);
                        binding.llLiveNow.setVisibility(View.GONE);
                        binding.tvStartTime.setText(match.getTime());
                        break;
                    case Match.STATUS_PLAYING:
                        binding.tvStartTime.setVisibility(View.GONE);
                        binding.tvScore.setText(String.format(mContext.getString(R.string.match_score), match.getHomeScore(), match.getAwayScore()));
                        binding.tvScore.setVisibility(View.VISIBLE);
                        binding.llLiveNow.setVisibility(View.VISIBLE);
                        String state = match.getMatchState(mContext);
                        binding.tvLiveNowAndMinutes.setText(String.format(mContext.getString(R.string.live_now_and_minutes),
                                TextUtils.isEmpty(state.trim()) ? "0" : state));

                        // Each bind of a playing match queues another refresh and resets
                        // mLastSearchTime.
                        startNewCountDownTimer();
                        break;
                }

                mImageLoader.displayImage(match.getHomeImage(), binding.imgHome, mOptions, null);
                mImageLoader.displayImage(match.getAwayImage(), binding.imgAway, mOptions, null);
            }

            public void setupUI(LayoutLiveMatchItemBinding binding) {
                this.binding = binding;
            }
        }
    }

    /**
     * Replaces the groups with the filtered map, then copies competition name, country and flag
     * from the given competitions onto each group's first match, the only match the header reads.
     */
    public void updateData(HashMap<String, ArrayList<Match>> matchesGroup, ArrayList<Competition> competitions) {
        mMatchesDays = filterNoneUpdateMatch(matchesGroup);
        mCompetitionKeys = mMatchesDays.keySet().toArray(new String[0]);
        Arrays.sort(mCompetitionKeys);

        for (String key : mCompetitionKeys) {
            ArrayList<Match> matches = mMatchesDays.get(key);
            if (matches != null && matches.size() > 0) {
                Match currentMatch = matches.get(0);
                if(competitions != null) {
                    for (Competition competition: competitions) {
                        String competitionKey = competition.getKey();
                        // Matching is by competition key; if several competitions share one key,
                        // the last one in the list wins.
                        if(!TextUtils.isEmpty(competitionKey) && competitionKey.equals(currentMatch.getCompetitionDetailKey())) {
                            currentMatch.setCompetitionDetailName(competition.getCompetitionName());
                            currentMatch.setCountryName(competition.getCountry());
                            currentMatch.setCountryImage(competition.getCountryImage());
                        }
                    }
                }
            }
        }

        // Refreshes the whole outer list because both the set of groups and their order may have
        // changed.
        notifyDataSetChanged();
    }

    /**
     * Keeps a match unless its start time (seconds, times 1000 to get ms) has passed with an empty
     * state, or it started over 3 hours ago (3*60*60*1000 = 10,800,000 ms) with a state other than
     * "FT". A match started 4 hours ago with "FT" is kept; any other non-empty state that late
     * drops it.
     */
    private HashMap<String, ArrayList<Match>> filterNoneUpdateMatch(HashMap<String, ArrayList<Match>> matchesGroup) {
        Set<String> mKeys = matchesGroup.keySet();
        // The keys are copied first because the loop removes entries from the map, which would
        // break iteration over the live key set.
        String[] keys = mKeys.toArray(new String[0]);
        for (String key:keys) {
            ArrayList<Match> matches = matchesGroup.get(key);
            ArrayList<Match> mMatches = new ArrayList<>();
            if(matches != null && matches.size() > 0) {
                for (Match match:matches) {
                    if((match.getTimeValue() * 1000L < System.currentTimeMillis()
                            && TextUtils.isEmpty(match.getMatchState()))
                            ||
                            (match.getTimeValue() * 1000L + 3 * 60 * 60 * 1000 < System.currentTimeMillis()
                            && !"FT".equals(match.getMatchState()))){
                        // Do nothing
                    } else {
                        mMatches.add(match);
                    }
                }
            }

            // Filtered matches replace the group's list; a group with none left is removed from
            // the map.
            if(mMatches.size() > 0) {
                matchesGroup.put(key, mMatches);
            } else {
                matchesGroup.remove(key);
            }
        }

        return matchesGroup;
    }

    /**
     * Records the time and queues a refresh message due 30 seconds later.
     */
    private void startNewCountDownTimer() {
        mLastSearchTime = System.currentTimeMillis();
        Message message = mHandler.obtainMessage();
        message.what = REQUEST_UPDATE_LIVE_MATCH;
        mHandler.sendMessageDelayed(message, 30 * 1000);
    }
}
