/*
 * Shows one football competition in a collapsing app bar with tabbed pages for matches, ranking,
 * statistics and news, plus a banner ad and an interstitial ad. The competition comes either as a
 * serialized object in the launch intent or as a key, in which case it is read from the Firestore
 * "competition-details" collection before the layout is built. CompetitionPresenter loads news and
 * the favourite state in the background and answers through ICompetitionDataLoadView. News can
 * arrive before the Firestore read finishes, so it is parked in pending fields and replayed by
 * initLayout. The favourite flag is reloaded on every resume and decides the menu icon.
 */
package com.talvazo.football.football365.presentation.competition;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.talvazo.football.football365.FootballApp;
import com.talvazo.football.football365.R;
import com.talvazo.football.football365.common.AppLog;
import com.talvazo.football.football365.common.utils.ApplicationUtils;
import com.talvazo.football.football365.data.model.Competition;
import com.talvazo.football.football365.data.news.NewsModel;
import com.talvazo.football.football365.databinding.AppBarActivityCompetitionBinding;
import com.talvazo.football.football365.presentation.common.BaseActivity;
import com.talvazo.football.football365.presentation.common.ViewPagerAdapter;
import com.talvazo.football.football365.presentation.competition.matches.MatchesCupTypeFragment;
import com.talvazo.football.football365.presentation.competition.matches.MatchesFragment;
import com.talvazo.football.football365.presentation.competition.ranking.RankingFragment;
import com.talvazo.football.football365.presentation.competition.statistics.StatisticsFragment;
import com.talvazo.football.football365.presentation.home.news.FragmentNews;

import java.util.ArrayList;

public class CompetitionActivity extends BaseActivity implements ICompetitionDataLoadView {
    /**
     * Intent extra keys: the first carries a whole serialized Competition, the second only its
     * key; onCreate reads the key only when the object is absent.
     */
    public static final String EXTRA_COMPETITION = "extra_competition";
    public static final String EXTRA_COMPETITION_KEY = "extra_competition_key";

    /**
     * Stays null until the Firestore read succeeds when the activity was started with a key only.
     */
    private Competition mCompetition;
    /**
     * Set only when no Competition extra was given, so a non-empty value means the load-by-key
     * path is in use.
     */
    private String mCompetitionKey;
    private boolean isFavourite;

    private AppBarActivityCompetitionBinding mBinding;
    private CompetitionPresenter mPresenter;
    /**
     * Null until initLayout creates the tabs; onGetNewsResult uses this to decide whether to
     * deliver news now or park it in the two pending fields below.
     */
    private FragmentNews mFragmentNews;
    private MatchesFragment mMatchesFragment;
    private NewsModel mPendingNews;
    private Throwable mPendingNewsError;

    /**
     * Makes the interstitial show at most once per activity instance, even though onResume may
     * load further interstitials.
     */
    private boolean isAdShown;
    private InterstitialAd mInterstitialAd;

    /**
     * Starts the screen with the full object, so onCreate builds the layout at once without a
     * network read.
     */
    public static void startCompetitionActivity(Context context, Competition competition) {
        Intent intent = new Intent(context, CompetitionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(CompetitionActivity.EXTRA_COMPETITION, competition);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Starts the screen with a key only; onCreate reads it back with getString and fetches the
     * details from Firestore.
     */
    public static void startCompetitionActivity(Context context, String competitionKey) {
        Intent intent = new Intent(context, CompetitionActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(CompetitionActivity.EXTRA_COMPETITION_KEY, competitionKey);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before any early finish, so onPause and onDestroy can still reach
        // mBinding.adView.
        mBinding = DataBindingUtil.setContentView(this, R.layout.app_bar_activity_competition);
        Bundle data = getIntent().getExtras();
        if (data == null) {
            showToastMessage(getString(R.string.something_went_wrong_please_try_again_later));
            finish();
            return;
        }
        // With neither a Competition extra nor a non-empty key, a toast is shown and the activity
        // finishes.
        mCompetition = (Competition) data.getSerializable(EXTRA_COMPETITION);
        if (mCompetition == null) {
            mCompetitionKey = data.getString(EXTRA_COMPETITION_KEY);
            if (TextUtils.isEmpty(mCompetitionKey)) {
                showToastMessage(getString(R.string.something_went_wrong_please_try_again_later));
                finish();
                return;
            }
        }

        // get competition detail from key
        if (!TextUtils.isEmpty(mCompetitionKey)) {
            final FirebaseFirestore db = FirebaseFirestore.getInstance();
            FirebaseFirestoreSettings settings = new FirebaseFirestoreSettings.Builder()
                    .setTimestampsInSnapshotsEnabled(true)
                    .build();
            db.setFirestoreSettings(settings);
            // Runs asynchronously: a missing document shows a toast and finishes, otherwise the
            // snapshot is mapped to a Competition and the layout is built inside this callback,
            // which may come after the presenter below has already asked for news.
            db.collection("competition-details").document(mCompetitionKey).get().addOnSuccessListener(documentSnapshot -> {
                if (!documentSnapshot.exists()) {
                    showToastMessage(FootballApp.getContext().getString(R.string.something_went_wrong_please_try_again_later));
                    finish();
                    return;
                }
                mCompetition = documentSnapshot.toObject(Competition.class);
                initLayout();
            }).addOnFailureListener(e -> {
                AppLog.e("365football", "exception:" + e.getMessage());
                showToastMessage(FootballApp.getContext().getString(R.string.something_went_wrong_please_try_again_later));
                finish();
            });
        } else {
            // With the object extra the layout is built synchronously, before the presenter
            // exists.
            initLayout();
        }
        // Runs on both paths, so ads start loading while the Firestore read may still be pending.
        initAds();

        mPresenter = new CompetitionPresenter(this);
        mPresenter.bindView(this);

        // The news key is the intent key if one was given, else the object's getCompetitionKey; if
        // both are empty no news is requested and the news tab keeps the null data set in
        // initLayout.
        if (!TextUtils.isEmpty(mCompetitionKey)) {
            mPresenter.getNews(mCompetitionKey);
        } else {
            if (mCompetition != null && !TextUtils.isEmpty(mCompetition.getCompetitionKey())) {
                mPresenter.getNews(mCompetition.getCompetitionKey());
            }
        }
    }

    /**
     * Picks the tabs from the competition type: "CUP" adds the cup matches tab, "DAY" or "DATE"
     * adds matches and ranking, any other type adds neither; statistics and news follow whenever a
     * competition exists. For "DAY" the tabs are Matches, Ranking, Statistics, News. With a null
     * competition the pager is given an empty adapter. Every fragment shares one arguments bundle
     * holding the competition.
     */
    private void initLayout() {
        setSupportActionBar(mBinding.toolbar);
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_COMPETITION, mCompetition);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), true);
        if (mCompetition != null) {
            if ("CUP".equals(mCompetition.getType())) {
                MatchesCupTypeFragment matchesCupTypeFragment = new MatchesCupTypeFragment();
                matchesCupTypeFragment.setArguments(bundle);
                adapter.addFragment(matchesCupTypeFragment, getString(R.string.title_matches));
            } else if ("DAY".equals(mCompetition.getType()) ||
                    "DATE".equals(mCompetition.getType())) {
                mMatchesFragment = new MatchesFragment();
                mMatchesFragment.setArguments(bundle);
                adapter.addFragment(mMatchesFragment, getString(R.string.title_matches));
                RankingFragment rankingFragment = new RankingFragment();
                rankingFragment.setArguments(bundle);
                adapter.addFragment(rankingFragment, getString(R.string.title_ranking));
            }

            StatisticsFragment statisticsFragment = new StatisticsFragment();
            statisticsFragment.setArguments(bundle);
            adapter.addFragment(statisticsFragment, getString(R.string.title_statistics));

            mFragmentNews = new FragmentNews();
            mFragmentNews.setArguments(bundle);
            // The news tab starts with no data and is filled later by onGetNewsResult.
            mFragmentNews.setData(null);
            adapter.addFragment(mFragmentNews, getString(R.string.title_news));
        }
        mBinding.content.viewpager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.content.viewpager);
        // After the fragments exist, so the RSS link and the competition reach them.
        initActionBar();
        // A news result that came before the news tab existed is delivered to it now.
        if (mPendingNews != null || mPendingNewsError != null) {
            onGetNewsResult(mPendingNews, mPendingNewsError);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; uses the object's getKey, or the intent key while the object is
        // not loaded yet, and an empty key makes the presenter answer false without a query.
        mPresenter.getIsCompetitionFavourite((mCompetition != null) ? mCompetition.getKey() : mCompetitionKey);
        if (mBinding.adView != null) {
            mBinding.adView.resume();
        }
        // Loads a new interstitial only when none is loaded; whether it is shown is decided in the
        // listener set in initAds.
        if (!mInterstitialAd.isLoaded()) {
            requestNewInterstitial();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mBinding.adView != null) {
            mBinding.adView.pause();
        }
    }

    @Override
    public void onDestroy() {
        if (mBinding.adView != null) {
            mBinding.adView.destroy();
        }
        super.onDestroy();
    }

    private void initActionBar() {
        // Nothing to show before the competition is loaded; initLayout calls this again once it
        // is.
        if (mCompetition == null) {
            return;
        }
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setTitle(mCompetition.getName());
            bar.setDisplayHomeAsUpEnabled(true);
            bar.setHomeButtonEnabled(true);
        }
        ImageLoader imageLoader = ImageLoader.getInstance();
        DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true)
                .build();
        // The header image is the country image of the competition, cached in memory and on disc
        // and cleared before each load.
        imageLoader.displayImage(mCompetition.getCountryImage(), mBinding.imgCompetitionLogo, displayOptions, null);
        mBinding.tvCompetitionName.setText(mCompetition.getName());
        mBinding.tvCompetitionDate.setText(String.format(getString(R.string.start_date_end_date), mCompetition.getStartDate(), mCompetition.getEndDate()));
        // show the toolbar title only when the app bar is fully collapsed
        mBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // The title shows only when fully collapsed: with a scroll range of 300 an offset of
            // -300 gives 300 - 300 = 0 and shows it, while -150 gives -150 and hides it.
            if (Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange() == 0) {
                if (bar != null) {
                    bar.setDisplayShowTitleEnabled(true);
                }
            } else {
                if (bar != null) {
                    bar.setDisplayShowTitleEnabled(false);
                }
            }
        });

        // These fragment fields are set only by initLayout, which is why initLayout creates the
        // fragments before calling this method.
        if (mFragmentNews != null) {
            String url = (mCompetition != null) ? mCompetition.getRssLink() : null;
            mFragmentNews.setRssNewsUrl(url);
        }
        if (mMatchesFragment != null) {
            mMatchesFragment.setData(mCompetition);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.competition_option_menu, menu);
        // The menu is rebuilt after each favourite answer through invalidateOptionsMenu; only the
        // favourite case swaps the icon, otherwise the icon from the menu resource stays.
        if (isFavourite) {
            MenuItem menuItem = menu.findItem(R.id.action_favourite);
            menuItem.setIcon(getResources().getDrawable(R.drawable.ic_fav_white));
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_favourite: {
                // Favouriting needs the whole competition object, so it cannot work while the
                // Firestore read is still pending.
                if (mCompetition == null) {
                    showToastMessage(getString(R.string.something_went_wrong_please_try_again_later));
                    return false;
                }
                // The flag and icon flip at once, before the presenter reports; the presenter only
                // reports back through showMessagePopup.
                isFavourite = !isFavourite;
                if (isFavourite) {
                    mPresenter.addCompetitionFavourite(mCompetition);
                    item.setIcon(getResources().getDrawable(R.drawable.ic_fav_white));
                } else {
                    mPresenter.removeCompetitionFavourite(mCompetition);
                    item.setIcon(getResources().getDrawable(R.drawable.ic_fav_border));
                }
                break;
            }
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onGetIsCompetitionFavourite(boolean isFavourite) {
        AppLog.d("onGetFavouriteCompetition: " + isFavourite);
        // Stores the answer and forces onCreateOptionsMenu to run again, so the icon follows it.
        this.isFavourite = isFavourite;
        invalidateOptionsMenu();
    }

    @Override
    public void onGetNewsResult(NewsModel newsModel, Throwable error) {
        // Results that arrive before initLayout has created the news tab are kept for it.
        if (mFragmentNews == null) {
            mPendingNews = newsModel;
            mPendingNewsError = error;
            return;
        }
        // A null model or any error falls back to a NewsModel holding a fixed English RSS feed
        // address, so the news tab always gets data once a result arrives.
        if (newsModel != null && error == null) {
            mFragmentNews.setData(newsModel);
        } else {
            NewsModel defaultNews = new NewsModel();
            defaultNews.setEn("https://sports.yahoo.com/soccer/rss/");
            mFragmentNews.setData(defaultNews);
        }
    }

    @Override
    public void onGetFavoriteCompetitionsResult(ArrayList<Competition> list) {
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showDialogError(String error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessagePopup(String message) {
        // Used by the presenter to report whether adding or removing a favourite worked.
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void initAds() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mBinding.adView.loadAd(adRequest);
        mBinding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // The banner is hidden when loading fails and shown again when an ad loads.
                mBinding.adView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                mBinding.adView.setVisibility(View.VISIBLE);
            }
        });

        // Created here and reused; onResume reloads it whenever it is not loaded.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ads_id));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the ad on load only if ApplicationUtils allows it and none was shown yet;
                // loads triggered by later resumes are never shown.
                if(ApplicationUtils.Companion.shouldShowInterstitialAds(CompetitionActivity.this) && !isAdShown) {
                    isAdShown = true;
                    mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                AppLog.d("onAdFailedToLoad:" + errorCode);
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    @Override
    public void onGetAllCompetitionsResult(ArrayList<Competition> result, Throwable error) {

    }
}
