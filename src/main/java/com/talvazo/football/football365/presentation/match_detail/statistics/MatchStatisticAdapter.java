/*
 * Draws one RecyclerView row per statistic, comparing the home and away values side by side. The
 * list passed in holds home at index 0 and away at index 1. A row's position picks the same index
 * in both stat lists, so the two lists must be in the same order. The stat name comes from the
 * home entry.
 */
package com.talvazo.football.football365.presentation.match_detail.statistics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvazo.football.football365.R;
import com.talvazo.football.football365.data.match.MatchStatistics;
import com.talvazo.football.football365.data.match.Stat;

import java.util.ArrayList;

public class MatchStatisticAdapter extends RecyclerView.Adapter<MatchStatisticAdapter.ViewHolder> {

    private ArrayList<MatchStatistics> mMatchStatList;

    MatchStatisticAdapter(Context context, ArrayList<MatchStatistics> statisticsList) {
        this.mMatchStatList = statisticsList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_stat_home;
        TextView tv_stat_name;
        TextView tv_stat_away;
        LinearLayout total_value;
        LinearLayout home_value;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_stat_home = itemView.findViewById(R.id.tv_stat_home);
            tv_stat_name = itemView.findViewById(R.id.tv_stat_name);
            tv_stat_away = itemView.findViewById(R.id.tv_stat_away);
            total_value = itemView.findViewById(R.id.total_value);
            home_value = itemView.findViewById(R.id.home_value);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_match_statistics, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Stat homeStats = mMatchStatList.get(0).getStatList().get(position);
        Stat awayStats = mMatchStatList.get(1).getStatList().get(position);

        holder.tv_stat_name.setText(homeStats.getName());
        // The value is cast to int for display, so any fractional part is dropped rather than
        // rounded.
        holder.tv_stat_home.setText(String.valueOf((int)homeStats.getValue()));
        holder.tv_stat_away.setText(String.valueOf((int)awayStats.getValue()));

        // The bar is split by weight: the weight sum is home plus away, and the home segment's
        // weight is the home value. For example, home 6 and away 4 give a weight sum of 10, and
        // the home segment fills 6/10 of the bar.
        holder.total_value.setWeightSum(homeStats.getValue() + awayStats.getValue());

        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) holder.home_value.getLayoutParams();
        lp.weight = homeStats.getValue();
        holder.home_value.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {

        // Returns zero rows unless there are at least two team entries and the home entry has a
        // stat list. The row count then follows the home list alone.
        if (mMatchStatList == null || mMatchStatList.size() < 2 || mMatchStatList.get(0).getStatList() == null) {
            return 0;
        }
        return mMatchStatList.get(0).getStatList().size();
    }
}
