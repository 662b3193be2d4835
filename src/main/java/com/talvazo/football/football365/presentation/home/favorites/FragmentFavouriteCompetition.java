/*
 * Shows the user's favourite competitions in a vertical RecyclerView and acts as the view for
 * FavouriteCompetitionPresenter. onCreateView inflates the data-bound layout and attaches an
 * adapter that reads mCompetitions. Each onStart creates a presenter, binds this fragment and
 * requests the list. The presenter then calls either showFavouriteCompetitions, which swaps in the
 * list and reveals the RecyclerView, or showFavouriteCompetitionsEmpty, which hides it behind the
 * empty layout. Tapping a row opens CompetitionActivity for that competition.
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
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.databinding.FragmentFavouriteCompetitionBinding;
import com.talvazo.football.football365.presentation.competition.CompetitionActivity;

import java.util.ArrayList;

public class FragmentFavouriteCompetition extends Fragment implements IFavouriteCompetitionDataLoadView {

    private FragmentFavouriteCompetitionBinding mBinding;
    private FavouriteCompetitionAdapter mAdapter;

    /**
     * Starts empty, so the adapter reports zero rows until data arrives. The adapter reads this
     * field on every call, so reassigning it is enough to change what is shown.
     */
    private ArrayList<Competition> mCompetitions = new ArrayList<>();

    private ImageLoader mImageLoader = ImageLoader.getInstance();
    /**
     * Logos are cached in memory and on disk. resetViewBeforeLoading clears a recycled ImageView
     * before the new logo loads, so a reused row does not keep showing the previous logo.
     */
    private DisplayImageOptions mOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
            .resetViewBeforeLoading(true).build();

    /**
     * These loading and error hooks from BaseContract.View have no behaviour here; only
     * showMessagePopup does something.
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
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the framework adds
        // it to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_favourite_competition, container, false);

        initRecyclerView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so coming back to the fragment reloads the favourites. The
        // presenter is bound before the request so its callbacks have a view to call.
        FavouriteCompetitionPresenter presenter = new FavouriteCompetitionPresenter(getContext());
        presenter.bindView(this);
        presenter.getFavouriteCompetitions();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mBinding.rvCompetitions.setLayoutManager(manager);
        mAdapter = new FavouriteCompetitionAdapter();
        mBinding.rvCompetitions.setAdapter(mAdapter);
    }

    private class FavouriteCompetitionAdapter extends RecyclerView.Adapter<FavouriteCompetitionAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favourite_competition, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FavouriteCompetitionAdapter.ViewHolder holder, int position) {
            final Competition competition = mCompetitions.get(position);
            holder.bind(competition);
            // Opens the competition screen only while the fragment is attached (getContext
            // non-null) and the competition has a key. Otherwise it only logs both values.
            holder.itemView.setOnClickListener(view -> {
                if (getContext() != null && competition.getKey() != null) {
                    CompetitionActivity.startCompetitionActivity(getContext(), competition);
                }
                else {
                    AppLog.d("getContext() = " + getContext() + " - competition.getKey() = " + competition.getKey());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCompetitions.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView img_competition_logo ;
            TextView tv_competition_name, tv_country_name;

            ViewHolder(@NonNull View itemView) {
                super(itemView);

                img_competition_logo = itemView.findViewById(R.id.img_competition);
                tv_competition_name = itemView.findViewById(R.id.tv_competition_name);
                tv_country_name = itemView.findViewById(R.id.tv_country_name);
            }

            public void bind(Competition competition) {
                if (competition == null) {
                    AppLog.e("Competition is null");
                    return;
                }

                // The logo loads asynchronously through the shared ImageLoader, and these options
                // set no image for failure or an empty URI.
                mImageLoader.displayImage(competition.getImage(), img_competition_logo, mOptions, null);

                // When the name is empty, the TextView keeps whatever text it already holds.
                if (!TextUtils.isEmpty(competition.getCompetitionName())) {
                    tv_competition_name.setText(competition.getCompetitionName());
                }

                // The country line is set to GONE when empty, so the row takes no space for it.
                if (!TextUtils.isEmpty(competition.getCountry())) {
                    tv_country_name.setText(competition.getCountry());
                    tv_country_name.setVisibility(View.VISIBLE);
                } else {
                    tv_country_name.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void showFavouriteCompetitions(ArrayList<Competition> competitions) {
        AppLog.d("showFavouriteCompetitions: " + competitions.size());

        // The presenter's list is kept by reference, and notifyDataSetChanged rebinds every row
        // from it. An empty list still shows the RecyclerView with zero rows, because only the
        // error path shows the empty layout.
        mCompetitions = competitions;
        mAdapter.notifyDataSetChanged();

        mBinding.rvCompetitions.setVisibility(View.VISIBLE);
        mBinding.layoutFavouriteCompetitionsEmpty.setVisibility(View.GONE);
    }

    @Override
    public void showFavouriteCompetitionsEmpty() {
        mBinding.rvCompetitions.setVisibility(View.GONE);
        mBinding.layoutFavouriteCompetitionsEmpty.setVisibility(View.VISIBLE);
    }
}
