/*
 * Lays out a match lineup as paired rows: each row shows the home player at one index beside the
 * away player at the same index. The row count follows the home list, so away players past its
 * length are not shown, and a shorter away list leaves blank away cells. For each side the row
 * shows the shirt number, name and role. It picks a goalkeeper or an outfield shirt icon from the
 * role text.
 */
package com.talvazo.football.football365.presentation.match_detail.lineup;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.data.match.Lineup;
import com.talvazo.football.football365.data.match.Player;
import com.talvazo.football.football365.data.match.Position;

public class LineupAdapter extends RecyclerView.Adapter<LineupAdapter.ViewHolder> {

    /**
     * Both lineups are held by reference. getItemCount and every bind read their player lists, so
     * neither may be null.
     */
    private Lineup home, away;
    private Context mContext;

    public LineupAdapter(Context context, Lineup homeLineup, Lineup awayLineup) {
        mContext = context;
        home = homeLineup;
        away = awayLineup;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lineup, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Compared with equals, so a role must match this text exactly, case included. Any other role,
     * or a null role, gets the outfield shirt.
     */
    public static final String KEEPER_POSITION = "Goalkeeper";

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Both lists are read with the same index. Rows past the end of a shorter away list
        // leave the away side empty.
        Position homePosition = home.getPlayerList().get(i);
        Player homePlayer = homePosition.getPlayer();
        Position awayPosition = i < away.getPlayerList().size() ? away.getPlayerList().get(i) : null;
        Player awayPlayer = awayPosition == null ? null : awayPosition.getPlayer();

        //display home players
        String homeNumber = homePosition.getNumber() == null ? "N/A" : String.valueOf(homePosition.getNumber());
        viewHolder.tv_home_player_number.setText(homeNumber);
        // The player object is used without a null check, so each home position needs one.
        viewHolder.tv_home_player_name.setText(homePlayer.getName());
        viewHolder.tv_home_player_position.setText(homePosition.getRole());
        if (KEEPER_POSITION.equals(homePosition.getRole())) {
            viewHolder.img_home_shirt.setImageResource(R.drawable.keeper_shirt);
        } else {
            viewHolder.img_home_shirt.setImageResource(R.drawable.player_shirt);
        }

        //display away players
        if (awayPosition == null) {
            // Every away view is cleared because holders are recycled. Without this, a blank away
            // side would still show the away player from the row this holder last displayed.
            viewHolder.tv_away_player_number.setText("");
            viewHolder.tv_away_player_name.setText("");
            viewHolder.tv_away_player_position.setText("");
            viewHolder.img_away_shirt.setImageDrawable(null);
            return;
        }
        String awayNumber = awayPosition.getNumber() == null ? "N/A" : String.valueOf(awayPosition.getNumber());
        viewHolder.tv_away_player_number.setText(awayNumber);
        viewHolder.tv_away_player_name.setText(awayPlayer.getName());
        viewHolder.tv_away_player_position.setText(awayPosition.getRole());
        if (KEEPER_POSITION.equals(awayPosition.getRole())) {
            viewHolder.img_away_shirt.setImageResource(R.drawable.keeper_shirt);
        } else {
            viewHolder.img_away_shirt.setImageResource(R.drawable.player_shirt);
        }
    }

    @Override
    public int getItemCount() {
        return home.getPlayerList().size();
    }

    /**
     * Holds the views of one row. They are looked up once when the row is created, so binding does
     * not search the layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView img_home_shirt, img_away_shirt;
        TextView tv_home_player_number, tv_home_player_name, tv_home_player_position;
        TextView tv_away_player_number, tv_away_player_name, tv_away_player_position;

        public ViewHolder(View itemView) {
            super(itemView);
            img_home_shirt = itemView.findViewById(R.id.img_home_shirt);
            tv_home_player_number = itemView.findViewById(R.id.tv_home_player_number);
            tv_home_player_name = itemView.findViewById(R.id.tv_home_player_name);
            tv_home_player_position = itemView.findViewById(R.id.tv_home_player_position);

            img_away_shirt = itemView.findViewById(R.id.img_away_shirt);
            tv_away_player_number = itemView.findViewById(R.id.tv_away_player_number);
            tv_away_player_name = itemView.findViewById(R.id.tv_away_player_name);
            tv_away_player_position = itemView.findViewById(R.id.tv_away_player_position);

        }
    }
}
