/*
 * Renders a match's live events (goals, red, yellow and double yellow cards, own goals,
 * substitutions) as RecyclerView rows, one per entry in the list the fragment passes in.
 * onCreateViewHolder inflates a row, and its ViewHolder caches the child views. onBindViewHolder
 * then fills in the minute, the player name and an icon chosen by event type. It adds a second
 * player line for goals with an assist and for substitutions. It also mirrors each row so
 * home-team events run left to right and away-team events right to left.
 */
package com.talvazo.football.football365.presentation.match_detail.live_event;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.match.LiveEvent;
import com.talvazo.football.football365.data.model.Match;

import java.util.ArrayList;

public class LiveEventAdapter extends RecyclerView.Adapter<LiveEventAdapter.ViewHolder> {

    /**
     * Kept by reference from the constructor, so getItemCount and onBindViewHolder read the
     * caller's list directly, and any later change to it shows only after the adapter is notified.
     */
    private ArrayList<LiveEvent> mEventList;
    private Context mContext;
    /**
     * Read only for its home team key, which is compared with each event's team key to pick the
     * row direction.
     */
    private Match mMatch;

    LiveEventAdapter(Context context, Match match, ArrayList<LiveEvent> eventList) {

        this.mContext = context;
        this.mMatch = match;
        this.mEventList = eventList;
    }

    /**
     * Looks up each child view once per inflated row, so binding a recycled row needs no further
     * findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView btn_delete;
        TextView tv_minutes;
        TextView tv_player_name;
        ImageView img_event;
        TextView tv_sub_player_name;
        LinearLayout layout_event;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            btn_delete = itemView.findViewById(R.id.btn_delete);
            layout_event = itemView.findViewById(R.id.layout_event);
            tv_minutes = itemView.findViewById(R.id.tv_minutes);
            tv_player_name = itemView.findViewById(R.id.tv_player_name);
            img_event = itemView.findViewById(R.id.img_event);
            tv_sub_player_name = itemView.findViewById(R.id.tv_sub_player_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_event, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LiveEvent liveEvent = mEventList.get(position);
        AppLog.d(liveEvent.toString());
        // An event counts as home only when its team key equals the match's home key, and every
        // other key falls into the right-to-left branch below.
        final boolean isHomeTeam = liveEvent.getTeamKey().equals(mMatch.getHome());

        holder.tv_minutes.setText(String.valueOf(liveEvent.getMinutes()));

        if (liveEvent.getPlayer() != null && liveEvent.getPlayer().getName() != null) {
            holder.tv_player_name.setText(liveEvent.getPlayer().getName());
        }

        // Hidden before the switch because rows are recycled and a row that last showed a second
        // player would otherwise keep that line. Only the goal and substitution cases turn it back
        // on, and only when a second player name exists.
        holder.tv_sub_player_name.setVisibility(View.GONE);
        switch (liveEvent.getType()) {

            // goal
            case LiveEvent.TYPE_GOAL:
                holder.img_event.setImageResource(R.drawable.icon_goal);

                if (liveEvent.getSubPlayer() != null && liveEvent.getSubPlayer().getName() != null) {
                    // For a goal, the second player is the assisting player, and the name goes
                    // into the assist_by resource string so it reads as an assist rather than a
                    // bare name.
                    holder.tv_sub_player_name.setText(String.format(mContext.getString(R.string.assist_by, liveEvent.getSubPlayer().getName())));
                    holder.tv_sub_player_name.setVisibility(View.VISIBLE);
                }
                break;

            // red card
            case LiveEvent.TYPE_RED_CARD:
                holder.img_event.setImageResource(R.drawable.icon_red_card);
                break;

            // yellow card
            case LiveEvent.TYPE_YELLOW_CARD:
                holder.img_event.setImageResource(R.drawable.icon_yellow_card);
                break;

            // double yellow card
            case LiveEvent.TYPE_DOUBLE_YELLOW_CARD:
                holder.img_event.setImageResource(R.drawable.icon_double_yellow_card);
                break;

            // own goal
            case LiveEvent.TYPE_OWN_GOAL:
                holder.img_event.setImageResource(R.drawable.icon_own_goal);
                break;

            // substitution
            case LiveEvent.TYPE_IN:
                holder.img_event.setImageResource(R.drawable.icon_substitution);

                if (liveEvent.getSubPlayer() != null && liveEvent.getSubPlayer().getName() != null) {
                    // For a substitution, the second player's name is shown as it is, without the
                    // assist wording used for goals.
                    holder.tv_sub_player_name.setText(liveEvent.getSubPlayer().getName());
                    holder.tv_sub_player_name.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Setting the layout direction on the row container mirrors its children. Home and away
        // events therefore sit on opposite sides from the same row layout.
        if (isHomeTeam) {
            holder.layout_event.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            holder.layout_event.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    private static void deleteLiveEvent(LiveEvent liveEvent, View view) {

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                .setTimestampsInSnapshotsEnabled(true)
                .build();
        db.setFirestoreSettings(settings);

        db.collection("match-events").document(liveEvent.getKey()).delete();
    }

    @Override
    public int getItemCount() {
        // One row per event, so an empty list shows no rows.
        return mEventList.size();
    }
}
