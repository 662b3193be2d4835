package com.talvazo.football.football365.presentation.match_detail.live_event;

import com.talvazo.football.football365.data.match.LiveEvent;
import com.talvazo.football.football365.presentation.common.BaseContract;

import java.util.ArrayList;

public interface ILiveEventDataLoadView extends BaseContract.View{

    void showLiveEvents (ArrayList<LiveEvent> liveEventList);

    /**
     * Called when loading fails or no event with a player was found.
     */
    void showLiveEventsUnavailable();
}
