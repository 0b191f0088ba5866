/*
 * View model for the daily check-in screen. loadCheckInInfo fetches the user's check-in state and
 * turns it into display strings, a list of signed dates and up to three reward items. checkIn2
 * submits today's check-in. Both requests use the current user's token, translate the response
 * inside map and hand the observer a RequestRet built with 1. Each setter stores its value and
 * calls notifyPropertyChanged with a fixed id. signedIn starts true, so checkIn2 does nothing
 * until a loaded status of "2" sets it false.
 */
package com.zenvifen.ysy_member.business.homepage.request;

import android.text.TextUtils;

import com.zenvifen.common.net.networkapi.response.RequestRet;
import com.zenvifen.sdk.util.NumberUtils;
import com.zenvifen.ysy_member.base.viewmodel.BaseViewModel;
import com.zenvifen.ysy_member.business.homepage.model.CheckInInfoResponse;
import com.zenvifen.ysy_member.business.homepage.model.CheckInResponse;
import com.zenvifen.ysy_member.business.homepage.model.Record;
import com.zenvifen.ysy_member.business.homepage.model.Reward;
import com.zenvifen.ysy_member.networkapi.BaseObserver;
import com.zenvifen.ysy_member.networkapi.service.HomeService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class CheckInPresenter extends BaseViewModel {
    private boolean signedIn = true;
    private String integralText;
    private String continuousText;
    private String totalText;
    private String rewardText;
    /**
     * Cleared and refilled only when a response has a non-empty record list; an empty or missing
     * list keeps the previous dates.
     */
    private List<String> signDates = new ArrayList<>();
    /**
     * Has exactly three slots, all null until fillRewards runs; each load writes into these same
     * objects and then passes the array to setRewards.
     */
    private RewardItem[] rewards = new RewardItem[3];
    public void checkIn2(BaseObserver<RequestRet> observer){
        // Stops a second check-in, and also blocks every call made before loadCheckInInfo reports
        // status "2", because the field starts true.
        if(signedIn) {
            return;
        }
        String token = getUserInfo().getToken();
        // Because observeOn comes before map here, the translation and its setters run on the main
        // thread. A null response still yields RequestRet(1) but leaves signedIn unchanged.
        getService(HomeService.class).checkIn(token).observeOn(AndroidSchedulers.mainThread()).map(new Function<CheckInResponse, RequestRet>() {
            @Override
            public RequestRet apply(CheckInResponse response) throws Exception {
                if (response != null) {
                    setIntegralText(response.getIntegral());
                    setSignedIn(true);
                }
                RequestRet requestRet = new RequestRet(1);
                return requestRet;
            }
        }).subscribe(observer);
    }

    public void loadCheckInInfo(BaseObserver<RequestRet> observer) {
        String token = getUserInfo().getToken();
        // Here observeOn follows map, so the translation and its setters run on the thread that
        // emits the response, and only the observer is moved to the main thread.
        getService(HomeService.class).getCheckIn(token).map(new Function<CheckInInfoResponse, RequestRet>() {
            @Override
            public RequestRet apply(CheckInInfoResponse response) throws Exception {
                // Status "1" marks today as signed and "2" as not signed; any other status leaves
                // signedIn as it was.
                if("1".equals(response.getStatus())) {
                    setSignedIn(true);
                    if (!TextUtils.isEmpty(response.getIntegral())) {
                        setIntegralText(response.getIntegral());
                    }
                } else if ("2".equals(response.getStatus())) {
                    setSignedIn(false);
                }
                setIntegralText(response.getIntegral());
                setContinuousText(response.getCount());
                // For example, integral "5" and count "3" give "今日已签到+5积分！连续签到3天". An empty
                // integral drops the first part and leaves only the streak text.
                String totalText = TextUtils.isEmpty(response.getIntegral()) ? "" : "今日已签到+" +
                        NumberUtils.parseIntSafe(response.getIntegral()) + "积分！";
                totalText += "连续签到" + response.getCount() + "天";
                setTotalText(totalText);
                // Built the same way from the running totals: allIntegral "20" and allCount "7"
                // give "签到累计获取20积分！累计签到7天".
                String rewardText = TextUtils.isEmpty(response.getAllIntegral()) ? "" : "签到累计获取" +
                        NumberUtils.parseIntSafe(response.getAllIntegral()) + "积分！";
                rewardText += "累计签到" + response.getAllCount() + "天";
                setRewardText(rewardText);
                List<Record> record = response.getRecord();
                if (record != null && record.size()>0) {
                    signDates.clear();
                    for (Record currentRecord : record) {
                        signDates.add(currentRecord.getTime());
                    }
                }
                List<Reward> reward = response.getReward();
                if (reward != null && reward.size() > 0) {
                    // Creates any missing slots so the writes below never hit null. Existing items
                    // are reused, so a slot beyond the list's size keeps values from an earlier
                    // load.
                    fillRewards(rewards);
                    // At most the first three rewards are copied, and any further entries are
                    // ignored.
                    if (reward.size() >= 1) {
                        Reward first = reward.get(0);
                        rewards[0].setDayText(first.getDay() + "天");
                        rewards[0].setIcon(first.getIcon());
                        rewards[0].setIntegral(first.getIntegral());
                        rewards[0].setName(first.getName());
                        // An isGet of "1" marks the reward as received; anything else, null
                        // included, means not received.
                        rewards[0].setReceived("1".equals(first.getIsGet()));
                    }
                    if (reward.size() >= 2) {
                        Reward first = reward.get(1);
                        rewards[1].setDayText(first.getDay() + "天");
                        rewards[1].setIcon(first.getIcon());
                        rewards[1].setIntegral(first.getIntegral());
                        rewards[1].setName(first.getName());
                        rewards[1].setReceived("1".equals(first.getIsGet()));
                    }
                    if (reward.size() >= 3) {
                        Reward first = reward.get(2);
                        rewards[2].setDayText(first.getDay() + "天");
                        rewards[2].setIcon(first.getIcon());
                        rewards[2].setIntegral(first.getIntegral());
                        rewards[2].setName(first.getName());
                        rewards[2].setReceived("1".equals(first.getIsGet()));
                    }
                    // Passes back the same array so that the bound views receive the change
                    // notification.
                    setRewards(rewards);
                }
                RequestRet requestRet = new RequestRet(1);
                return requestRet;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    public boolean isSignedIn() {
        return signedIn;
    }

    public void setSignedIn(boolean signedIn) {
        this.signedIn = signedIn;
        notifyPropertyChanged(17);
    }

    public String getIntegralText() {
        return integralText;
    }

    public void setIntegralText(String integralText) {
        // Stores the parsed number with the 积分 suffix, so "12" becomes "12积分"; the getter returns
        // this formatted text, not the raw value.
        this.integralText = String.valueOf(NumberUtils.parseIntSafe(integralText)) + "积分";
        notifyPropertyChanged(65);
    }

    public void setContinuousText(String continuousText) {
        this.continuousText = continuousText;
        notifyPropertyChanged(22);
    }

    public String getTotalText() {
        return totalText;
    }

    public void setTotalText(String totalText) {
        this.totalText = totalText;
        notifyPropertyChanged(83);
    }

    public String getRewardText() {
        return rewardText;
    }

    public void setRewardText(String rewardText) {
        this.rewardText = rewardText;
        notifyPropertyChanged(85);
    }

    /**
     * Returns the live list, so callers also see later clears and additions.
     */
    public List<String> getSignDates() {
        return signDates;
    }

    public RewardItem[] getRewards() {
        return rewards;
    }

    public void setRewards(RewardItem[] rewards) {
        this.rewards = rewards;
        notifyPropertyChanged(127);
    }

    /**
     * Only null slots get a new item, and existing items stay as they are; a null or empty array
     * is left untouched.
     */
    private void fillRewards(RewardItem[] rewardItems) {
        if(rewardItems != null && rewardItems.length != 0) {
            for (int i = 0; i < rewardItems.length; i++) {
                if (rewardItems[i] == null) {
                    rewardItems[i] = new RewardItem();
                }
            }
        }
    }

    /**
     * Inner, non-static class, so each instance holds a reference to its presenter. getTitle
     * returns the name, getImageUrl the icon, getDescription the day text such as "7天", and
     * isVisible the received flag.
     */
    public class RewardItem {
        private String name;
        private String icon;
        private String dayText;
        private boolean received;
        private String integral;

        public String getTitle() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImageUrl() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getDescription() {
            return dayText;
        }

        public void setDayText(String dayText) {
            this.dayText = dayText;
        }

        public boolean isVisible() {
            return received;
        }

        public void setReceived(boolean received) {
            this.received = received;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            // Stored after a round trip through parseIntSafe, so the getter returns that parsed
            // number as text rather than the raw string.
            this.integral = String.valueOf(NumberUtils.parseIntSafe(integral));
        }
    }
}
