/*
 * Lists the user's favourite teams in a vertical RecyclerView and serves as the view for
 * FavouriteTeamPresenter. onCreateView inflates the data-bound layout and attaches an adapter over
 * mTeams. Every onStart creates a presenter, binds this fragment and asks for the teams. The
 * presenter answers with showFavouriteTeams, which replaces the list and shows the RecyclerView,
 * or showFavouriteTeamsEmpty, which swaps in the empty layout. A tapped row opens
 * ActivityTeamDetail using that team's key.
 */
package com.talvazo.football.football365.presentation.home.favorites;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.data.team.Team;
import com.talvazo.football.football365.databinding.FragmentFavouriteTeamBinding;
import com.talvazo.football.football365.presentation.team.ActivityTeamDetail;

import java.util.ArrayList;

public class FragmentFavouriteTeam extends Fragment implements IFavouriteTeamDataLoadView {

    private FragmentFavouriteTeamBinding mBinding;
    private FavouriteTeamAdapter mAdapter;

    /**
     * Begins empty, so the adapter shows no rows before the presenter replies. The adapter always
     * reads the current field, so replacing the reference is what updates the list.
     */
    private ArrayList<Team> mTeams = new ArrayList<>();

    private ImageLoader mImageLoader = ImageLoader.getInstance();
    /**
     * Beyond memory and disk caching and resetting recycled views, both a failed load and an empty
     * image URI show the undefined_team_flag drawable, so a team row never keeps a stale or blank
     * logo slot.
     */
    private DisplayImageOptions mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
            .resetViewBeforeLoading(true).showImageOnFail(R.drawable.undefined_team_flag).showImageForEmptyUri(R.drawable.undefined_team_flag).build();

    /**
     * The loading and error callbacks required by BaseContract.View have no behaviour in this
     * fragment.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showDialogError(String message) {

    }

    @Override
    public void showMessagePopup(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, since the returned root is added to the container by
        // the framework.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_team, container, false);

        initRecyclerView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Repeated on every onStart, so the favourites refresh whenever the fragment becomes
        // visible again. bindView comes before the request so the callbacks have a view.
        FavouriteTeamPresenter presenter = new FavouriteTeamPresenter(getContext());
        presenter.bindView(this);
        presenter.getFavouriteTeams();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.rvTeam.setLayoutManager(manager);
        mAdapter = new FavouriteTeamAdapter();
        mBinding.rvTeam.setAdapter(mAdapter);
    }

    private class FavouriteTeamAdapter extends RecyclerView.Adapter<FavouriteTeamAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favourite_team, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FavouriteTeamAdapter.ViewHolder holder, int position) {
            final Team team = mTeams.get(position);
            holder.bind(team);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Starts the team detail screen only if the fragment still has a Context and
                    // the team has a key. The key alone is passed to the intent; otherwise both
                    // values are logged.
                    if (getContext() != null && team.getKey() != null) {
                        getContext().startActivity(ActivityTeamDetail.Companion.createIntent(getContext(), team.getKey()));
                    }
                    else {
                        AppLog.d("getContext() = " + getContext() + " - team.getKey() = " + team.getKey());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mTeams.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView img_team_logo ;
            TextView tv_team_name, tv_country_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                img_team_logo = itemView.findViewById(R.id.img_team);
                tv_team_name = itemView.findViewById(R.id.tv_team_name);
                tv_country_name = itemView.findViewById(R.id.tv_country_name);
            }

            public void bind(Team team) {
                if (team == null) {
                    AppLog.e("Team is null");
                    return;
                }

                // The image loads asynchronously, and mOptions supplies the placeholder when the
                // URI is empty or loading fails.
                mImageLoader.displayImage(team.getTeamImage(), img_team_logo, mOptions, null);

                // An empty team name leaves the TextView's existing text untouched.
                if (!TextUtils.isEmpty(team.getTeamName())) {
                    tv_team_name.setText(team.getTeamName());
                }

                // The country view is set to GONE when there is no country, so the row collapses
                // that line.
                if (!TextUtils.isEmpty(team.getCountry())) {
                    tv_country_name.setText(team.getCountry());
                    tv_country_name.setVisibility(View.VISIBLE);
                } else {
                    tv_country_name.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showFavouriteTeams(ArrayList<Team> teams) {
        AppLog.d("showFavouriteTeams: " + teams.size());
        // The list is stored by reference and every row is rebound. An empty list still shows an
        // empty RecyclerView; the empty layout appears only through showFavouriteTeamsEmpty.
        mTeams = teams;
        mAdapter.notifyDataSetChanged();

        mBinding.rvTeam.setVisibility(View.VISIBLE);
        mBinding.layoutFavouriteTeamsEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showFavouriteTeamsEmpty() {
        mBinding.rvTeam.setVisibility(View.GONE);
        mBinding.layoutFavouriteTeamsEmpty.setVisibility(View.VISIBLE);
    }
}
